/*
 * Serializable request model for a delivery order that groups vehicle choice, loading and
 * unloading places, cargo, extra services, fee and insurance values, and a list of
 * CarrierListEntity. Every field is public and mutable, and ActivityConfirmShipmentBindingImpl
 * reads them directly.
 */
package com.garnelix.shipper.bean.view;

import com.garnelix.shipper.bean.entity.CarrierListEntity;

import java.io.Serializable;
import java.util.List;

public class HomeDeliverVo implements Serializable {
    public String vehicleTypeId;
    public String vehicleTypeName;
    public String vehicleQuantity;

    public List<LoadingPlaceVo> LoadingPlaceList;
    public List<LoadingPlaceVo> unLoadingPlaceList;//卸货地址
    public CargoInformationVo cargoInformation;//货物信息
    public AdditionalVo additionalVo;//附加

    public String deliveryFlag;//回单标志
    /**
     * The confirm-shipment binding hides the insurance row only when this equals "0"; any other
     * value, null included, keeps it visible.
     */
    public String insuredFlag;
    public String visitQuantity;//回访人数
    public String process;
    public String feeType;//报价类型 '1 参考价 2 一口价'

    public String feePrice;
    public String feeUnitId;
    public String feeUnitName;
    public String followDescr;
    public String draftData;
    public String deliveryTimeFlag;
    public String remark;
    public String insuredPrice;
    public String insureId;
    public String insuredFee;
    //合计
    public String feeTotalPrice;
    public List<CarrierListEntity> carrierList;

}

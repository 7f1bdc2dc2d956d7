/*
 * Order detail: goods, weight, order fee and vehicle fields as strings, journal entries as
 * WaybillJournalsBean items, loading and receiving addresses, carriers, image urls and a
 * carrierJson string. getFollowDescr builds followDescr from the carry flags with the same rules
 * as DeliveryDetailEntity and stores the result in the field on every call.
 */
package com.garnelix.shipper.bean.entity;

import com.garnelix.shipper.bean.WaybillJournalsBean;

import java.util.List;

public class OrderDetailEntity {

    public String id;
    public String code;
    public String deliveryBookingId;
    public String deliveryId;
    public String driverAuthType;
    public String driverId;
    public String driverMobile;
    public String driverName;
    public String feeType;
    public String feeUnitName;
    public String goodsDescr;
    public String goodsLength;
    public String goodsName;
    public String goodsPackingId;
    public String goodsPackingName;
    public String goodsPiece;
    public String goodsRemark;
    public String goodsTypeName;
    public String goodsVolume;
    public String goodsWeightE;
    public String goodsWeightFlag;
    public String goodsWeightS;
    public String goodsWeightTotal;
    public String insuredFee;
    public String insuredFlag;
    public String insuredPrice;
    public String loadTime;
    public String orderFeePrice;
    public String orderFeeTotalPrice;
    public String orderVehicleTypeName;
    public String orderVehicleQuantity;
    public String receiptFlag;
    public String receiptPrice;
    public String remark;
    public String shipperId;
    public String signTime;
    public String unloadingTime;
    public String vehicleTypeName;
    public String bookingArriveTime;
    public String carryUpFlage;
    public String carryDownFlag;
    public String carryUpQuantity;
    public String carryDownQuantity;
    public String deliveryFlag;
    public String deliveryTimeFlag;
    public String carryFloor;
    public String carryFlag;
    public String followDescr;
    public String carryType;
    public List<WaybillJournalsBean> orderJournals;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
    public List<CarrierListEntity> carrierList;
    public String qrcode;//二维码
    public String shareUrl;//分享连接
    public List<String> goodsImgList;
    public String carrierJson;

    /**
     * Worked cases: flags "0"/"0" give 无跟车; "1"/"0" with carryUpQuantity "2" give 2人装货; "0"/"1"
     * with carryDownQuantity "1" give 1人卸货.
     */
    public String getFollowDescr() {
        // equals is called on the constant, so a null flag counts as a non-match rather than
        // raising a NullPointerException.
        if (("0").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if (("1").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if (("0").equals(carryUpFlage) && ("1").equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Covers "1"/"1" and every unmatched pair, null or other codes included; up "1" with
            // down null lands here, and null quantities print as null.
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        // The field is written before returning, so later direct reads of followDescr see this
        // text instead of the value that was set earlier.
        return followDescr;
    }
}

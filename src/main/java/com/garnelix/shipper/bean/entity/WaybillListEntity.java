/*
 * Serializable data holder with only public fields and no methods: string values for one waybill
 * entry, such as ids, status, carrier and times, plus two lists of AddressListEntity.
 */
package com.garnelix.shipper.bean.entity;

import java.io.Serializable;
import java.util.List;

public class WaybillListEntity implements Serializable{

    public String id;
    public String vehicleLicense;
    public String status;
    public String shipperStatus;
    public String shipperOperateStatus;
    public String shipperStatusDecr;
    public String carrierId;
    public String carrierName;
    public String carrierMobile;
    public String bookingArriveTime;
    public String loadTime;
    public String changeCarrier;
    public List<AddressListEntity> receivingAddressList;
    public List<AddressListEntity> deliveryAddressList;
    public String code;


}

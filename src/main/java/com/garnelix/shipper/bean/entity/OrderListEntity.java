/*
 * Order list row: booking, goods, order fee and driver summary fields, with loading and receiving
 * addresses as AddressListEntity lists. Unlike OrderDetailEntity it has no carry fields and no
 * getFollowDescr, so no follow text is derived here. Counts such as bookingQuantity and
 * driverScore are strings.
 */
package com.garnelix.shipper.bean.entity;

import java.util.List;

public class OrderListEntity {
    public String id;
    public String code;
    public String deliveryFlag;
    public String deliveryTimeFlag;
    public String bookingArriveTime;
    public String bookingQuantity;
    public String goodsName;
    public String vehicleQuantity;
    public String feeType;
    public String feeUnitName;
    public String orderVehicleQuantity;
    public String orderFeePrice;
    public String orderFeeTotalPrice;
    public String platformOrderCount;
    public String orderCount;
    public String driverName;
    public String driverAuthType;
    public String driverScore;
    public String driverVechicleQuantity;
    public String driverMobile;
    public String vehicleTypeName;
    public String deliveryBookingQuantity;
    public String goodsTypeName;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
}

/*
 * Row of a booking list that shares BookingDetailEntity's booking, driver and vehicle-type fields
 * but adds vehicleTypeId, offerQuantity, visitQuantity, lowPrice and driverScore, and drops most
 * company fields and all size fields.
 */
package com.garnelix.shipper.bean.entity;

public class BookingListEntity {

    public String id;
    public String code;
    public String deliveryId;
    public String vehicleTypeId;
    public String vehicleQuantity;
    public String deliveryBookingQuantity;
    public String driverId;
    public String offerQuantity;
    public String bookingQuantity;
    public String visitQuantity;
    public String bookingPrice;
    public String lowPrice;
    public String orderCount;
    public String platformOrderCount;
    public String driverScore;
    public String driverName;
    public String driverMobile;
    public String arriveTime;
    public String vehicleTypeName;
    public String feeUnitName;
    public String companyMobile;
    public String vechicleQuantity;
    public String status;
    public String driverAuthType;
}

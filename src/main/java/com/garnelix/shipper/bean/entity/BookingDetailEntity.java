/*
 * Detail of one booking offer: its own id, code, quantity, price, arrival time and status, the
 * driver's profile and comment counts, company fields and vehicle sizes. Every value is a String,
 * counts and sizes included, so comparisons or sums need parsing first.
 */
package com.garnelix.shipper.bean.entity;

public class BookingDetailEntity {

    public String id;
    public String code;
    public String deliveryId;
    public String driverId;
    public String bookingQuantity;
    public String bookingPrice;
    public String remark;
    public String score;
    public String orderCount;
    public String platformOrderCount;
    public String driverName;
    public String driverMobile;
    public String companyName;
    public String capacity;
    public String width;
    public String arriveTime;
    public String nativePlace;
    public String length;
    public String height;
    public String volume;
    public String badCommentQuantity;
    public String goodsCommentQuantity;
    public String driverAuthType;
    public String companyMobile;
    public String companyAddress;
    public String vehicleTypeName;
    public String feeUnitName;
    public String businessLicense;
    /**
     * vechicleQuantity keeps its spelling as it stands and is a separate field from
     * bookingQuantity and deliveryBookingQuantity.
     */
    public String vechicleQuantity;
    /** The delivery's vehicles already chosen (BookingListEntity's name). */
    public String deliveryBookingQuantity;
    public String bookingVehicleTypeName;
    public String status;
}

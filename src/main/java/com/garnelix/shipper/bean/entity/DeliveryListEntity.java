/*
 * List row for a delivery: summary fields such as quantities, load time, goods name, fee, verify
 * status and newPrice, plus separate loading and receiving address lists. The two address classes
 * are inner, not static, so constructing one in Java needs an outer instance, as in row.new
 * DeliveryAddressListEntity().
 */
package com.garnelix.shipper.bean.entity;

import java.util.List;

public class DeliveryListEntity {

    public String id;
    public String code;
    public String shipperId;
    public String deliveryId;
    public String vehicleTypeId;
    public String vehicleQuantity;
    public String offerQuantity;
    public String bookingQuantity;
    public String visitQuantity;
    public String loadTime;
    public String deliveryFlag;
    public String deliveryTimeFlag;
    public String goodsName;
    public String feeType;
    public String feeUnitId;
    public String feeUnitName;
    public String feePrice;
    public String feeTotalPrice;
    public String verifyStatus;
    public String createTime;
    public String vehicleTypeName;
    public String newPrice;
    public List<DeliveryAddressListEntity> deliveryAddressList;
    public List<ReceivingAddressListEntity> receivingAddressList;

    /**
     * Loading address with the same fields as AddressListEntity but a separate type, so values
     * cannot be assigned between the two without copying field by field.
     */
    public class DeliveryAddressListEntity {

        public String id;
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String addressFlag;
        public String address;
        public String latitude;
        public String longitude;
        public String contactName;
        public String contactMobile;
        public String countyCode;
        public String countyName;
        public String receiveTimeId;
        public String receiveTimeName;
    }

    /**
     * Receiving address, field for field the same as DeliveryAddressListEntity.
     */
    public class ReceivingAddressListEntity {

        public String id;
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String addressFlag;
        public String address;
        public String latitude;
        public String longitude;
        public String contactName;
        public String contactMobile;
        public String countyCode;
        public String countyName;
        public String receiveTimeId;
        public String receiveTimeName;
    }
}

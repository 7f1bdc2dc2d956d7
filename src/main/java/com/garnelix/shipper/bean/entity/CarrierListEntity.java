/*
 * Serializable carrier entry with carrier, vehicle and driver contact fields and a price.
 */
package com.garnelix.shipper.bean.entity;

import java.io.Serializable;

public class CarrierListEntity implements Serializable {

    public String id;
    public String shipperId;
    public String type;
    public String carrierName;
    public String carrierMobile;
    public String vehicleLicense;
    public String driverId;
    public String driverName;
    public String driverMobile;
    public String price;

    /**
     * The only non-String field; it defaults to false until set.
     */
    public boolean isSelest;
}

/*
 * Serializable address record: province, city and county as code-name pairs, free-text address,
 * contact, and a receive-time id-name pair; longitude and latitude are strings and must be parsed
 * to get numbers.
 */
package com.garnelix.shipper.bean.entity;

import java.io.Serializable;

public class AddressListEntity implements Serializable {

    public String id;
    public String provinceCode;
    public String cityCode;
    public String addressFlag;
    public String address;
    public String provinceName;
    public String cityName;
    public String longitude;
    public String latitude;
    public String contactName;
    public String contactMobile;
    public String countyCode;
    public String countyName;
    public String receiveTimeId;
    public String receiveTimeName;
}

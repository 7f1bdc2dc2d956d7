/*
 * Serializable holder for one loading or unloading place with contact and address strings;
 * latitude and longitude are primitive doubles, so they read 0.0 until assigned rather than null.
 */
package com.garnelix.shipper.bean.view;

import java.io.Serializable;

public class LoadingPlaceVo implements Serializable {

    public String routeId;
    public String receiveTimeId;
    public String receiveTimeName;
    public String unloadTime;

    public String address;
    public String provinceName;
    public String cityName;


    public String countyName;


    public String contactName;
    public String contactMobile;
    public String locationName;
    public double latitude;
    public double longitude;
    public String addressFlag;
    public String id;

    public String inputAddress;
}

/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which the registry here lists only in
 * old versions and which locates the device by its GPS, Wi-Fi and cells. Only the members the app
 * calls.
 */
package com.amap.api.location;

import android.location.Location;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A fix from AMapLocationClient; it never fails (error code 0). Without map data, its address is
 * built from the coordinates: the province, city and district are the cells of 1°, 0.1° and
 * 0.01° that hold the point, named by their corner ("39N116E省", "39.9N116.3E市",
 * "39.90N116.39E区"), and the street, AOI and POI names are the point to 0.0001°
 * ("39.9087N116.3975E"), the way the search stand-in's reverse geocoding names the same point.
 * Country, street number, city code and ad code need the maker's data and are empty, as are all
 * the address fields when the option asked for no address.
 */
public class AMapLocation extends Location {
    /** AMap's location type for an offline fix: made without network or device. */
    private static final int LOCATION_TYPE_OFFLINE = 8;

    private final String province;
    private final String city;
    private final String district;
    private final String street;

    AMapLocation(double latitude, double longitude, boolean withAddress) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        province = withAddress ? cell(latitude, longitude, 0) + "省" : "";
        city = withAddress ? cell(latitude, longitude, 1) + "市" : "";
        district = withAddress ? cell(latitude, longitude, 2) + "区" : "";
        street = withAddress ? cell(latitude, longitude, 4) : "";
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "";
    }

    public int getLocationType() {
        return LOCATION_TYPE_OFFLINE;
    }

    public String getAddress() {
        return province + city + district + street;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAoiName() {
        return street;
    }

    public String getPoiName() {
        return street;
    }

    /**
     * The point cut (not rounded) to the given decimals, e.g. "39.90N116.39E" for 39.9087°N,
     * 116.3975°E.
     */
    private static String cell(double latitude, double longitude, int decimals) {
        return cut(latitude, decimals) + (latitude < 0 ? "S" : "N")
                + cut(longitude, decimals) + (longitude < 0 ? "W" : "E");
    }

    private static String cut(double degrees, int decimals) {
        // Rounding to 0.000001° first keeps floating-point noise (39.89999999...) out of the cut.
        return BigDecimal.valueOf(Math.abs(degrees)).setScale(6, RoundingMode.HALF_UP)
                .setScale(decimals, RoundingMode.DOWN).toPlainString();
    }
}

/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/**
 * The address of a point, built from its coordinates since there is no map data: the province,
 * city and district are the cells of 1°, 0.1° and 0.01° that hold the point, named by their
 * corner ("39N116E省", "39.9N116.3E市", "39.90N116.39E区"), and the formatted address is those
 * followed by the point to 0.0001° ("39N116E省39.9N116.3E市39.90N116.39E区39.9087N116.3975E").
 * The country and business areas need the maker's data: the country is empty and there are no
 * business areas.
 */
public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String formatAddress;

    RegeocodeAddress(LatLonPoint point) {
        double latitude = point.getLatitude();
        double longitude = point.getLongitude();
        province = cell(latitude, longitude, 0) + "省";
        city = cell(latitude, longitude, 1) + "市";
        district = cell(latitude, longitude, 2) + "区";
        formatAddress = province + city + district + cell(latitude, longitude, 4);
    }

    public String getFormatAddress() {
        return formatAddress;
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

    public List<String> getBusinessAreas() {
        return Collections.emptyList();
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

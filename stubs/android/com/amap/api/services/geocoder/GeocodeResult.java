/*
 * Stand-in for AMap's search SDK (com.amap.api.services), which the registry here lists only in
 * old versions and which asks the maker's servers. Only the members the app calls.
 */
package com.amap.api.services.geocoder;

import java.util.Collections;
import java.util.List;

/**
 * The result of a forward geocode (address to points). The stand-in never makes one: the app only
 * reverse-geocodes; the class is here because OnGeocodeSearchListener names it.
 */
public class GeocodeResult {

    private GeocodeResult() {
    }

    public List<?> getGeocodeAddressList() {
        return Collections.emptyList();
    }
}

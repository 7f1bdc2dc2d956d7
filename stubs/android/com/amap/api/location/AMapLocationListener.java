/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which the registry here lists only in
 * old versions and which locates the device by its GPS, Wi-Fi and cells. Only the members the app
 * calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

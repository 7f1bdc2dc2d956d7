/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which the registry here lists only in
 * old versions and which locates the device by its GPS, Wi-Fi and cells. Only the members the app
 * calls.
 */
package com.amap.api.location;

/**
 * How the client locates. Only whether a fix carries an address matters to the stand-in: its one
 * fixed position needs no mode, scan, interval or repetition.
 */
public class AMapLocationClientOption {
    private boolean needAddress = true;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean enable) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}

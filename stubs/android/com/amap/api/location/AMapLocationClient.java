/*
 * Stand-in for AMap's location SDK (com.amap.api.location), which the registry here lists only in
 * old versions and which locates the device by its GPS, Wi-Fi and cells. Only the members the app
 * calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the device's position to its listener. There is no device here, so the position is a
 * fixed one: Tian'anmen Square, Beijing (39.9087°N, 116.3975°E), taken from nothing. Each
 * startLocation reports it once, on the main thread as the real client does; a continuous client
 * would only repeat the same fix, so the option's once/interval settings change nothing.
 */
public class AMapLocationClient {
    private static final double LATITUDE = 39.9087;
    private static final double LONGITUDE = 116.3975;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        boolean withAddress = option.isNeedAddress();
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(LATITUDE, LONGITUDE, withAddress));
            }
        });
    }

    /**
     * Drops a fix not yet reported.
     */
    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

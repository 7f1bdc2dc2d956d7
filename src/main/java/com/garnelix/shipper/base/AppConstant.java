package com.garnelix.shipper.base;

import android.Manifest;

/**
 * App-wide constants: the permissions asked for at start and before taking pictures, and the
 * debounce window of the dialogs' buttons.
 */
public class AppConstant {
    public static final String[] defaultNeedPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // Each debounced view keeps its own window.
    public static final boolean IS_GLOBAL_CLICK = false;

    public static final long MIN_CLICK_DELAY_TIME = 1000;
}

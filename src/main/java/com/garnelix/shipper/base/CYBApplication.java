package com.garnelix.shipper.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application. Holds the instance for code that needs a context outside any screen,
 * and starts utilcode, whose SPUtils keeps the token and flags.
 */
public class CYBApplication extends Application {
    private static CYBApplication application;

    public static CYBApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
    }
}

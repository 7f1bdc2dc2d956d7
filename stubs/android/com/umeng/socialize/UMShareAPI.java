/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry serves here and which
 * shares through the platforms' apps and SDKs (WeChat). Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share service's entry: whether a platform's app is installed, and the activity results that
 * platform apps send back.
 */
public class UMShareAPI {
    /** Both platforms the app uses, WeChat chats and WeChat moments, share through WeChat. */
    private static final String WECHAT = "com.tencent.mm";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * WeChat's app doesn't answer a share with an activity result, so no result is for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

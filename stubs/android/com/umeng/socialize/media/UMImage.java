/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry serves here and which
 * shares through the platforms' apps and SDKs (WeChat). Only the members the app calls.
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share: from an address, or an app drawable.
 */
public class UMImage {
    private final String url;
    private final int resourceId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resourceId = 0;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
        this.resourceId = resourceId;
    }
}

package com.garnelix.shipper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App-level helpers for the screens.
 */
public class AppUtils {

    /**
     * Opens the dialer with phone filled in; the user places the call. The app holds no
     * CALL_PHONE permission, so it never dials by itself.
     */
    public static void makeCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

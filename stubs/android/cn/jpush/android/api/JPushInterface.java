/*
 * Stand-in for JPush's push SDK (cn.jpush.android.api), which no registry serves here and which
 * needs the push service. Only the members the app calls.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Push registration. Without the push service, setAlias only keeps the alias on the device, where
 * the service would have registered it.
 */
public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
        SharedPreferences preferences = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        preferences.edit().putString("alias", alias).putInt("sequence", sequence).apply();
    }
}

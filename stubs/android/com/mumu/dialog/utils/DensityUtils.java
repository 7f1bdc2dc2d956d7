/*
 * Stand-in for the DensityUtils of the mumu dialog library (com.mumu.dialog), which no registry
 * serves here. Only the members the app calls.
 */
package com.mumu.dialog.utils;

import android.content.Context;

public class DensityUtils {

    /** dp to pixels at the screen's density, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}

/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/**
 * Nothing zooms or scrolls here, so there is no matrix to keep: refresh only redraws the chart
 * when asked.
 */
public class ViewPortHandler {

    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (invalidate) {
            chart.invalidate();
        }
    }
}

/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}

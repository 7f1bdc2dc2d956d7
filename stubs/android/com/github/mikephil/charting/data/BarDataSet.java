/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars in one colour (the label is for a legend, which is not drawn here).
 */
public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private int color = Color.DKGRAY;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    @Override
    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    // No icons are drawn.
    public void setDrawIcons(boolean enabled) {
    }
}

/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * An axis: its range, worked out by the chart from the data, and how its labels are written.
 */
public abstract class AxisBase {
    protected IAxisValueFormatter valueFormatter = (value, axis) -> String.valueOf(value);
    protected boolean enabled = true;
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected float axisMinimum;
    protected float axisMaximum;
    private Float customMinimum;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * How many labels the y axis draws; the x axis labels every step of the granularity instead.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        customMinimum = min;
    }

    // The granularity always applies, and no axis line is drawn or maximum fixed: these are ignored.

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void resetAxisMaximum() {
    }

    /**
     * Sets the range from the data's smallest and largest values, or from the fixed minimum; an
     * empty range is widened to 1.
     */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = customMinimum != null ? customMinimum : dataMin;
        axisMaximum = dataMax > axisMinimum ? dataMax : axisMinimum + 1f;
    }

    /**
     * Where value falls between the pixels from (the range's minimum) and to (its maximum).
     */
    public float toPixel(float value, float from, float to) {
        return from + (value - axisMinimum) / (axisMaximum - axisMinimum) * (to - from);
    }
}

package com.garnelix.shipper.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Labels a value axis (freight, volume, weight) with the number itself: thousands grouped and at
 * most two decimals, e.g. 1234.5 as "1,234.5" and 20 as "20".
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}

package com.garnelix.shipper.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels the x axis with the given texts, the charts' x values being indexes into them: x = 2 is
 * labelled labels[2]. A value between two indexes or outside the array gets no label.
 */
public class XAxisValueFormatter implements IAxisValueFormatter {

    private final String[] labels;

    public XAxisValueFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (Math.abs(value - index) > 0.01f || index < 0 || index >= labels.length) {
            return "";
        }
        return labels[index];
    }
}

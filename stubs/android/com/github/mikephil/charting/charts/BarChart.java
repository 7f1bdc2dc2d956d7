/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars from the data, scaled to the view: at each x the data's bar width is shared side by side by
 * the sets, each in its colour, from 0 up to the value.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No bar shadows or values here: these are ignored.

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    @Override
    protected List<? extends Entry> entries() {
        List<Entry> all = new ArrayList<>();
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            all.addAll(data.getDataSetByIndex(i).getValues());
        }
        return all;
    }

    @Override
    protected float xPadding() {
        return data.getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        int sets = data.getDataSetCount();
        float bottom = Math.min(plot.bottom, axisLeft.toPixel(0, plot.bottom, plot.top));
        float width = data.getBarWidth() / sets;
        for (int i = 0; i < sets; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float left = e.getX() - xPadding() + i * width;
                canvas.drawRect(xAxis.toPixel(left, plot.left, plot.right),
                        axisLeft.toPixel(e.getY(), plot.bottom, plot.top),
                        xAxis.toPixel(left + width, plot.left, plot.right), bottom, paint);
            }
        }
    }
}

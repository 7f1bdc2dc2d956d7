/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Straight lines through each data set's entries in list order, scaled to the view, in the set's
 * colour.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No drag highlighting or scale limits here: these are ignored.

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
    }

    @Override
    protected List<? extends Entry> entries() {
        List<Entry> all = new ArrayList<>();
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                all.addAll(set.getValues());
            }
        }
        return all;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot) {
        paint.setStrokeWidth(paint.getTextSize() / 5);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            List<Entry> values = set.getValues();
            for (int i = 1; i < values.size(); i++) {
                canvas.drawLine(xAxis.toPixel(values.get(i - 1).getX(), plot.left, plot.right),
                        axisLeft.toPixel(values.get(i - 1).getY(), plot.bottom, plot.top),
                        xAxis.toPixel(values.get(i).getX(), plot.left, plot.right),
                        axisLeft.toPixel(values.get(i).getY(), plot.bottom, plot.top), paint);
            }
        }
    }
}

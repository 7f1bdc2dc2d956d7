/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    // Only the left axis is drawn, with its labels left of the plot.

    public enum AxisDependency {
        LEFT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public void setPosition(YAxisLabelPosition position) {
    }

    /**
     * Room above the largest value, in percent of the range.
     */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        axisMaximum += (axisMaximum - axisMinimum) * spaceTop / 100f;
    }

    /**
     * The width the labels need left of the plot.
     */
    public float getRequiredWidthSpace(Paint paint) {
        float width = 0;
        for (int i = 0; enabled && i < labelCount; i++) {
            width = Math.max(width, paint.measureText(valueFormatter.getFormattedValue(value(i), this)));
        }
        return width + paint.getTextSize();
    }

    /**
     * Draws the labels left of the plot, evenly spread from the bottom of the range to the top.
     */
    public void draw(Canvas canvas, Paint paint, RectF plot) {
        for (int i = 0; enabled && i < labelCount; i++) {
            String label = valueFormatter.getFormattedValue(value(i), this);
            float y = toPixel(value(i), plot.bottom, plot.top) + paint.getTextSize() / 3;
            canvas.drawText(label, plot.left - paint.measureText(label) - paint.getTextSize() / 2, y, paint);
        }
    }

    private float value(int i) {
        return axisMinimum + (axisMaximum - axisMinimum) * i / Math.max(labelCount - 1, 1);
    }
}

/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class XAxis extends AxisBase {

    // The labels always go under the plot.

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }

    /**
     * Draws a label under the plot at each step of the granularity, leaving out any that would
     * overlap the one before.
     */
    public void draw(Canvas canvas, Paint paint, RectF plot) {
        if (!enabled) {
            return;
        }
        float end = -Float.MAX_VALUE;
        for (float x = (float) Math.ceil(axisMinimum / granularity) * granularity; x <= axisMaximum; x += granularity) {
            String label = valueFormatter.getFormattedValue(x, this);
            float width = paint.measureText(label);
            float left = toPixel(x, plot.left, plot.right) - width / 2;
            if (left > end) {
                canvas.drawText(label, left, plot.bottom + paint.getTextSize() * 1.5f, paint);
                end = left + width + paint.getTextSize() / 2;
            }
        }
    }
}

/* Plain stand-in for MPAndroidChart, not served here: it keeps the data and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * What the bar and line charts share: the data they keep, the axes, and a plot with the left
 * axis labels left of it and the x labels under it; each chart draws its data into the plot.
 */
public abstract class BarLineChartBase<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private OnChartValueSelectedListener listener;
    protected T data;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // Nothing animates here: this just redraws.
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
            Easing.EasingOption easingY) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    // Kept, but taps select nothing here.
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    // No zoom, gestures or grid background here: these are ignored.

    public void zoom(float scaleX, float scaleY, float x, float y) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** Every entry of every data set (none without data). */
    protected abstract List<? extends Entry> entries();

    /** Room on each side of the x range (half a bar for bars). */
    protected float xPadding() {
        return 0;
    }

    protected abstract void drawData(Canvas canvas, RectF plot);

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (Entry e : entries()) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        if (xMin > xMax) {
            String noData = "No chart data available.";
            canvas.drawText(noData, (getWidth() - paint.measureText(noData)) / 2, getHeight() / 2f, paint);
            return;
        }
        xAxis.calculate(xMin - xPadding(), xMax + xPadding());
        axisLeft.calculate(yMin, yMax);
        float text = paint.getTextSize();
        RectF plot = new RectF(axisLeft.getRequiredWidthSpace(paint), text, getWidth() - text, getHeight() - 2 * text);
        axisLeft.draw(canvas, paint, plot);
        xAxis.draw(canvas, paint, plot);
        drawData(canvas, plot);
    }
}

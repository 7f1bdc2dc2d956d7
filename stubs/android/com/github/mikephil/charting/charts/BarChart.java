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
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars from the data, scaled to the view: at each x the data's bar width is shared side by side by
 * the sets, each in its colour, from 0 up to the value. The left axis labels go left of the plot,
 * the x labels under it.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private OnChartValueSelectedListener listener;
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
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

    // No zoom, gestures, grid background, bar shadows or values here: these are ignored.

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

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        int sets = data == null ? 0 : data.getDataSetCount();
        for (int i = 0; i < sets; i++) {
            for (BarEntry e : data.getDataSetByIndex(i).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        if (xMin > xMax) {
            String noData = "No chart data available.";
            canvas.drawText(noData, (getWidth() - paint.measureText(noData)) / 2, getHeight() / 2f, paint);
            return;
        }
        float half = data.getBarWidth() / 2;
        xAxis.calculate(xMin - half, xMax + half);
        axisLeft.calculate(yMin, yMax);
        float text = paint.getTextSize();
        RectF plot = new RectF(axisLeft.getRequiredWidthSpace(paint), text, getWidth() - text, getHeight() - 2 * text);
        axisLeft.draw(canvas, paint, plot);
        xAxis.draw(canvas, paint, plot);
        float bottom = Math.min(plot.bottom, axisLeft.toPixel(0, plot.bottom, plot.top));
        float width = data.getBarWidth() / sets;
        for (int i = 0; i < sets; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float left = e.getX() - half + i * width;
                canvas.drawRect(xAxis.toPixel(left, plot.left, plot.right),
                        axisLeft.toPixel(e.getY(), plot.bottom, plot.top),
                        xAxis.toPixel(left + width, plot.left, plot.right), bottom, paint);
            }
        }
    }
}


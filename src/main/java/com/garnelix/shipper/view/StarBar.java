package com.garnelix.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garnelix.shipper.R;

/**
 * 星级评分控件：5颗星，按分数填充（可显示小数分，如4.3），可设置是否允许用户点击/滑动打分
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private float starMark;
    // Read-only until setIsOperability(true).
    private boolean isOperability;
    private OnStarChangeListener onStarChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any value is kept as given and read back unchanged by getStarMark. Drawing fills stars up to
     * the mark, so a value above 5 shows five stars and one below 0 shows none. The listener is
     * not called.
     */
    public void setStarMark(float mark) {
        starMark = mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * true lets the user set the mark by touch, false makes the bar display only.
     */
    public void setIsOperability(boolean isOperability) {
        this.isOperability = isOperability;
    }

    /**
     * Called only when the user changes the mark by touch, once for each new value while dragging.
     */
    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stars are as tall as the content height (20dp for wrap_content), with a quarter of that
        // between them.
        int padding = getPaddingTop() + getPaddingBottom();
        int height = resolveSize((int) (20 * getResources().getDisplayMetrics().density) + padding, heightMeasureSpec);
        float size = height - padding;
        int width = (int) (size * (STAR_COUNT + (STAR_COUNT - 1) * 0.25f)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight() - getPaddingTop() - getPaddingBottom();
        // A five-pointed star in a size x size square, outer points on a circle of radius size/2.
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? size / 2 : size / 5;
            float x = size / 2 + (float) (radius * Math.cos(angle));
            float y = size / 2 + (float) (radius * Math.sin(angle));
            if (i == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
        for (int i = 0; i < STAR_COUNT; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * size * 1.25f, getPaddingTop());
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorLine));
            canvas.drawPath(starPath, paint);
            // Star i is filled by the part of the mark above i, e.g. 4.3 fills four stars and
            // 30% of the fifth from the left.
            float fill = Math.max(0, Math.min(1, starMark - i));
            canvas.clipRect(0, 0, size * fill, size);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            canvas.drawPath(starPath, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isOperability) {
            return super.onTouchEvent(event);
        }
        float step = (getHeight() - getPaddingTop() - getPaddingBottom()) * 1.25f;
        // Whole stars before the touch plus half or a whole star for the touched one, kept between
        // 0 and 5: the left half of the third star gives 2.5, its right half or the gap after it
        // gives 3, a touch left of the first star 0.
        float x = event.getX() - getPaddingLeft();
        int index = (int) Math.floor(x / step);
        float mark = index + (x - index * step <= step / 2.5f ? 0.5f : 1);
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        if (mark != starMark) {
            setStarMark(mark);
            if (onStarChangeListener != null) {
                onStarChangeListener.onStarChange(mark);
            }
        }
        return true;
    }
}

/*
 * A toggle view whose one boolean drives both drawing and a callback: a tap goes through
 * performClick into setChecked, which stores the state, redraws and notifies, and onDraw reads the
 * same flag to pick the track colour and the knob side.
 */
package com.garnelix.shipper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garnelix.shipper.R;

/**
 * 开关控件：圆角轨道加白色圆钮，点击切换。Checked shows the main colour with the knob on the right,
 * unchecked a grey track with the knob on the left. Wrap_content makes it 44dp x 24dp.
 */
public class CustomSwitch extends View {

    private static final int DEFAULT_WIDTH_DP = 44;
    private static final int DEFAULT_HEIGHT_DP = 24;

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, taps never reach performClick, so the switch would not toggle.
        setClickable(true);
    }

    /**
     * A tap flips the state.
     */
    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so any OnClickListener already sees the new
        // value.
        setChecked(!checked);
        return super.performClick();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The listener hears every change of state, whether from a tap or from code; setting the
     * state it already has does nothing.
     */
    public void setChecked(boolean checked) {
        // Returning early keeps a repeated value from redrawing or calling the listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the wrap_content size is 88 x 48 px; resolveSize keeps an exact spec as
        // given and caps this size at an AT_MOST limit.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(
                resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec),
                resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track fills the content box inside the padding, and its corner radius is half its
        // height, so the ends are semicircles.
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        float radius = height / 2;
        paint.setColor(ContextCompat.getColor(getContext(),
                checked ? R.color.colorMain : R.color.color_button_disabled));
        canvas.drawRoundRect(track, radius, radius, paint);

        // For a 48 px track, radius is 24, inset 4 and knob radius 20, leaving a 4 px rim of track
        // colour around the knob.
        float inset = height / 12;
        float knobRadius = radius - inset;
        // The knob centre sits one track radius in from the chosen end, so it lines up with that
        // end's rounded cap.
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(cx, track.centerY(), knobRadius, paint);
    }
}

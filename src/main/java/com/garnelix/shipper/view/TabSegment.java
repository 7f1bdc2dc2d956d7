package com.garnelix.shipper.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.garnelix.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项卡条：一行文字选项卡，选中项换色并在下方画指示条，可与 ViewPager 联动。
 *
 * <p>Tabs are added in code ({@link #addTab}); nothing is selected until {@link #selectTab} is
 * called. In {@link #MODE_FIXED} the tabs share the width equally; in {@link #MODE_SCROLLABLE}
 * each tab is as wide as its text and the strip scrolls sideways, bringing the selected tab to the
 * middle. Sizes given to the setters are pixels.
 */
public class TabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int ANIMATION_DURATION = 200;

    private final TabContainer container;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mode = MODE_FIXED;
    private int selectedIndex = -1;
    private int tabTextSize;
    private int normalColor;
    private int selectedColor;
    private boolean hasIndicator = true;
    private boolean indicatorWidthAdjustContent = true;
    // A width of 0 or less makes the indicator as wide as the tab (unless it follows the text).
    private int indicatorWidth = 0;
    private int indicatorHeight;

    // The indicator slides from indicatorFrom to the selected tab as indicatorFraction goes to 1.
    private int indicatorFrom = -1;
    private float indicatorFraction = 1f;
    private ValueAnimator indicatorAnimator;

    private int lastClickIndex = -1;
    private long lastClickTime;

    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedIndex) {
                selectTab(position);
            }
        }
    };

    /**
     * Told of selection changes. A tap or a selectTab on the tab that is already selected gives
     * onTabReselected; a second tap on the same tab within the double-tap timeout also gives
     * onDoubleTap.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /**
     * One tab's text, and its own text size in pixels (the strip's tab text size when not set).
     */
    public static class Tab {
        private final CharSequence text;
        private int textSize = -1;

        public Tab(CharSequence text) {
            this.text = text;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }
    }

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        indicatorHeight = dp(2);
        normalColor = ContextCompat.getColor(context, R.color.color_text_Gray);
        selectedColor = ContextCompat.getColor(context, R.color.color_text_main);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorMain));
        container = new TabContainer(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setHasIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        container.invalidate();
    }

    /**
     * True makes the indicator as wide as the selected tab's text; false uses the width given to
     * setIndicatorWidthAndHeight, centred under the tab.
     */
    public void setIndicatorWidthAdjustContent(boolean indicatorWidthAdjustContent) {
        this.indicatorWidthAdjustContent = indicatorWidthAdjustContent;
        container.invalidate();
    }

    public void setIndicatorWidthAndHeight(int width, int height) {
        this.indicatorWidth = width;
        this.indicatorHeight = height;
        container.invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        container.invalidate();
    }

    /**
     * Text size in pixels for tabs that don't set their own.
     */
    public void setTabTextSize(int textSize) {
        this.tabTextSize = textSize;
        for (int i = 0; i < tabs.size(); i++) {
            styleTab(i);
        }
    }

    public void setDefaultNormalColor(int color) {
        this.normalColor = color;
        for (int i = 0; i < tabs.size(); i++) {
            styleTab(i);
        }
    }

    public void setDefaultSelectedColor(int color) {
        this.selectedColor = color;
        for (int i = 0; i < tabs.size(); i++) {
            styleTab(i);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void addTab(Tab tab) {
        final int index = tabs.size();
        tabs.add(tab);
        TextView textView = new TextView(getContext());
        textView.setText(tab.text);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setPadding(0, dp(8), 0, dp(8));
        textView.setOnClickListener(v -> onTabClick(index));
        container.addView(textView, tabLayoutParams());
        styleTab(index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectTab(int index) {
        selectTab(index, false);
    }

    /**
     * Selects the tab at index (an index outside the tabs is ignored); a linked ViewPager is left
     * where it is, for the caller moves it. noAnimation makes the indicator and the strip jump
     * instead of slide.
     */
    public void selectTab(int index, boolean noAnimation) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        if (previous >= 0) {
            styleTab(previous);
        }
        styleTab(index);
        moveIndicator(previous, noAnimation);
        post(() -> scrollToTab(index, !noAnimation));
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (previous >= 0) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(index);
        }
    }

    /**
     * Links the strip and the pager both ways: tapping a tab turns the page, turning the page
     * selects its tab. The tabs already added stay, and must match the pages (every caller passes
     * useAdapterTitle false).
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == lastClickIndex && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        lastClickIndex = doubleTap ? -1 : index;
        lastClickTime = now;
        selectTab(index);
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onDoubleTap(index);
            }
        }
    }

    private void styleTab(int index) {
        Tab tab = tabs.get(index);
        TextView textView = (TextView) container.getChildAt(index);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.textSize > 0 ? tab.textSize : tabTextSize);
        textView.setTextColor(index == selectedIndex ? selectedColor : normalColor);
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        if (mode == MODE_FIXED) {
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    private void moveIndicator(int from, boolean noAnimation) {
        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
        }
        if (noAnimation || from < 0 || !ViewCompat.isLaidOut(this)) {
            indicatorFrom = -1;
            indicatorFraction = 1f;
            container.invalidate();
            return;
        }
        indicatorFrom = from;
        indicatorFraction = 0f;
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f);
        indicatorAnimator.setDuration(ANIMATION_DURATION);
        indicatorAnimator.addUpdateListener(animation -> {
            indicatorFraction = (float) animation.getAnimatedValue();
            container.invalidate();
        });
        indicatorAnimator.start();
    }

    private void scrollToTab(int index, boolean smooth) {
        if (mode != MODE_SCROLLABLE || index != selectedIndex) {
            return;
        }
        View tabView = container.getChildAt(index);
        int x = tabView.getLeft() + tabView.getWidth() / 2 - getWidth() / 2;
        if (smooth) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
    }

    /**
     * Left and right of the indicator under the tab at index.
     */
    private float[] indicatorBounds(int index) {
        TextView tabView = (TextView) container.getChildAt(index);
        float center = tabView.getLeft() + tabView.getWidth() / 2f;
        float width;
        if (indicatorWidthAdjustContent) {
            width = tabView.getPaint().measureText(tabView.getText().toString());
        } else if (indicatorWidth > 0) {
            width = indicatorWidth;
        } else {
            width = tabView.getWidth();
        }
        return new float[]{center - width / 2, center + width / 2};
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * The row of tab views; it draws the indicator over their bottom edge.
     */
    private class TabContainer extends LinearLayout {

        TabContainer(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!hasIndicator || selectedIndex < 0 || selectedIndex >= getChildCount()) {
                return;
            }
            float[] to = indicatorBounds(selectedIndex);
            float left = to[0];
            float right = to[1];
            if (indicatorFrom >= 0 && indicatorFrom < getChildCount() && indicatorFraction < 1f) {
                float[] from = indicatorBounds(indicatorFrom);
                left = from[0] + (to[0] - from[0]) * indicatorFraction;
                right = from[1] + (to[1] - from[1]) * indicatorFraction;
            }
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}

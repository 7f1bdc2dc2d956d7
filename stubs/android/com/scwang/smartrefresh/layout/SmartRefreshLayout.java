/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
 * here. Only the members the app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (the child given in the layout). Pulling the content down from its top
 * by more than the trigger distance starts a refresh; pulling it up from its bottom starts a load
 * more, unless load more is disabled. While one runs, the content stays moved aside and a line of
 * text shows, until finishRefresh or finishLoadMore. A refresh or load more that starts calls the
 * listener at once, or, with no listener, finishes at once. Neither starts while one is running.
 *
 * autoRefresh starts a refresh from the main thread's queue, not at once, so a screen may call it
 * before it sets its listener (a test runs it by idling the main looper).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;
    private final TextView header;
    private final TextView footer;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        // Added before the content, so they sit behind it and show where it moves aside.
        header = addIndicator(context, Gravity.TOP);
        footer = addIndicator(context, Gravity.BOTTOM);
    }

    private TextView addIndicator(Context context, int gravity) {
        TextView indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        return indicator;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Returns false, and does nothing, while a refresh or load more runs. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        handler.post(() -> {
            if (!refreshing && !loading) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        if (!loading) {
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        if (!refreshing) {
            moveContent(0);
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        moveContent(triggerDistance);
        if (listener != null) {
            listener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void startLoadMore() {
        loading = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        moveContent(-triggerDistance);
        if (listener != null) {
            listener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    /** The first child that is not one of the indicators. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void moveContent(float translation) {
        View content = content();
        if (content != null) {
            content.setTranslationY(translation);
        }
    }

    /** Whether a drag by dy (down is positive) from where the touch began should pull. */
    private boolean canPull(float dy) {
        View content = content();
        if (refreshing || loading || content == null) {
            return false;
        }
        if (dy > touchSlop) {
            return !content.canScrollVertically(-1);
        }
        return dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    pull(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void pull(float distance) {
        offset = distance < 0 && !enableLoadMore ? 0 : distance;
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        header.setText(offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新");
        footer.setText(offset <= -triggerDistance ? "释放立即加载" : "上拉加载更多");
        moveContent(offset);
    }

    private void release(boolean up) {
        float pulled = offset;
        offset = 0;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        moveContent(0);
        if (up && pulled >= triggerDistance) {
            startRefresh();
        } else if (up && pulled <= -triggerDistance) {
            startLoadMore();
        }
    }
}

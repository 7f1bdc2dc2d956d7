package com.garnelix.shipper.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：条目从左到右排列，一行放不下时换到下一行。不滚动，所有条目一次排完
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets a wrap_content RecyclerView take the height of the rows laid out below.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = lp.leftMargin + lp.rightMargin;
            int height = lp.topMargin + lp.bottomMargin;
            if (child.getVisibility() == View.GONE) {
                // A hidden item takes no room: it is laid out with zero size where the next item
                // goes, so its old position cannot stretch the measured height.
                layoutDecoratedWithMargins(child, left, top, left + width, top + height);
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            width += getDecoratedMeasuredWidth(child);
            height += getDecoratedMeasuredHeight(child);
            // Wrap when the item does not fit in what is left of the row. An item is never
            // measured wider than a whole row, so one that starts a row always fits.
            if (left + width > getWidth() - getPaddingRight() && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}

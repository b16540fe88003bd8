/*
 * onLayoutChildren places every adapter item and records totalHeight, and scrollVerticallyBy keeps
 * the shared scrolled offset between 0 and totalHeight minus the view height. Scrolling shifts the
 * attached views instead of laying them out again. Before the first layout totalHeight is 0, so no
 * scroll is consumed.
 */
package com.ixsavio.dome.settings.viewp;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next one does not fit; rows scroll
 * vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int totalHeight;
    private int scrolled;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left test keeps the first item of a row in place even when it is wider than
            // the row, so it overflows instead of starting a new row.
            if (x + w > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin - scrolled,
                    x + w - lp.rightMargin, y + h - lp.bottomMargin - scrolled);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = y + rowHeight + getPaddingBottom();
        int laidOut = scrolled;
        // Clamps the offset after the content height changes. For example, scrolled 300 with
        // totalHeight 1000 and height 800 becomes 200, and the children laid at y - 300 move down
        // by 100.
        scrolled = Math.max(0, Math.min(scrolled, totalHeight - getHeight()));
        offsetChildrenVertical(laidOut - scrolled);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Clamps dy so scrolled stays in 0..max. With scrolled 50, max 200 and dy -80, consumed is
        // -50 and scrolled ends at 0; the returned value tells RecyclerView how much was used.
        int consumed = Math.max(-scrolled, Math.min(dy, max - scrolled));
        scrolled += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}

/*
 * Adds spacing around items laid out by a StaggeredGridLayoutManager: items in the first span get
 * a configurable top gap, and every such item gets fixed side and bottom gaps.
 */
package com.ixsavio.frame.ui.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int offsetValue;

    public StaggeredItemDecoration(int mOffsetValue) {
        // Math.abs keeps the gap non-negative, so -20 and 20 both give a 20 px top offset.
        offsetValue = Math.abs(mOffsetValue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Items whose layout params are not staggered ones get no offsets from this decoration.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            //判断是否是第一列
            if (layoutParams.getSpanIndex() == 0) {
                outRect.top = offsetValue;
            } else {
                outRect.top = 0;
            }
            // These are raw pixel values, not scaled for screen density: 8 on each side and 16
            // below each item.
            outRect.left = 8;
            outRect.right = 8;
            outRect.bottom = 16;
        }
    }
}

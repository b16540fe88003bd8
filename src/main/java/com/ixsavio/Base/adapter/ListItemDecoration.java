/*
 * Item decoration for a linear RecyclerView. getItemOffsets reserves a gap of `size` pixels after
 * each child, below it in a vertical list and to its right otherwise. onDraw then fills exactly
 * that gap with a light-grey rectangle, so the two methods must use the same orientation and size.
 */
package com.ixsavio.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line between the rows (or columns) of a linear list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public ListItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Density is cast to int before dividing, so 2.75 gives 2/2 = 1, 4.0 gives 2, and 1.5
        // gives 0, which is lifted to 1.
        this.size = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each child, the last included, gets the gap on its trailing side.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // This paints just below the child's bottom edge, inside the offset reserved
                // above.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}

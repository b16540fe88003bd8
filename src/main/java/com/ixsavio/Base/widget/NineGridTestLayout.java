/*
 * Grid that setUrlList fills with one ImageView per URL, up to nine. onMeasure sizes every child
 * as a square cell three per row, and onLayout places them row by row using the same cell width
 * and gap.
 */
package com.ixsavio.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsavio.base.imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid of three columns of square cells; a tap on one reports it to the
 * listener.
 */
public class NineGridTestLayout extends ViewGroup {
    public interface OnImageLoaderListener {
        void onImageClick(ImageView imageView, String url);
    }

    private static final int COLUMNS = 3;
    private final int gap;
    private final List<String> urls = new ArrayList<>();
    private OnImageLoaderListener listener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is about 4 dp, truncated to whole pixels.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> list) {
        urls.clear();
        // URLs after the ninth are dropped.
        for (int i = 0; i < list.size() && i < 9; i++) urls.add(list.get(i));
        // Old images are removed so each call rebuilds the grid from scratch.
        removeAllViews();
        for (final String url : urls) {
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (listener != null) listener.onImageClick(image, url);
            });
            addView(image);
            ImageLoader.loadNetImage(getContext(), url, image);
        }
    }

    public void setOnImageLoaderListener(OnImageLoaderListener listener) {
        this.listener = listener;
    }

    private int cell(int width) {
        // Cell side = (width − padding − 2 gaps) / 3. For 1080 px, no padding and an 11 px gap,
        // that is (1080 − 22) / 3 = 352.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cell(width);
        // Ceiling division: 7 images need 3 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // For 3 rows of 352 px with an 11 px gap, the height is 3·352 + 2·11 = 1078 plus vertical
        // padding. With no images the height is 0.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Index 4 falls in column 1, row 1, at padding + 363 on both axes for the numbers
            // above.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}

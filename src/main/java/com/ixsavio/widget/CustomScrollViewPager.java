/*
 * A ViewPager subclass that adds no behaviour of its own.
 */
package com.ixsavio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the tabbed pages.
 */
public class CustomScrollViewPager extends ViewPager {

    /**
     * Only the attribute constructor exists, so instances come from layout inflation.
     */
    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

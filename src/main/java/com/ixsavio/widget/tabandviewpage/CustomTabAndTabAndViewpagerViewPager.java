package com.ixsavio.widget.tabandviewpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Page holder of a bottom tab bar: the pages don't swipe, they change only when a tab is picked
 * (setCurrentItem).
 */
public class CustomTabAndTabAndViewpagerViewPager extends ViewPager {

    public CustomTabAndTabAndViewpagerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

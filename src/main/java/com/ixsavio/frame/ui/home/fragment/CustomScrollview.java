/*
 * A NestedScrollView that, while at the top, turns a downward drag into a zoom of the header view
 * and pushes llBottom down by the drag distance. On release, or once content scrolls away from the
 * top, recovery animates scale back to 1 and the offset to 0. onScrollChanged keeps isTop current
 * and zoomHeaderImageView stores the last scale in dis for recovery.
 */
package com.ixsavio.frame.ui.home.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.frame.R;
import com.ixsavio.utils.BigDecimalUtils;

public class CustomScrollview extends NestedScrollView {
    View view;

    View llBottom;
    /**
     * True only while the scroll offset is 0; zoom handling runs only then.
     */
    private boolean isTop = true;
    /**
     * Drag distance from downY; recovery runs only when it is positive and then resets it to 0.
     */
    private float mTotalDy;
    private float downY;

    private ValueAnimator valueAnimator;
    /**
     * Last scale set by a drag, used as the animation start; 1 means unzoomed.
     */
    private float dis = 1;

    private float distance;

    public CustomScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        view = findViewById(R.id.top);

        LogUtils.e(view, llBottom,getChildCount());

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The switch is skipped when not at the top, but super.onTouchEvent still runs so normal
        // scrolling continues.
        if (isTop)
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    recovery();
                break;
                case MotionEvent.ACTION_MOVE:
                    final float currentY = ev.getY();
                    mTotalDy = currentY - downY;
                    if (currentY > downY) {
                        zoomHeaderImageView(mTotalDy);
                    }
                break;
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger down also resets the start point, so the drag restarts from
                    // it.
                    downY = ev.getY();
                    distance = 0;
                    LogUtils.e("down",downY);
                break;
            }
        return super.onTouchEvent(ev);
    }

    // Animates the header scale back to 1 and the bottom part back into place
    private void recovery() {
        if (mTotalDy > 0) {
            mTotalDy = 0;
            valueAnimator = ValueAnimator.ofFloat(dis, 1).setDuration(220);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cale = (float) animation.getAnimatedValue();
                    view.setScaleX(cale);
                    view.setScaleY(cale);
                    // Offset is height times (scale - 1), matching the drag offset: height 400 at
                    // scale 1.5 gives 200.
                    float translate = BigDecimalUtils.multiplys("" + view.getHeight(), "" + (cale - 1)).floatValue();

                    llBottom.setTranslationY(translate);
                }
            });
            valueAnimator.start();
        }
    }

    private void zoomHeaderImageView(float mTotalDy) {
        // Caps the pull at 75% of screen height; on a 2000-pixel screen h never exceeds 1500.
        final float h = Math.min(mTotalDy, 0.75f * ScreenUtils.getScreenHeight());
        float cale = BigDecimalUtils.divides("" + h, "" + view.getHeight()).floatValue();
        // Scale is 1 + h/height, e.g. h 200 over height 400 gives 1.5; max keeps it at least 1.
        float scale = Math.max(1, cale + 1);
        view.setScaleX(scale);
        view.setScaleY(scale);

        Matrix matrix = view.getMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        for(int i = 0 ; i < values.length ; i++){
            LogUtils.e("MatrixValue","Element "+i+": "+values[i]);
        }

        LogUtils.e(llBottom.getY(), h, view.getHeight() * scale, cale, view.getHeight(), view.getWidth());
        LogUtils.e();

        distance = h;
        dis = scale;
        llBottom.setTranslationY(h);
        LogUtils.e(llBottom.getY());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t == 0) {
            isTop = true;
        } else {
            isTop = false;
            // Leaving the top restores the header at once if a zoom is still applied.
            recovery();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true claims every touch from the start, so child views get no touch events and
        // all gestures reach onTouchEvent.
        return true;
    }
}

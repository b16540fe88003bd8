/*
 * A banner whose height always follows its width at 16:9, whatever height the layout asks for.
 */
package com.ixsavio.frame.base.widges;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class CustomeBanner extends Banner {

    public CustomeBanner(Context context) {
        super(context);
    }

    public CustomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // The divide happens before the multiply, so the result truncates. A width of 1080 gives
        // 67 × 9 = 603 instead of 607.5. getDefaultSize yields 0 for an unspecified width, which
        // makes the height 0 too.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        //高度按宽度 16:9 计算
        super.onMeasure(widthMeasureSpec,  MeasureSpec.makeMeasureSpec(width / 16 * 9, MeasureSpec.EXACTLY));

    }
}

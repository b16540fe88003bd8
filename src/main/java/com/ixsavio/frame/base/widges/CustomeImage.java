/*
 * A rounded image view that is always square: its height is forced to equal the width taken from
 * the width spec.
 */
package com.ixsavio.frame.base.widges;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class CustomeImage extends RoundedImageView {

    public CustomeImage(Context context) {
        super(context);
    }

    public CustomeImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for exact and at-most specs and 0 for unspecified
        // ones. A width spec of exactly 300 therefore gives a 300 by 300 view, while an
        // unspecified width collapses the view to 0 by 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        //高度与宽度相等
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }
}

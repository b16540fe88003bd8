/*
 * A text view that paints its bottom compound drawable itself, at the left padding edge and
 * resting on the bottom padding. It does this before the normal text drawing.
 */
package com.ixsavio.frame.base.widges;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomDrawableTextView extends AppCompatTextView {

    public CustomDrawableTextView(Context context) {
        super(context);
    }


    public CustomDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // getCompoundDrawables returns left, top, right, bottom, so index 3 is the bottom
        // drawable.
        Drawable drawable = getCompoundDrawables()[3];

        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            TextPaint paint = getPaint();
            String str = getText().toString();
            int textWidth = (int) paint.measureText(str);
            int left = (getWidth() - textWidth) / 2;
            int startleft = left - width / 2;
            int pad = getPaddingLeft();
            // The drawable's lower edge sits on the bottom padding. For example, a view 100 px
            // high with a 24 px drawable and 8 px bottom padding gives top 68 and bounds from 68
            // to 92.
            int top = getHeight() - height - getPaddingBottom();
            drawable.setBounds(pad, (top), pad + width, top + height);
            drawable.draw(canvas);
        }
        // Calling super afterwards draws the text on top of the drawable painted above.
        super.onDraw(canvas);
    }

}

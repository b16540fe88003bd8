// Stand-in for SuperTextView (com.allen.library): a row with a left icon and text and a right text and icon.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavio.frame.R;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView leftText;
    private final TextView rightText;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int gap = Math.round(8 * getResources().getDisplayMetrics().density);
        leftIcon = new ImageView(context);
        leftText = new TextView(context);
        rightText = new TextView(context);
        rightIcon = new ImageView(context);
        addView(leftIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lp.setMarginStart(gap);
        addView(leftText, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(gap);
        addView(rightText, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(gap);
        addView(rightIcon, lp);
        // Only the left and right text and icon attributes are read; the library's other styling
        // attributes, such as colours, sizes and centre text, have no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setLeftString(a.getText(R.styleable.SuperTextView_sLeftTextString));
        setRightString(a.getText(R.styleable.SuperTextView_sRightTextString));
        setIcon(leftIcon, a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        setRightIcon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        a.recycle();
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public SuperTextView setTvRight(CharSequence text) {
        return setRightString(text);
    }

    public String getRightString() {
        return rightText.getText().toString();
    }

    public SuperTextView setRightIcon(int resId) {
        setIcon(rightIcon, resId);
        return this;
    }

    private static void setIcon(ImageView view, int resId) {
        view.setImageResource(resId);
        view.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }
}

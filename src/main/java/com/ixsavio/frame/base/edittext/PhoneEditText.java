/*
 * Numeric single-line EditText that limits input to 11 characters. getPhone returns the trimmed
 * text.
 */
package com.ixsavio.frame.base.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框，限制输入长度为11位
 */

public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        super(context, null);

        initView(context, null);
    }


    public PhoneEditText(Context context, AttributeSet attrs) {
        // The two-argument constructor passes editTextStyle as the default style, just as the
        // platform EditText does.
        super(context, attrs, android.R.attr.editTextStyle);

        initView(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole filter array, so any filters set in XML are dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        super.setMaxLines(1);
        if (getHint() == null) {
        }
    }

    public String getPhone() {
        return getText().toString().trim();
    }
}

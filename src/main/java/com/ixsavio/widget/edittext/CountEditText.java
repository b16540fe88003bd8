/*
 * Builds a vertical input box with a character counter. The constructor reads android:hint from
 * the XML. It stacks an EditText capped at 500 characters above a right-aligned counter. A
 * TextWatcher rewrites the counter after each change, so it shows the current length even after a
 * paste or a setText.
 */
package com.ixsavio.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Multi-line input of at most 500 characters with a "typed/500" counter under it; the hint comes
 * from android:hint.
 */
public class CountEditText extends LinearLayout {
    private static final int MAX = 500;
    private final EditText editText;

    public CountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Asks only for the hint attribute, so index 0 below is that hint; it is null when the
        // attribute is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setBackground(null);
        editText.setHint(hint);
        // The length filter cuts longer input, pasted text included, down to MAX characters, so
        // the counter never goes past 500/500.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        // Height 0 with weight 1 gives the input all height the counter leaves, while
        // setMinLines(4) keeps it at least four lines tall.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        final TextView count = new TextView(context);
        count.setGravity(Gravity.END);
        count.setTextColor(0xFF999999);
        count.setText("0/" + MAX);
        addView(count, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int c, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the final length of the text, for example "37/500" after 37 characters.
                count.setText(s.length() + "/" + MAX);
            }
        });
    }

    public String getEditTextString() {
        return editText.getText().toString();
    }
}

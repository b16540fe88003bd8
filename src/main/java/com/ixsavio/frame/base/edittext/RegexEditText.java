/*
 * An EditText that checks each edit against a regular expression before accepting it.
 * setInputRegex compiles the pattern and adds the view to its own input filters once, and filter
 * then judges each edit by the text it would produce.
 */
package com.ixsavio.frame.base.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * EditText that only takes input matching its regular expression: an edit whose result does not
 * match is refused.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {
    private Pattern mPattern;

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getInputRegex() {
        return mPattern == null ? null : mPattern.pattern();
    }

    public void setInputRegex(String regex) {
        // A null regex leaves the filter installed, but filter then accepts every edit.
        mPattern = regex == null ? null : Pattern.compile(regex);
        InputFilter[] filters = getFilters();
        // The loop keeps the view from being added twice when the regex is changed again.
        for (InputFilter filter : filters) {
            if (filter == this) {
                return;
            }
        }
        InputFilter[] added = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, added, 0, filters.length);
        added[filters.length] = this;
        setFilters(added);
    }

    public void addInputType(int type) {
        // The given flags are ORed into the current input type, so earlier flags stay set.
        setInputType(getInputType() | type);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null) {
            return null;
        }
        // Builds the text as it would be after the edit: the text before dstart, then the new
        // source, then the text after dend. For example, with dest "12", a cursor at 2 and "a"
        // typed, result is "12a".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Returning null accepts the edit and "" refuses it. An empty result, such as clearing the
        // field, is always accepted; "12a" against \d* is refused.
        return result.isEmpty() || mPattern.matcher(result).matches() ? null : "";
    }
}

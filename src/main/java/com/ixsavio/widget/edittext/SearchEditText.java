/*
 * Makes a single-line edit box whose keyboard shows a Search action key, which an editor-action
 * listener receives as IME_ACTION_SEARCH.
 */
package com.ixsavio.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One-line search input whose keyboard action key is "Search".
 */
public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}

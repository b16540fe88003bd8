package com.ixsavio.dialog;

import android.text.SpannableString;

/**
 * What a CommonDialog shows: title, content, the two button texts, whether the left button shows
 * and whether an input line shows.
 */
public class OperatingHintsDialogConfig {
    public boolean isInput;
    public SpannableString title;
    public SpannableString content;
    public String textLeft;
    public String textRight;
    public boolean isLeftButtonShow = true;
}

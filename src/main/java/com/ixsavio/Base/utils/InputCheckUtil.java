package com.ixsavio.base.utils;

/**
 * Input rules of the password forms.
 */
public class InputCheckUtil {

    /** Only letters and digits, with at least one of each. */
    public static boolean isLetterDigit(String s) {
        return s != null && s.matches("(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+");
    }
}

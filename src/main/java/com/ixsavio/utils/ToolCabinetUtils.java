package com.ixsavio.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Input checks of the account forms and the money display.
 */
public class ToolCabinetUtils {

    public static boolean emailCheck(String email) {
        return !TextUtils.isEmpty(email) && email.trim().matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
    }

    /** 6 to 16 visible characters (letters, digits, symbols), no spaces. */
    public static boolean isCheckPassword(String password) {
        return password != null && password.matches("[\\x21-\\x7E]{6,16}");
    }

    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public static boolean phoneCheck(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /** The amount with two decimals, the decimal part at the given text size (sp). */
    public static CharSequence num2Smart(String money, int decimalSizeSp) {
        String text;
        try {
            text = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            text = "0.00";
        }
        SpannableString span = new SpannableString(text);
        int dot = text.indexOf('.');
        span.setSpan(new AbsoluteSizeSpan(decimalSizeSp, true), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

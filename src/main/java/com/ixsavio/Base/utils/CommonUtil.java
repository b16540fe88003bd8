package com.ixsavio.base.utils;

/**
 * Display helpers for personal data.
 */
public class CommonUtil {

    /** Hides the middle four digits of an 11-digit phone number: 138****5678. */
    public static String encryptionPhone(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}

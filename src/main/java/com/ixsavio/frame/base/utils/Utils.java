package com.ixsavio.frame.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for text, time and VIP prices.
 */
public class Utils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String getVideoTime(int seconds) {
        int s = Math.max(seconds, 0);
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Plan type of the VIP menu (0/3 week, 1/4 month, 2/5 year, 6 quarter) as the user's vipType
     * (1 week, 2 month, 3 year, 4 quarter); -1 for any other plan.
     */
    public static int transListVipType(int type) {
        switch (type) {
            case 0:
            case 3:
                return 1;
            case 1:
            case 4:
                return 2;
            case 2:
            case 5:
                return 3;
            case 6:
                return 4;
            default:
                return -1;
        }
    }

    public static String getCurrencySymbol(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
        } catch (Exception e) {
            return currencyCode == null ? "" : currencyCode;
        }
    }

    /** The crossed-out price shown beside a plan: twice its store price. */
    public static String getCalculateCrossPrice(String formattedPrice, String productId) {
        return format(parsePrice(formattedPrice).multiply(BigDecimal.valueOf(2)));
    }

    /** The plan's store price per day of its period (week, month, quarter or year). */
    public static String getCalculateUnitPrice(String formattedPrice, String productId) {
        return format(parsePrice(formattedPrice).divide(BigDecimal.valueOf(periodDays(productId)), 2, RoundingMode.HALF_UP));
    }

    private static int periodDays(String productId) {
        String id = productId == null ? "" : productId.toLowerCase(Locale.US);
        if (id.contains("year")) return 365;
        if (id.contains("quarter")) return 90;
        if (id.contains("month")) return 30;
        return 7;
    }

    /** "$4.99", "4,99 €", "1.234,50 kr" → the amount; 0 when there is no number. */
    private static BigDecimal parsePrice(String formattedPrice) {
        String digits = formattedPrice == null ? "" : formattedPrice.replaceAll("[^0-9.,]", "");
        int last = Math.max(digits.lastIndexOf('.'), digits.lastIndexOf(','));
        if (last >= 0 && digits.length() - last - 1 <= 2) {
            digits = digits.substring(0, last).replaceAll("[.,]", "") + "." + digits.substring(last + 1);
        } else {
            digits = digits.replaceAll("[.,]", "");
        }
        try {
            return new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

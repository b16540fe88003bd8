package com.ixsavio.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on numbers given as text.
 */
public class BigDecimalUtils {

    public static BigDecimal multiplys(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    /** a / b to ten places; a zero divisor gives 0. */
    public static BigDecimal divides(String a, String b) {
        BigDecimal divisor = new BigDecimal(b);
        if (divisor.signum() == 0) return BigDecimal.ZERO;
        return new BigDecimal(a).divide(divisor, 10, RoundingMode.HALF_UP);
    }

    /** a / b to five places, as text; a zero divisor gives "0". */
    public static String divide5(String a, String b) {
        BigDecimal divisor = new BigDecimal(b);
        if (divisor.signum() == 0) return "0";
        return new BigDecimal(a).divide(divisor, 5, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two places at most, without trailing zeros: "12.50" gives "12.5", "3.00" gives "3". */
    public static String to2DecimalSmart(String value) {
        try {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }
}

/*
 * Converts dp to pixels using the screen density.
 */
package com.ixsavio.base.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {
    private static final DensityUtil INSTANCE = new DensityUtil();

    public static DensityUtil getInstance() {
        return INSTANCE;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which is
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.ixsavio.utils;

import android.util.Log;

/**
 * Debug log of the app screens under one tag.
 */
public class LogPlus {
    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

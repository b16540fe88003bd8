package com.ixsavio.network.noHttp.core;

import android.util.Log;

/**
 * Debug log of the request layer under one tag.
 */
public class LogTools {
    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

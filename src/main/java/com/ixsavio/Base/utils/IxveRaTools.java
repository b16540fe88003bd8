/*
 * Keeps a static application context that getColor uses through getContext. Before init is called,
 * it falls back to the utilcode app instance.
 */
package com.ixsavio.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for the library code, with small helpers that need it.
 */
public class IxveRaTools {
    private static Context context;
    private static boolean debug;

    public static void init(Context ctx, boolean isDebug) {
        // The application context is stored so that no activity is held.
        context = ctx.getApplicationContext();
        debug = isDebug;
    }

    public static Context getContext() {
        return context != null ? context : Utils.getApp();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /** Opens the link in the device's browser. */
    public static void toIntentWeb(Context ctx, String url) {
        if (ctx == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no app can handle the URL, the exception is swallowed and nothing opens.
            ctx.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no browser on the device
        }
    }
}

package com.ixsavio.base.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Starts the library tools with the application: the utilcode helpers and IxveRaTools.
 */
public class AppTools {

    public static void init(Context context, boolean isDebug) {
        Utils.init((Application) context.getApplicationContext());
        IxveRaTools.init(context, isDebug);
    }
}

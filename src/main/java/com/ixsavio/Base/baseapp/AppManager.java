package com.ixsavio.base.baseapp;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes the app: every open activity is finished; unless it may stay in the background, the
 * process ends too.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void AppExit(Context context, boolean isBackground) {
        ActivityUtils.finishAllActivities();
        if (!isBackground) {
            System.exit(0);
        }
    }
}

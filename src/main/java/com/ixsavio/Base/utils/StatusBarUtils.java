/*
 * Window setup for pages that draw under the status bar.
 */
package com.ixsavio.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the page draw under a transparent status bar, with dark status-bar icons when asked.
 */
public class StatusBarUtils {

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground, boolean darkText) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar-background drawing is enabled, because
        // setStatusBarColor takes effect only under those two flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (hideStatusBarBackground) window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar without
        // its layout jumping.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This replaces all earlier system-UI flags on the decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}

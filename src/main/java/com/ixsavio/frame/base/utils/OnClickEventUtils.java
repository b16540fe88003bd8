/*
 * Debounces clicks through one shared timestamp: a call within 800 ms of the last accepted call
 * returns true and leaves that timestamp unchanged.
 */
package com.ixsavio.frame.base.utils;

public class OnClickEventUtils {
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        synchronized (OnClickEventUtils.class) {
            long time = System.currentTimeMillis();
            if (time - lastClickTime < 800) {
                return true;
            } else {
                lastClickTime = time;
                return false;
            }
        }
    }
}

package com.ixsavio.frame.base.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for the player's overlays: the right-hand actions move in and out at the right
 * edge, the bottom content at the bottom edge.
 */
public class AnimationVideoUtil {
    private static final long DURATION = 300;

    public static Animation makeViewInAnimation() {
        return slide(1f, 0f, 0f, 0f);
    }

    public static Animation makeViewOutAnimation() {
        return slide(0f, 1f, 0f, 0f);
    }

    public static Animation moveToViewLocation() {
        return slide(0f, 0f, 1f, 0f);
    }

    public static Animation moveToViewBottom() {
        return slide(0f, 0f, 0f, 1f);
    }

    private static Animation slide(float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}

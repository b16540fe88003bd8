package com.ixsavio.frame.ui.video.bean;

/**
 * EventBus event of the player: true when a video resumes, false when it pauses.
 */
public class BottomShowAllScreenBus {
    private final boolean show;

    public BottomShowAllScreenBus(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}

/*
 * Serializable holder of four int counters with plain getters and setters; no value is checked, so
 * negatives pass through, and a field never set reads as 0.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class AdCountBean implements Serializable {
    /**
     * The now-prefixed counts and their unprefixed partners are separate fields; nothing here ties
     * one to the other or keeps one below the other.
     */
    private int nowPlatformCount;
    private int nowVideoCount;
    private int platformCount;
    private int videoCount;

    public int getNowPlatformCount() {
        return nowPlatformCount;
    }

    public void setNowPlatformCount(int nowPlatformCount) {
        this.nowPlatformCount = nowPlatformCount;
    }

    public int getNowVideoCount() {
        return nowVideoCount;
    }

    public void setNowVideoCount(int nowVideoCount) {
        this.nowVideoCount = nowVideoCount;
    }

    public int getPlatformCount() {
        return platformCount;
    }

    public void setPlatformCount(int platformCount) {
        this.platformCount = platformCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}

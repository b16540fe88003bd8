package com.ixsavio.bean;

import android.text.TextUtils;

import com.ixsavio.adapter.BannerBean;

/**
 * A home banner: a picture or a video (isPlay 1: plays at once), and where a tap leads (type,
 * videoId, linkUrl, isJump). mute is the sound state of the banner on screen.
 */
public class BannerItemBean extends BannerBean {
    private String bannerUsl;
    private String linkUrl;
    private int type;
    private String videoId;
    private String videoUrl;
    private String videoName;
    private int isJump;
    private int isPlay;
    private transient boolean mute = true;

    @Override
    public String imageUrl() {
        return bannerUsl;
    }

    public String getBannerUsl() {
        return bannerUsl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public boolean isJump() {
        return isJump == 1;
    }

    public boolean isVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlay() {
        return isPlay == 1;
    }
}

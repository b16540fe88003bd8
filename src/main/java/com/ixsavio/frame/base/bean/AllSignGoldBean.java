/*
 * Carries five string values read as isShowTheater, firstShare, lookVideo, firstLogin and
 * openPush. Only isShowTheater has null turned into "" in both its getter and setter, so the other
 * four getters can still return null and callers must check for it.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class AllSignGoldBean implements Serializable {



    /**
     * "isShowTheater":"是否显示短剧页面
     * "firstShare":"首次分享",
     * "lookVideo":"每日首赏",
     * "firstLogin":"首次登陆",
     * "openPush":"开通推送"
     */
    private String isShowTheater;
    private String firstShare;
    private String lookVideo;
    private String firstLogin;
    private String openPush;


    /**
     * Never returns null: an unset or null value reads as "", so isEmpty() works here without a
     * null check.
     */
    public String getIsShowTheater() {
        return isShowTheater == null ? "" : isShowTheater;
    }

    public void setIsShowTheater(String isShowTheater) {
        this.isShowTheater = isShowTheater == null ? "" : isShowTheater;
    }
    public String getFirstShare() {
        return firstShare;
    }

    public void setFirstShare(String firstShare) {
        this.firstShare = firstShare;
    }

    public String getLookVideo() {
        return lookVideo;
    }

    public void setLookVideo(String lookVideo) {
        this.lookVideo = lookVideo;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getOpenPush() {
        return openPush;
    }

    public void setOpenPush(String openPush) {
        this.openPush = openPush;
    }

}

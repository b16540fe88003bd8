/*
 * Carries four int values for an inviter, an invite count and three is-prefixed fields, each with
 * a plain getter and setter that store and return the value unchanged.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

public class InviterDetailBean implements Serializable {
    /**
     * inviteNum : 0
     * isFirstShare : 0
     * isOpenPush : 0
     * isWatchVideo : 0
     */

    private int inviteNum;
    /**
     * Though named like booleans, these three are ints, so getIsFirstShare and the others return
     * numbers, not true or false.
     */
    private int isFirstShare;
    private int isOpenPush;
    private int isWatchVideo;

    public int getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public int getIsFirstShare() {
        return isFirstShare;
    }

    public void setIsFirstShare(int isFirstShare) {
        this.isFirstShare = isFirstShare;
    }

    public int getIsOpenPush() {
        return isOpenPush;
    }

    public void setIsOpenPush(int isOpenPush) {
        this.isOpenPush = isOpenPush;
    }

    public int getIsWatchVideo() {
        return isWatchVideo;
    }

    public void setIsWatchVideo(int isWatchVideo) {
        this.isWatchVideo = isWatchVideo;
    }
}

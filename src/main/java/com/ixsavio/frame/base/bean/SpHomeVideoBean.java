/*
 * Mutable record of one watched episode: each field is written through a setter, and implementing
 * Serializable lets the whole object be written out in one piece.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * The last watched episode, kept in SP for the home continue-watching bar.
 */
public class SpHomeVideoBean implements Serializable {
    private String videoId;
    private String videoName;
    private String gatherId;
    private int totalNum;
    private String imgUrl;
    private int currentItemPosition;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * totalNum is a plain count with no bounds check.
     */
    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /**
     * Any int is accepted, including negatives or values above totalNum; nothing here ties the two
     * together.
     */
    public void setCurrentItemPosition(int currentItemPosition) {
        this.currentItemPosition = currentItemPosition;
    }
}

/*
 * Serializable entry for one watched video, carrying its ids, name, cover, text fields and counts
 * together with a local isSelect flag. String getters and setters map null to the empty string,
 * the int fields default to 0, and isSelect defaults to false.
 */
package com.ixsavio.frame.ui.mine.bean;

import java.io.Serializable;

public class ViewingHistoryBean implements Serializable {

    /**
     * 描述
     */
    private String describe;
    /**
     * 视频图片
     */
    private String coverUrl;
    /**
     * 描述
     */
    private String introductions;
    /**
     * Tag text held as a single String, with the same null-to-empty handling as the other String
     * fields.
     */
    private String tags;
    /**
     * 是否收藏
     */
    private int isCollect;
    /**
     * Plain int with no check against totalNum; an unset value reads as 0.
     */
    private int serialNumber;
    /**
     * 总集数
     */
    private int totalNum;
    /**
     * 主键编号
     */
    private String id;
    /**
     * 视频名称
     */
    private String videoName;
    /**
     * 视频id值
     */
    private String videoId;
    /**
     * 编辑是否选择
     */
    private boolean isSelect;
    /**
     * 收藏列表取最后一条收藏集id值
     */
    private String gatherId;
    /**
     * Stored as a String rather than a number, so no arithmetic is done on it here.
     */
    private String lookNum;

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl == null ? "" : coverUrl;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe == null ? "" : describe;
    }

    public String getIntroductions() {
        return introductions == null ? "" : introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions == null ? "" : introductions;
    }

    /**
     * Returns the empty string, never null, when no gatherId was set, so callers can test
     * isEmpty() instead of checking for null.
     */
    public String getGatherId() {
        return gatherId == null ? "" : gatherId;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId == null ? "" : gatherId;
    }

    /**
     * Stored as an int flag; an unset value reads as 0.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId == null ? "" : videoId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getVideoName() {
        return videoName == null ? "" : videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName == null ? "" : videoName;
    }

    /**
     * Local selection state that starts as false on every new instance and is changed through
     * setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getLookNum() {
        return lookNum == null ? "" : lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum == null ? "" : lookNum;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags == null ? "" : tags;
    }
}

/*
 * Serializable header data for a video detail screen: cover, name, tags, release and completion
 * flags, view and episode counts, collect state and a gather id. The int flags default to 0 when
 * unset, releaseTime, lookNum and introductions read as "" instead of null, and the describe
 * accessors share the introductions value. getTagList never returns null.
 */
package com.ixsavio.frame.ui.home.bean;

import com.ixsavio.frame.base.bean.HomeTagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoDetailTopBean implements Serializable {
    private String coverUrl;
    private String videoName;

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    private String tags;

    private int isSubscribe;

    private String id;

    private String tagIds;

    private String releaseTime;//发行时间

    private String lookNum;

    /**
     * Primitive int here, so an unset count reads as 0, unlike the boxed total in HomeDramaBean.
     */
    private int totalNum;//更新集数

    /**
     * Reads 0 when unset; the bean stores any int without checking its range.
     */
    private int isRelease;//是否发行

    private int isComplete;//是否完结

    private String introductions;

    private String describe;

    private int isCollect;

    /**
     * Returned as stored, including null.
     */
    private String gatherId;


    public String getReleaseTime() {
        // Unlike HomeDramaBean, a null release time reads as "" here.
        return releaseTime == null ? "" : releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime == null ? "" : releaseTime;
    }

    public int getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(int isRelease) {
        this.isRelease = isRelease;
    }

    private List<HomeTagBean> tagList;

    public List<HomeTagBean> getTagList() {
        // A null list yields a fresh empty ArrayList per call, so additions to it are lost.
        return tagList == null ? new ArrayList<HomeTagBean>() : tagList;
    }

    public void setTagList(List<HomeTagBean> tagList) {
        this.tagList = tagList;
    }

    public String getIntroductions() {
        return introductions == null ? "" : introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions == null ? "" : introductions;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    /**
     * id, videoName, coverUrl, tags and tagIds are returned as stored and can be null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getLookNum() {
        return lookNum == null ? "" : lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum == null ? "" : lookNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getDescribe() {
        // Returns introductions text, so setDescribe and setIntroductions overwrite each other.
        return getIntroductions();
    }

    public void setDescribe(String describe) {
        setIntroductions(describe);
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getGatherId() {
        return gatherId;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId;
    }
}

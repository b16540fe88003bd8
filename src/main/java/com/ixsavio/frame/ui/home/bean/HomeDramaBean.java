/*
 * Holds one home-list drama entry as a Serializable bean: cover, name, counts, subscription and
 * completion flags, tags and introduction text. Some accessors turn null into an empty string, so
 * those fields read as "" rather than null, while others such as id, videoName and coverUrl pass
 * null through. The describe accessors read and write the introductions field, so both names share
 * one value, and getTagList never returns null.
 */
package com.ixsavio.frame.ui.home.bean;

import com.ixsavio.frame.base.bean.HomeTagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeDramaBean implements Serializable {
    private String coverUrl;

    private String describe;

    private String subscribeNum;

    private String type;

    private String videoName;

    private String tags;

    /**
     * Boxed Integer, so it stays null until set and getIsLook returns that null; callers that
     * unbox it to int need a value to be present.
     */
    private  Integer isLook;//自己是否播放过

    private int isSubscribe;

    private String id;

    private String tagIds;

    private String releaseTime;

    private String lookNum;
    /**
     * Also a boxed Integer with no default, unlike the primitive int flags, so getTotalNum can
     * return null.
     */
    private Integer totalNum;//分集个数


    private String introductions;

    private String playlistName;

    private String typeLabel;

    private List<HomeTagBean> tagList;
    private int isComplete;

    public String getPlaylistName() {
        return playlistName == null ? "" : playlistName;
    }

    public void setPlaylistName(String playlistName) {
        // Storing "" for null keeps the field non-null after any set; the getter repeats the check
        // because the field starts out null.
        this.playlistName = playlistName == null ? "" : playlistName;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public List<HomeTagBean> getTagList() {
        // When the field is null a new ArrayList is built on each call, so items added to that
        // returned list are not stored in the bean.
        return tagList == null ? new ArrayList<HomeTagBean>() : tagList;
    }

    public void setTagList(List<HomeTagBean> tagList) {
        this.tagList = tagList;
    }


    /**
     * Returned as stored, so the id can be null, unlike playlistName or type.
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


    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getIntroductions() {
        return introductions == null ? "" : introductions;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions == null ? "" : introductions;
    }

    public String getDescribe() {
        // Description text comes from introductions, so getDescribe and getIntroductions always
        // return the same string.
        return getIntroductions();
    }

    public void setDescribe(String describe) {
        // Writes into introductions: after setDescribe("a") then setIntroductions("b"), both
        // getters return "b".
        setIntroductions(describe);
    }

    public Integer getIsLook() {
        return isLook;
    }

    public void setIsLook(Integer isLook) {
        this.isLook = isLook;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getLookNum() {
        return lookNum == null ? "" : lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum == null ? "" : lookNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(String subscribeNum) {
        this.subscribeNum = subscribeNum;
    }


    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

}

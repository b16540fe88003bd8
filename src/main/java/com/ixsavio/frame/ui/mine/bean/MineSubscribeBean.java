/*
 * Serializable model of one subscribed video group, combining fields such as name, cover, tags and
 * counts with a local selection flag. Most String getters and setters turn null into the empty
 * string. The Integer fields isLook and totalNum keep null to mean unset. The tags field accepts
 * either of two JSON keys through its Gson annotation.
 */
package com.ixsavio.frame.ui.mine.bean;

import com.ixsavio.frame.base.bean.HomeTagBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MineSubscribeBean implements Serializable {
    /**
     * 主键编号
     */
    private String id;
    /**
     * 视频组编号
     */
    private String videoId;

    /**
     * 视频组名称
     */
    private String videoName;
    /**
     * 视频图片
     */
    private String coverUrl;
    /**
     * 状态
     */
    private int isComplete;
    private int isPush;//是否推送
    /**
     * 描述
     */
    private String describe;
    /**
     * 类型
     */
    private String introductions;
    //是否订阅
    private Integer isLook;
    private List<HomeTagBean> tagList;
    /**
     * Selection state kept on the item itself; it defaults to false.
     */
    private boolean isSelect;
    private String tagIds;
    /**
     * Gson reads this field from the JSON key "tags", or from "tag" when that is the key present,
     * and always writes it back as "tags".
     */
    @SerializedName(value = "tags", alternate = "tag")
    private String tags;
    private String releaseTime;//上一次更新时间
    private String lookNum;//观看数量
    /**
     * Boxed, so an absent count stays null rather than becoming 0.
     */
    private Integer totalNum;

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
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

    public String getCoverUrl() {
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl == null ? "" : coverUrl;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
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
     * May return null, so unboxing the result into an int without a check would throw
     * NullPointerException.
     */
    public Integer getIsLook() {
        return isLook;
    }

    public void setIsLook(Integer isLook) {
        this.isLook = isLook;
    }

    public String getTagIds() {
        return tagIds == null ? "" : tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds == null ? "" : tagIds;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags == null ? "" : tags;
    }

    public String getReleaseTime() {
        return releaseTime == null ? "" : releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime == null ? "" : releaseTime;
    }

    public String getLookNum() {
        return lookNum == null ? "" : lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum == null ? "" : lookNum;
    }

    /**
     * Follows the same null rule as getIsLook: null means the count was never set.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * When tagList is null, each call returns a new empty ArrayList that is not stored, so adding
     * to that list does not change this bean. Use setTagList to attach tags.
     */
    public List<HomeTagBean> getTagList() {
        return tagList == null ? new ArrayList<>() : tagList;
    }

    /**
     * Stores the argument exactly as given, including null, which getTagList then masks.
     */
    public void setTagList(List<HomeTagBean> tagList) {
        this.tagList = tagList;
    }
}

/*
 * Flat record of IDs, times, URLs, counts and reward text, with plain getters and setters and no
 * other logic. Most string accessors turn null into "" on both write and read, so callers reading
 * those fields never get null. coinsGive and rewardContent are the exception and pass null through
 * unchanged. Primitive fields start at 0 or false until set. Serializable lets the whole record
 * travel through Java serialization.
 */
package com.ixsavio.frame.bean;

import java.io.Serializable;

/**
 * @des 活动推送
 */
public class ActivityPushBean implements Serializable {

    private String activeId;
    private String createTime;
    private String h5Url;
    private String id;
    private int isRead;
    /**
     * Its accessors are isTomorrow() and setTomorrow(boolean), so JavaBeans-style introspection
     * names the property "tomorrow", while tools that read fields see "isTomorrow".
     */
    private boolean isTomorrow;
    private int jumpType;
    private int liveSecond;
    /**
     * Unlike most string fields, this one and rewardContent get no null-to-empty handling in their
     * accessors.
     */
    private String coinsGive;
    private String rewardContent;
    private String remark;
    private String sendTime;
    private int type;
    private String upNotes;
    private String versionCode;
    private String videoCover;
    private String videoId;
    private String vipDays;

    public String getActiveId() {
        // The null check covers values that reached the field without going through the setter,
        // such as by reflection or before any set; an unset activeId reads as "".
        return activeId == null ? "" : activeId;
    }

    public void setActiveId(String activeId) {
        // Storing "" instead of null keeps the field non-null for values that came through here;
        // setActiveId(null) followed by getActiveId() gives "".
        this.activeId = activeId == null ? "" : activeId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getH5Url() {
        return h5Url == null ? "" : h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url == null ? "" : h5Url;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public boolean isTomorrow() {
        return isTomorrow;
    }

    public void setTomorrow(boolean tomorrow) {
        isTomorrow = tomorrow;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getLiveSecond() {
        return liveSecond;
    }

    public void setLiveSecond(int liveSecond) {
        this.liveSecond = liveSecond;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getSendTime() {
        return sendTime == null ? "" : sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime == null ? "" : sendTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpNotes() {
        return upNotes == null ? "" : upNotes;
    }

    public void setUpNotes(String upNotes) {
        this.upNotes = upNotes == null ? "" : upNotes;
    }

    public String getVersionCode() {
        return versionCode == null ? "" : versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode == null ? "" : versionCode;
    }

    public String getVideoCover() {
        return videoCover == null ? "" : videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover == null ? "" : videoCover;
    }

    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId == null ? "" : videoId;
    }

    public String getVipDays() {
        return vipDays == null ? "" : vipDays;
    }

    public void setVipDays(String vipDays) {
        this.vipDays = vipDays == null ? "" : vipDays;
    }

    public String getCoinsGive() {
        // Returns the stored value as is, so this can be null when the field was never set or was
        // set to null.
        return coinsGive;
    }

    public void setCoinsGive(String coinsGive) {
        this.coinsGive = coinsGive;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }
}

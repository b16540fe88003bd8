/*
 * A serializable comment record whose seven fields, ids included, are all Strings. Every getter
 * and setter turns null into "", so once set through a setter a field is never null, and no getter
 * returns null even if a field was never set. An absent value therefore reads as "" and should be
 * tested with isEmpty(), not against null.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {

    /**
     * "id":"",
     * "content":"this1232134",
     * "userId":"1",
     * "gatherId":"",
     * "videoId":"1",
     * "createTime":"",
     * "remark":""
     */
    private String id;

    private String content;

    private String userId;

    private String gatherId;

    private String videoId;

    private String createTime;

    private String remark;

    /**
     * Ids are Strings, so they compare as text: "01" and "1" are different ids.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Passing null stores "", so a cleared id reads back as an empty string, not null.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getGatherId() {
        return gatherId == null ? "" : gatherId;
    }

    public void setGatherId(String gatherId) {
        this.gatherId = gatherId == null ? "" : gatherId;
    }

    public String getVideoId() {
        return videoId == null ? "" : videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId == null ? "" : videoId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }
}

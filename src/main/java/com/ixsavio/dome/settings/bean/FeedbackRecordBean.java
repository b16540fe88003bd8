/*
 * Serializable read-only record of type, content, image URLs, creation time and process result,
 * each exposed by a getter; no setters exist, so values stay null or 0 unless filled from outside
 * this class.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * One feedback of biz/app-feedback/getFeedbackList with its reply (processResult). type: 1, 2 or 3.
 */
public class FeedbackRecordBean implements Serializable {
    private int type;
    private String content;
    private String imgUrls;
    private String createTime;
    private String processResult;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProcessResult() {
        return processResult;
    }
}

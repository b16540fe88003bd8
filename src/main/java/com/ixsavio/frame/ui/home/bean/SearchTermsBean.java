/*
 * Serializable record for one search term with id, content, sort, status and timestamps, all kept
 * as Strings. Each getter and setter turns null into "", so no field reads as null.
 */
package com.ixsavio.frame.ui.home.bean;

import java.io.Serializable;

public class SearchTermsBean implements Serializable {
    private String id;
    private String content;
    /**
     * Sort is held as text, so a plain string comparison puts "10" before "9".
     */
    private String sort;
    /**
     * Status is also text; no set of allowed values is checked here.
     */
    private String status;
    private String createTime;
    private String remark;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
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

/*
 * Serializable record for one search-history entry, holding an edit flag and text fields. Every
 * String getter maps null to "", so those fields never read as null, while imgUrl is an untyped
 * Object returned as stored.
 */
package com.ixsavio.frame.ui.home.bean;

import java.io.Serializable;

public class SearchHistoryBean implements Serializable {
    private boolean isEdit;
    private String id;
    private String tagTitle;
    private String colors;
    /**
     * Typed Object, so callers must check or cast the value themselves; no null substitution is
     * applied here.
     */
    private Object imgUrl;
    private String createTime;
    private String remark;
    private String select;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        // Setters store "" for null too, so the field only holds null before its first set.
        this.id = id == null ? "" : id;
    }

    public String getTagTitle() {
        return tagTitle == null ? "" : tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle == null ? "" : tagTitle;
    }

    public String getColors() {
        return colors == null ? "" : colors;
    }

    public void setColors(String colors) {
        this.colors = colors == null ? "" : colors;
    }

    public Object getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(Object imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getSelect() {
        return select == null ? "" : select;
    }

    public void setSelect(String select) {
        this.select = select == null ? "" : select;
    }
}

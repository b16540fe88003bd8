/*
 * Holds one guide-page banner entry as six String fields, including id, isBan and sort, which the
 * sample payload shows as numbers. Every getter and setter turns null into "", so no getter
 * returns null and an absent value reads as empty.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class GuidePageBean implements Serializable {

    /**
     * "bannerUsl": "g",
     * "id": 11,
     * "isBan": 1,
     * "remark": "12312",
     * "sort": 0
     */

    private String bannerUsl;

    private String createTime;
    private String id;
    private String isBan;
    private String remark;
    private String sort;

    public String getBannerUsl() {
        return bannerUsl == null ? "" : bannerUsl;
    }

    public void setBannerUsl(String bannerUsl) {
        this.bannerUsl = bannerUsl == null ? "" : bannerUsl;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getIsBan() {
        return isBan == null ? "" : isBan;
    }

    public void setIsBan(String isBan) {
        this.isBan = isBan == null ? "" : isBan;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    /**
     * sort is text, so ordering these values as strings puts "10" before "9". Parse with
     * Integer.parseInt to sort by number, and handle "", which parseInt rejects.
     */
    public String getSort() {
        return sort == null ? "" : sort;
    }

    public void setSort(String sort) {
        this.sort = sort == null ? "" : sort;
    }


}

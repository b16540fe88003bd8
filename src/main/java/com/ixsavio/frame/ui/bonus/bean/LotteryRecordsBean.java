/*
 * Holds one lottery record as a serializable bean with ids, times, prize name and cover, plus
 * several int flags and counts. Each String accessor maps null to an empty string on both read and
 * write, so the String getters never return null. The two Object fields and the int fields pass
 * through unchanged.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

/**
 * 抽奖记录
 */

public class LotteryRecordsBean implements Serializable {

    /**
     * useFlag : 1
     * address : null
     * remark : null
     * prizeName : 金币2.2-3.88
     * isOffline : 0
     * vipDays : 8
     */

    private String id;
    private String userId;
    private int useFlag;
    private String prizeId;
    private String openTime;
    private Object address;
    private String createTime;
    private Object remark;
    private String prizeName;
    private String prizeCover;
    /**
     * Like useFlag, isOffline and vipDays are plain ints with no range check and default to 0 when
     * never set.
     */
    private int isOffline;
    private int vipDays;

    /**
     * Both sides are guarded: the setter normalizes what it stores, and the getter still covers a
     * field left null when the object is filled without setters, such as a freshly constructed
     * record.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public String getPrizeId() {
        return prizeId == null ? "" : prizeId;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId == null ? "" : prizeId;
    }

    public String getOpenTime() {
        return openTime == null ? "" : openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime == null ? "" : openTime;
    }

    /**
     * No null guard here; whatever was stored, null included, is returned as-is.
     */
    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getPrizeName() {
        return prizeName == null ? "" : prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName == null ? "" : prizeName;
    }

    public String getPrizeCover() {
        return prizeCover == null ? "" : prizeCover;
    }

    public void setPrizeCover(String prizeCover) {
        this.prizeCover = prizeCover == null ? "" : prizeCover;
    }

    public int getIsOffline() {
        return isOffline;
    }

    public void setIsOffline(int isOffline) {
        this.isOffline = isOffline;
    }

    public int getVipDays() {
        return vipDays;
    }

    public void setVipDays(int vipDays) {
        this.vipDays = vipDays;
    }
}

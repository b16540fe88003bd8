/*
 * Serializable record of a single exchange: who made it, the code used, the amount and when. Every
 * String property turns null into the empty string, both when it is set and when it is read, while
 * type is a plain int that defaults to 0.
 */
package com.ixsavio.frame.ui.mine.bean;

import java.io.Serializable;

public class ExchangeRecordBean implements Serializable {

    /**
     * Primary key of the record. Like the other String fields, it can still hold null if it is
     * assigned without going through the setter, which is why each getter repeats the null check.
     */
    private String id;
    /**
     * 用户编号
     */
    private String userId;
    /**
     * Koc码
     */
    private String kocCode;
    /**
     * 是否已兑换
     */
    private String useFlag;
    /**
     * 金币类型
     */
    private int type;
    /**
     * 数量
     */
    private String numberValue;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 备注
     */
    private String remark;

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

    public String getKocCode() {
        return kocCode == null ? "" : kocCode;
    }

    public void setKocCode(String kocCode) {
        this.kocCode = kocCode == null ? "" : kocCode;
    }

    public String getUseFlag() {
        return useFlag == null ? "" : useFlag;
    }

    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag == null ? "" : useFlag;
    }

    /**
     * There is no null guard because an int cannot be null; an unset value reads as 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumberValue() {
        return numberValue == null ? "" : numberValue;
    }

    public void setNumberValue(String numberValue) {
        this.numberValue = numberValue == null ? "" : numberValue;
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

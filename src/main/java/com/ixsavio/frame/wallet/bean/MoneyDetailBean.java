/*
 * Holds one wallet balance-change record: its title, the before, change and after amounts, and
 * timestamps, all as strings, plus the integer type and changeType. Every String getter and setter
 * turns null into an empty string, so UserWalletAdapter can concatenate and display values without
 * null checks. changeType decides whether that adapter shows the amount as a deduction or an
 * addition.
 */
package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

public class MoneyDetailBean implements Serializable {
    private int type;
    /**
     * UserWalletAdapter renders a changeType of 1 as a deduction and every other value, including
     * the default 0, as an addition.
     */
    private int changeType;
    private String id;
    private String userId;
    private String title;
    private String titleEn;
    /**
     * Money values are kept as strings, so the adapter prints them verbatim rather than formatting
     * numbers. An empty value yields just a sign, such as "-".
     */
    private String beforeMoney;
    private String changeMoney;
    private String afterMoney;
    private String remark;
    private String createTime;
    private String giveMoney;
    private String rechargeMoney;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Normalising in the setter as well as the getter keeps the stored field non-null after any
     * setter call. A field never set through its setter may still be null, and the getter covers
     * that case.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitleEn() {
        return titleEn == null ? "" : titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn == null ? "" : titleEn;
    }

    public String getBeforeMoney() {
        return beforeMoney == null ? "" : beforeMoney;
    }

    public void setBeforeMoney(String beforeMoney) {
        this.beforeMoney = beforeMoney == null ? "" : beforeMoney;
    }

    public String getChangeMoney() {
        return changeMoney == null ? "" : changeMoney;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney == null ? "" : changeMoney;
    }

    public String getAfterMoney() {
        return afterMoney == null ? "" : afterMoney;
    }

    public void setAfterMoney(String afterMoney) {
        this.afterMoney = afterMoney == null ? "" : afterMoney;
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

    public String getGiveMoney() {
        return giveMoney == null ? "" : giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney == null ? "" : giveMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney == null ? "" : rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney == null ? "" : rechargeMoney;
    }
}

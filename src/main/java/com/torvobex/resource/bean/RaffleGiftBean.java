/*
 * Serializable record of one raffle prize. Every String setter stores null as "" and every String
 * getter turns null into "", so the String reads never return null; isBan is a plain boolean,
 * false until set.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class RaffleGiftBean implements Serializable {

    private String address;
    private String createTime;
    private String id;
    private boolean isBan;
    private String prizeCover;
    private String prizeName;
    /**
     * probability is kept as text and never parsed here; a caller that needs a number must parse
     * it and handle an empty or non-numeric string itself.
     */
    private String probability;
    private String remark;

    /**
     * For example, after setAddress(null), getAddress() returns "" and the stored field is also
     * "".
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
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

    /**
     * Under JavaBeans naming this pair exposes a property called ban, not isBan.
     */
    public boolean isBan() {
        return isBan;
    }

    public void setBan(boolean ban) {
        isBan = ban;
    }

    public String getPrizeCover() {
        return prizeCover == null ? "" : prizeCover;
    }

    public void setPrizeCover(String prizeCover) {
        this.prizeCover = prizeCover == null ? "" : prizeCover;
    }

    public String getPrizeName() {
        return prizeName == null ? "" : prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName == null ? "" : prizeName;
    }

    public String getProbability() {
        return probability == null ? "" : probability;
    }

    public void setProbability(String probability) {
        this.probability = probability == null ? "" : probability;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }
}

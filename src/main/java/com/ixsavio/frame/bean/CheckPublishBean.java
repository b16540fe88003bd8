/*
 * Holds publish-limit counters and a VIP flag; freeCount and cheerCount just forward to getFreeNum
 * and getBagNum, and isVIP turns the int flag into a boolean.
 */
package com.ixsavio.frame.bean;

/**
 * @des 发布限制校验 bean
 */
public class CheckPublishBean {
    private int state;
    //大礼包次数
    private int bagNum;
    //常规发布次数
    private int freeNum;
    private int isVip;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Only the value 1 counts as VIP; 0, 2 or -1 all give false.
     */
    public boolean isVIP() {
        return getIsVip() == 1;
    }

    /**
     * 常规发布
     */
    public int freeCount() {
        return getFreeNum();
    }

    /**
     * 打赏大礼包
     */
    public int cheerCount() {
        return getBagNum();
    }

    public int getBagNum() {
        return bagNum;
    }

    public void setBagNum(int bagNum) {
        this.bagNum = bagNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}

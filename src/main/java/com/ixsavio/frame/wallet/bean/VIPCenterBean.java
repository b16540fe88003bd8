/*
 * VIP-centre data for one user: profile, current and next level, spending and usage counts, bag
 * counts, expiry times, related URLs and config. Every String getter and setter maps null to an
 * empty string, so no string is returned as null. Int fields read as 0 when never set.
 */
package com.ixsavio.frame.wallet.bean;

public class VIPCenterBean {

    private String avatar;
    private int days;
    /**
     * isVip, level and nextLevel are ints, so an unset value reads as 0 rather than as empty.
     */
    private int isVip;
    private int level;
    //下一个vip级别
    private int nextLevel;
    private String nextUrl;
    private String nickname;
    /**
     * num, payMoney, price and residueMoney are strings, while totalMoney, totalNum and
     * thisMonthNum are ints. When unset, the string ones come back as "" and the int ones as 0.
     */
    private String num;
    private String payMoney;
    private String price;
    private String residueMoney;
    private int thisMonthNum;
    /**
     * overyTime and vipOveryTime are separate string times with the same null-to-empty rule, and
     * neither is parsed here.
     */
    private String overyTime;
    /**
     * bagNum and useBagNum are strings, so any comparison or subtraction needs parsing by the
     * caller. An empty value from an unset field would fail a numeric parse such as
     * Integer.parseInt.
     */
    private String bagNum;
    private String useBagNum;
    private int totalMoney;
    private int totalNum;
    private String url;
    /**
     * vipConfig is returned as a raw string, and any structure inside it is left to callers to
     * parse.
     */
    private String vipConfig;
    private String vipOveryTime;

    public String getOveryTime() {
        return overyTime == null ? "" : overyTime;
    }

    /**
     * Normalising in the setter as well as the getter keeps the stored field non-null after any
     * setter call. The getter still covers fields that were never set.
     */
    public void setOveryTime(String overyTime) {
        this.overyTime = overyTime == null ? "" : overyTime;
    }

    public String getUseBagNum() {
        return useBagNum == null ? "" : useBagNum;
    }

    public void setUseBagNum(String useBagNum) {
        this.useBagNum = useBagNum == null ? "" : useBagNum;
    }

    public String getBagNum() {
        return bagNum == null ? "" : bagNum;
    }

    public void setBagNum(String bagNum) {
        this.bagNum = bagNum == null ? "" : bagNum;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    public String getPayMoney() {
        return payMoney == null ? "" : payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney == null ? "" : payMoney;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextUrl() {
        return nextUrl == null ? "" : nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl == null ? "" : nextUrl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getResidueMoney() {
        return residueMoney == null ? "" : residueMoney;
    }

    public void setResidueMoney(String residueMoney) {
        this.residueMoney = residueMoney == null ? "" : residueMoney;
    }

    public int getThisMonthNum() {
        return thisMonthNum;
    }

    public void setThisMonthNum(int thisMonthNum) {
        this.thisMonthNum = thisMonthNum;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public String getVipConfig() {
        return vipConfig == null ? "" : vipConfig;
    }

    public void setVipConfig(String vipConfig) {
        this.vipConfig = vipConfig == null ? "" : vipConfig;
    }

    public String getVipOveryTime() {
        return vipOveryTime == null ? "" : vipOveryTime;
    }

    public void setVipOveryTime(String vipOveryTime) {
        this.vipOveryTime = vipOveryTime == null ? "" : vipOveryTime;
    }
}

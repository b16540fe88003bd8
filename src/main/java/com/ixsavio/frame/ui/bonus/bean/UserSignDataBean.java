/*
 * Carries a user's seven-day sign-in record as a serializable bean: identity and creation time,
 * one String and one boolean per day, a day count, a money text per day and a second set of seven
 * continuity flags. Every accessor copies its field straight in or out with no null guard, so
 * String and Object getters can return null, unlike LotteryRecordsBean and SignDayBean. Nothing
 * ties the fields together; the class never checks that the per-day flags, continuity flags and
 * days agree.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

public class UserSignDataBean implements Serializable {

    /**
     * firstDay : null
     * secondDay : null
     * thirdDay : null
     * fourthDay : null
     * fiveDay : null
     * sixthDay : null
     * seventhDay : 7
     * isOne : false
     * isTwo : false
     * isThree : false
     * isFour : false
     * isFive : false
     * isSix : false
     * isSeven : true
     * remark : null
     * days : 8
     * firstDayMoney : 5.0-10.0
     * secondDayMoney : 5.0-10.0
     * thirdDayMoney : 5.0-10.0
     * fourthDayMoney : 5.0-10.0
     * fiveDayMoney : 5.0-10.0
     * sixthDayMoney : 5.0-10.0
     * seventhDayMoney : 0.5-1.0
     */

    private String id;
    private String userId;
    /**
     * Seven per-day values, first through seventh, in that order; each is independent and may be
     * null, as the sample shows for the first six. Their accessors reuse the field names as they
     * stand, so the fifth pair is getFiveDay and setFiveDay.
     */
    private String firstDay;
    private String secondDay;
    private String thirdDay;
    private String fourthDay;
    private String fiveDay;
    private String sixthDay;
    private String seventhDay;
    /**
     * Seven per-day booleans that default to false. Their getters use a get prefix, getIsOne
     * through getIsSeven, and there is no isOne-style form for them.
     */
    private boolean isOne;
    private boolean isTwo;
    private boolean isThree;
    private boolean isFour;
    private boolean isFive;
    private boolean isSix;
    private boolean isSeven;
    /**
     * Kept as the raw String it was given; nothing here parses or validates it.
     */
    private String createTime;
    /**
     * Typed as Object, so any value, null included, is stored and returned unchanged.
     */
    private Object remark;
    /**
     * Plain int count that defaults to 0 until setDays is called; nothing here bounds or checks
     * it.
     */
    private int days;
    /**
     * Money per day is kept as raw text, which in the sample is a low-high range; nothing here
     * splits or parses it, so any numeric use needs the reader to split on the dash and parse both
     * bounds.
     */
    private String firstDayMoney;
    private String secondDayMoney;
    private String thirdDayMoney;
    private String fourthDayMoney;
    private String fiveDayMoney;
    private String sixthDayMoney;
    private String seventhDayMoney;
    /**
     * A second group of seven flags, separate from isOne through isSeven: setting one group never
     * touches the other, and all start false.
     */
    private boolean isContinuousOne;
    private boolean isContinuousTwo;
    private boolean isContinuousThree;
    private boolean isContinuousFour;
    private boolean isContinuousFive;
    private boolean isContinuousSix;
    private boolean isContinuousSeven;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getSecondDay() {
        return secondDay;
    }

    public void setSecondDay(String secondDay) {
        this.secondDay = secondDay;
    }

    public String getThirdDay() {
        return thirdDay;
    }

    public void setThirdDay(String thirdDay) {
        this.thirdDay = thirdDay;
    }

    public String getFourthDay() {
        return fourthDay;
    }

    public void setFourthDay(String fourthDay) {
        this.fourthDay = fourthDay;
    }

    public String getFiveDay() {
        return fiveDay;
    }

    public void setFiveDay(String fiveDay) {
        this.fiveDay = fiveDay;
    }

    public String getSixthDay() {
        return sixthDay;
    }

    public void setSixthDay(String sixthDay) {
        this.sixthDay = sixthDay;
    }

    public String getSeventhDay() {
        return seventhDay;
    }

    public void setSeventhDay(String seventhDay) {
        this.seventhDay = seventhDay;
    }

    public boolean getIsOne() {
        return isOne;
    }

    public void setIsOne(boolean isOne) {
        this.isOne = isOne;
    }

    public boolean getIsTwo() {
        return isTwo;
    }

    public void setIsTwo(boolean isTwo) {
        this.isTwo = isTwo;
    }

    public boolean getIsThree() {
        return isThree;
    }

    public void setIsThree(boolean isThree) {
        this.isThree = isThree;
    }

    public boolean getIsFour() {
        return isFour;
    }

    public void setIsFour(boolean isFour) {
        this.isFour = isFour;
    }

    public boolean getIsFive() {
        return isFive;
    }

    public void setIsFive(boolean isFive) {
        this.isFive = isFive;
    }

    public boolean getIsSix() {
        return isSix;
    }

    public void setIsSix(boolean isSix) {
        this.isSix = isSix;
    }

    public boolean getIsSeven() {
        return isSeven;
    }

    public void setIsSeven(boolean isSeven) {
        this.isSeven = isSeven;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getFirstDayMoney() {
        return firstDayMoney;
    }

    public void setFirstDayMoney(String firstDayMoney) {
        this.firstDayMoney = firstDayMoney;
    }

    public String getSecondDayMoney() {
        return secondDayMoney;
    }

    public void setSecondDayMoney(String secondDayMoney) {
        this.secondDayMoney = secondDayMoney;
    }

    public String getThirdDayMoney() {
        return thirdDayMoney;
    }

    public void setThirdDayMoney(String thirdDayMoney) {
        this.thirdDayMoney = thirdDayMoney;
    }

    public String getFourthDayMoney() {
        return fourthDayMoney;
    }

    public void setFourthDayMoney(String fourthDayMoney) {
        this.fourthDayMoney = fourthDayMoney;
    }

    public String getFiveDayMoney() {
        return fiveDayMoney;
    }

    public void setFiveDayMoney(String fiveDayMoney) {
        this.fiveDayMoney = fiveDayMoney;
    }

    public String getSixthDayMoney() {
        return sixthDayMoney;
    }

    public void setSixthDayMoney(String sixthDayMoney) {
        this.sixthDayMoney = sixthDayMoney;
    }

    public String getSeventhDayMoney() {
        return seventhDayMoney;
    }

    public void setSeventhDayMoney(String seventhDayMoney) {
        this.seventhDayMoney = seventhDayMoney;
    }

    /**
     * The first continuity flag has two accessor pairs, getIsContinuousOne with setIsContinuousOne
     * and isContinuousOne with setContinuousOne; both pairs read and write the same field, so a
     * value set through one is seen through the other.
     */
    public boolean getIsContinuousOne() {
        return isContinuousOne;
    }

    public void setIsContinuousOne(boolean isContinuousOne) {
        this.isContinuousOne = isContinuousOne;
    }

    public boolean isContinuousOne() {
        return isContinuousOne;
    }

    public void setContinuousOne(boolean continuousOne) {
        isContinuousOne = continuousOne;
    }

    /**
     * From here on, each continuity flag has only the isX and setX pair; unlike the first flag,
     * there is no getIs form such as getIsContinuousTwo.
     */
    public boolean isContinuousTwo() {
        return isContinuousTwo;
    }

    public void setContinuousTwo(boolean continuousTwo) {
        isContinuousTwo = continuousTwo;
    }

    public boolean isContinuousThree() {
        return isContinuousThree;
    }

    public void setContinuousThree(boolean continuousThree) {
        isContinuousThree = continuousThree;
    }

    public boolean isContinuousFour() {
        return isContinuousFour;
    }

    public void setContinuousFour(boolean continuousFour) {
        isContinuousFour = continuousFour;
    }

    public boolean isContinuousFive() {
        return isContinuousFive;
    }

    public void setContinuousFive(boolean continuousFive) {
        isContinuousFive = continuousFive;
    }

    public boolean isContinuousSix() {
        return isContinuousSix;
    }

    public void setContinuousSix(boolean continuousSix) {
        isContinuousSix = continuousSix;
    }

    public boolean isContinuousSeven() {
        return isContinuousSeven;
    }

    public void setContinuousSeven(boolean continuousSeven) {
        isContinuousSeven = continuousSeven;
    }
}

/*
 * Describes one day cell of a sign-in display: its date text, coin amount, an int sign-in state
 * and a today flag, all set by the constructor and changeable through setters.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

public class SignDayBean implements Serializable {
    //金币金额展示
    private String money;
    //代表显示大圆点的日期
    private String time;

    //签到状态
    private int isSignState;
    //是否是当前时间
    private boolean isToday;

    public SignDayBean(String time, String money, int isSignState, boolean isToday) {
        // The constructor stores null arguments as given; the getters below map a null field to an
        // empty string.
        this.time = time;
        this.money = money;
        this.isSignState = isSignState;
        this.isToday = isToday;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getMoney() {
        // Adds a plus sign for display, so a stored 5 returns +5; a null field returns an empty
        // string with no sign.
        return money == null ? "" : ("+" +money);
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public int getIsSignState() {
        return isSignState;
    }

    public void setIsSignState(int isSignState) {
        this.isSignState = isSignState;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}

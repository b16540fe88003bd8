/*
 * Read-only order row with an int type code and String payMoney and payTime; lacking setters, it
 * is filled only by reflection or deserialization.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * A VIP order of vip/vipOrder/getBuyVipList.
 */
public class VipRecordBean implements Serializable {
    private int type;
    private String payMoney;
    private String payTime;

    public int getType() {
        return type;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayTime() {
        return payTime;
    }
}

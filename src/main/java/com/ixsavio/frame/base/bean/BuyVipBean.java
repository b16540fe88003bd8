/*
 * Holds one VIP plan with its prices as display strings. Every field except type, remark and
 * select has a getter and a setter; those three have only getters.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * A VIP plan of vip/vip-menu/list. type: 0/3 week, 1/4 month, 2/5 year, 6 quarter; prices are display texts.
 */
public class BuyVipBean implements Serializable {
    /**
     * Read through getType; values outside the codes in the class comment are not rejected here.
     */
    private int type;
    private String productId;
    private String totalPrice;
    private String crossedPrice;
    private String unitPrice;
    private String remark;
    private long expireTime;
    /**
     * Held as a String rather than a boolean, so any test of it is a text comparison.
     */
    private String isFirstPurchase;
    /**
     * Defaults to false; isSelect is the only accessor in this class.
     */
    private boolean select;

    public int getType() {
        return type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCrossedPrice() {
        return crossedPrice;
    }

    public void setCrossedPrice(String crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRemark() {
        return remark;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getIsFirstPurchase() {
        return isFirstPurchase;
    }

    public void setIsFirstPurchase(String isFirstPurchase) {
        this.isFirstPurchase = isFirstPurchase;
    }

    public boolean isSelect() {
        return select;
    }
}

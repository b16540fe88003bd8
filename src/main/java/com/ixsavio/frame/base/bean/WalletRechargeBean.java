/*
 * Describes one recharge option with its price, diamond amount, bonus amount, discount text and
 * id, plus an isSelect flag that lives only on the instance. Those price, diamond, bonus, discount
 * and id strings are null-normalised in both setter and getter, so after setGiveDiamond(null) the
 * getter reads back "".
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class WalletRechargeBean implements Serializable {
    private String giveDiamond;
    private String preferential;

    public String getGiveDiamond() {
        return giveDiamond == null ? "" : giveDiamond;
    }

    public void setGiveDiamond(String giveDiamond) {
        this.giveDiamond = giveDiamond == null ? "" : giveDiamond;
    }

    public String getPreferential() {
        return preferential == null ? "" : preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential == null ? "" : preferential;;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;;
    }
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * isSelect starts false and changes only through setSelect.
     */
    private boolean isSelect;
    private String rechargePrice;
    private String rechargeDiamond;
    private String id;

    public String getRechargePrice() {
        return rechargePrice == null ? "" : rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice == null ? "" : rechargePrice;
    }

    public String getRechargeDiamond() {
        return rechargeDiamond == null ? "" : rechargeDiamond;
    }

    public void setRechargeDiamond(String rechargeDiamond) {
        this.rechargeDiamond = rechargeDiamond == null ? "" : rechargeDiamond;
    }

    /**
     * productId, createTime and remark are returned as stored and can be null, unlike the
     * normalised fields above.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String productId;

    private String createTime;
    private String remark;

}

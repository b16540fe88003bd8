/*
 * Concrete recharge option whose displayed name is its num and whose displayed price is its money.
 * RechargeAdapter reaches both through the base-class methods. String getters and setters replace
 * null with an empty string, so neither value ever reaches the adapter as null.
 */
package com.ixsavio.frame.wallet.bean;

public class RechargeBean extends RechargeBaseBean {
    private String createTime;
    private String id;
    private String iosId;
    private String money;
    private String num;
    private String type;

    /**
     * Returns num, which RechargeAdapter suffixes with "次": num "10" shows as "10次", and an unset
     * num shows as "次" alone.
     */
    @Override
    public String rechargeName() {
        return getNum();
    }

    @Override
    public String rechargeMoney() {
        return getMoney();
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

    public String getIosId() {
        return iosId == null ? "" : iosId;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId == null ? "" : iosId;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}

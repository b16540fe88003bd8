package com.ixsavio.frame.ui.mine.bean;

import java.math.BigDecimal;

/**
 * One coin bill of accountBill/accountBill/page; changeType 1 is income, any other an expense.
 */
public class MineWalletBean {
    private String title;
    private int changeType;
    private BigDecimal changeMoney;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public int getChangeType() {
        return changeType;
    }

    public BigDecimal getChangeMoney() {
        return changeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}

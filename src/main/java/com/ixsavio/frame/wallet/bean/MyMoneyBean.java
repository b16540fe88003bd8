/*
 * Public string fields for a user's money summary: balances, frozen amount and its rule,
 * consumption and revenue totals, withdrawal fee, discount and share money, and score. None has a
 * default, so unset fields are null.
 */
package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;

public class MyMoneyBean implements Serializable {

    public String user_money;
    public String user_virtual_money;
    public String freeze_money;
    public String freeze_money_rule;
    public String total_consumption_money;
    public String total_consumption_virtual_money;
    public String withdraw_handling_fee;
    public String total_revenue_money;
    public String total_revenue_virtual_money;
    public String discounts_money;
    public String share_money;
    public String money;
    public String score;

}

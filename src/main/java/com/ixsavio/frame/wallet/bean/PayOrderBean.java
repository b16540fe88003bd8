/*
 * Order payment data: order number, payable amount as a string, and integer pay status and
 * timeout. Unlike most beans here, these getters return fields exactly as stored, so unset strings
 * come back null.
 */
package com.ixsavio.frame.wallet.bean;

public class PayOrderBean {

    private String order_sn;
    private String payable_money;
    /**
     * pay_status and order_timeout read as 0 when never set.
     */
    private int pay_status;
    private int order_timeout;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getOrder_timeout() {
        return order_timeout;
    }

    public void setOrder_timeout(int order_timeout) {
        this.order_timeout = order_timeout;
    }

}

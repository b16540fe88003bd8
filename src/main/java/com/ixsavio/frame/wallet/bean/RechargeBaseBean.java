/*
 * Base for selectable recharge options: subclasses supply the name and price text, while the
 * shared selector flag marks the chosen option.
 */
package com.ixsavio.frame.wallet.bean;

public abstract class RechargeBaseBean {
    boolean isSelector;

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public abstract String rechargeName();

    public abstract String rechargeMoney();
}

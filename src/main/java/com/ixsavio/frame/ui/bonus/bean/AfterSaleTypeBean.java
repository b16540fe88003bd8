package com.ixsavio.frame.ui.bonus.bean;

/**
 * One after-sale type choice; is_chose marks the picked one.
 */
public class AfterSaleTypeBean {
    private String name;
    private boolean is_chose;

    public String getName() {
        return name;
    }

    public boolean getIs_chose() {
        return is_chose;
    }
}

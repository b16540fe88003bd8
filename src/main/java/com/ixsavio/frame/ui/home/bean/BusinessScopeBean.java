package com.ixsavio.frame.ui.home.bean;

/**
 * One business scope choice; is_chose marks the picked ones.
 */
public class BusinessScopeBean {
    private String name;
    private boolean is_chose;

    public String getName() {
        return name;
    }

    public boolean getIs_chose() {
        return is_chose;
    }
}

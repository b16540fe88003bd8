/*
 * Mutable tab entry pairing a name with an is_chose flag; a new instance has is_chose false and
 * name null until the setters run.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * An order tab (e-commerce leftover).
 */
public class TbasBean implements Serializable {
    private String name;
    private boolean is_chose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIs_chose() {
        return is_chose;
    }

    public void setIs_chose(boolean is_chose) {
        this.is_chose = is_chose;
    }
}

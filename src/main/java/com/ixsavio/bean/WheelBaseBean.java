package com.ixsavio.bean;

/**
 * One entry of a wheel picker: an id and the text shown.
 */
public class WheelBaseBean {
    private String id;
    private String name;

    public WheelBaseBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

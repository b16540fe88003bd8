package com.ixsavio.bean;

/**
 * A choice of a selector dialog: its text and whether it is picked.
 */
public class BaseSelectorStringBean {
    private String name;
    private boolean select;

    public BaseSelectorStringBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

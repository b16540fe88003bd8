/*
 * Report reason option whose title is shown through labelName and whose isSelector flag drives
 * ReportTypeAdapter styling. Its string getters and setters replace null with "".
 */
package com.ixsavio.dome.settings.bean;

/**
 * 举报类型
 */
public class ReportBean {
    /**
     * Defaults to false, so new beans render unselected.
     */
    private boolean isSelector;

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    /**
     * Delegates to getTitle, so it returns "" rather than null.
     */
    public String labelName() {
        return getTitle();
    }

    private String text;
    private String title;
    private String value;

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}

/*
 * Feedback type option holding the title shown by FeedbackTypeAdapter, a text, a value, and the
 * isSelect flag used for highlighting.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

public class FeedbackTypeBean implements Serializable {

    /**
     * Unlike text and value, title has no null guard, so getTitle can return null.
     */
    private String title;
    private String text;
    private String value;
    private boolean isSelect;

    public FeedbackTypeBean() {
    }

    public FeedbackTypeBean(String title) {
        this.title = title;
    }

    public FeedbackTypeBean(String title, String value, boolean isSelect) {
        this.title = title;
        this.value = value;
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /**
     * Returns "" when value was never set or was set to null.
     */
    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}

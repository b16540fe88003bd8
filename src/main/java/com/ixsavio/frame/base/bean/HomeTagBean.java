/*
 * Holds a home tag's title and colour string, both turned into "" when null, plus a selection flag
 * that is absent from the sample payload and defaults to false.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class HomeTagBean implements Serializable {
    /**
     * "tagTitle": "今日推荐",
     * "colors": "#FFC21BD3"
     */
    private String tagTitle;
    private String colors;
    private boolean isSelect;

    public String getTagTitle() {
        return tagTitle == null ? "" : tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle == null ? "" : tagTitle;
    }

    /**
     * Kept as raw text such as "#FFC21BD3"; an unset value reads as "" and has to be handled
     * before parsing it as a colour.
     */
    public String getColors() {
        return colors == null ? "" : colors;
    }

    public void setColors(String colors) {
        this.colors = colors == null ? "" : colors;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

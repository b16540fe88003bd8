/*
 * Carries one tag's id, title, image URL and colors through read-only getters. select alone has a
 * setter, so it is the one field a screen can flip as the user picks or drops the tag.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

/**
 * A video tag of video/video-tag/list; select marks the user's liked tags.
 */
public class FavoritePreferencesBean implements Serializable {
    private String id;
    private String tagTitle;
    private String imgUrl;
    private String colors;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getColors() {
        return colors;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}

package com.ixsavio.frame.ui.video.bean;

import java.io.Serializable;

/**
 * One performer of a drama, as video/video-performer/getPerformerList returns it.
 */
public class ActorListBean implements Serializable {
    private String performerName;
    private String performerAvatar;

    public String getPerformerName() {
        return performerName == null ? "" : performerName;
    }

    public String getPerformerAvatar() {
        return performerAvatar;
    }
}

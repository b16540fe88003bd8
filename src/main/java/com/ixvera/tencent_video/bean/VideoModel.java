package com.ixvera.tencent_video.bean;

import java.io.Serializable;

/**
 * One short video of the play list.
 */
public class VideoModel implements Serializable {
    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }
}

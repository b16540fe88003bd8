package com.ixsavio.frame.base.utils.ossutils.bean;

import java.io.Serializable;

/**
 * Answer of an upload: the addresses of the stored files, comma-separated.
 */
public class ImageBean implements Serializable {
    private String urls;

    public String getUrls() {
        return urls;
    }
}

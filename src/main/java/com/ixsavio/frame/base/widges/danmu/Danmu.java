package com.ixsavio.frame.base.widges.danmu;

/**
 * One barrage comment; DanmuVideoView keeps its place while it crosses the screen.
 */
public class Danmu {
    private String info;
    float x;
    int lane;
    float width;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

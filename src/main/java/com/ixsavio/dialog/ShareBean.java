/*
 * Holds a share target's display name and icon resource id, both fixed at construction.
 */
package com.ixsavio.dialog;

/**
 * A share target: its name and icon.
 */
public class ShareBean {
    private final String shareName;
    private final int res;

    public ShareBean(String shareName, int res) {
        this.shareName = shareName;
        this.res = res;
    }

    public String getShareName() {
        return shareName;
    }

    public int getRes() {
        return res;
    }
}

// Stand-in for the Tencent VOD player's config (com.tencent.rtmp): cache and buffer settings, kept as given.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems, playerType;
    private float maxBufferSize, maxPreloadSize;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setMaxCacheItems(int count) {
        maxCacheItems = count;
    }

    /** In MB. */
    public void setMaxBufferSize(float size) {
        maxBufferSize = size;
    }

    /** In MB. */
    public void setMaxPreloadSize(float size) {
        maxPreloadSize = size;
    }

    public void setPlayerType(int type) {
        playerType = type;
    }
}

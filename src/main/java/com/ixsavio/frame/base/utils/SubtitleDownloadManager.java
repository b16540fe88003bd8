package com.ixsavio.frame.base.utils;

import android.content.Context;

/**
 * The player's handle on subtitle downloads, which SubtitleCacheManager carries out; release lets
 * go of the screen it was made for.
 */
public class SubtitleDownloadManager {
    private Context context;

    public SubtitleDownloadManager(Context context) {
        this.context = context;
    }

    public void release() {
        context = null;
    }
}

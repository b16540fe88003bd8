// Stand-in for the TikTok Open SDK (share): no TikTok app can take the request, so a share never starts.
package com.tiktok.open.sdk.share;

import android.app.Activity;

public class ShareApi {
    private final Activity activity;

    public ShareApi(Activity activity) {
        this.activity = activity;
    }

    /** False: the request was not handed to TikTok. */
    public boolean share(ShareRequest request) {
        return false;
    }
}

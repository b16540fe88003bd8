// Stand-in for Pangle's PAGAppOpenAd: every load ends with no fill, so no ad is shown and no reward given.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGAppOpenAd {
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No ad fill"));
    }

    public abstract void show(Activity activity);
}

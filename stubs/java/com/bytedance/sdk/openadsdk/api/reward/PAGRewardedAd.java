// Stand-in for Pangle's PAGRewardedAd: every load ends with no fill, so no ad is shown and no reward given.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGRewardedAd {
    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No ad fill"));
    }

    public abstract void show(Activity activity);
}

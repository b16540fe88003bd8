// Stand-in for Pangle's PAGInterstitialAd: every load ends with no fill, so no ad is shown and no reward given.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGInterstitialAd {
    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No ad fill"));
    }

    public abstract void show(Activity activity);
}

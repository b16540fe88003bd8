// Stand-in for Pangle's PAGBannerAd: every load ends with no fill, so no banner is shown.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No ad fill"));
    }

    public abstract View getBannerView();
}

/*
 * Wraps one rewarded interstitial ad from the com.facebook.ads SDK. Each constructor starts a load
 * at once, and the listener keeps two flags up to date and passes each event on to the caller's
 * RewardedAdCallback. When an ad closes, a new load starts, so a later show can usually succeed.
 * showRewardedAd shows the ad only when both the SDK and the local flag report it loaded.
 * Otherwise it shows a toast, reports a show failure and starts a load, unless a load is already
 * running. destroy releases the SDK object.
 */
package com.ixsavio.frame.utils;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.RewardedInterstitialAdListener;
import com.ixsavio.frame.R;

public class MetaAdvertisementUtils {
    private static final String TAG = "MetaAdvertisementUtils";
    private Context context;
    private RewardedInterstitialAd rewardedVideoAd;
    private RewardedAdCallback rewardedAdCallback;
    /**
     * Only the two-argument constructor keeps this default. The three-argument constructor
     * replaces it before the first load reads it.
     */
    private String adUnitId = "YOUR_META_PLACEMENT_ID"; // 激励插页广告单元ID
    private boolean isAdLoaded = false; // 广告是否已加载完成
    /**
     * Set just before a load request and cleared by load success, load error or destroy.
     * showRewardedAd uses it so it does not start a second load while one is pending.
     */
    private boolean isAdLoading = false; // 广告是否正在加载

    /**
     * Events passed on to the caller. Every call site checks for a null callback first, so a null
     * callback only silences these events.
     */
    public interface RewardedAdCallback {
        void onAdLoaded();
        void onAdFailedToLoad();
        void onAdShowedFullScreenContent();
        void onAdFailedToShowFullScreenContent();
        void onUserEarnedReward();
        void onAdDismissedFullScreenContent();
    }

    /**
     * The callback is assigned before loadRewardedAd runs, so load events that arrive soon after
     * construction still reach it.
     */
    public MetaAdvertisementUtils(Context context, RewardedAdCallback callback) {
        this.context = context;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }

    public MetaAdvertisementUtils(Context context,String adUnitId, RewardedAdCallback callback) {
        this.context = context;
        // Must be assigned before loadRewardedAd, because the ad object is built from adUnitId at
        // that point.
        this.adUnitId = adUnitId;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }


    /**
     * Each call destroys any previous ad object before creating a new one, so at most one SDK
     * object is held. The new listener reads and writes this instance's flags.
     */
    private void loadRewardedAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }

        rewardedVideoAd = new RewardedInterstitialAd(context, adUnitId);
        RewardedInterstitialAdListener listener = new RewardedInterstitialAdListener() {
            @Override
            public void onRewardedInterstitialCompleted() {
                Log.d(TAG, "激励插页播放完成，用户可获得奖励");
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onUserEarnedReward();
                }
            }

            @Override
            public void onRewardedInterstitialClosed() {
                Log.d(TAG, "激励插页广告关闭");
                isAdLoaded = false; // 广告关闭后重置标志位
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdDismissedFullScreenContent();
                }
                // This runs after the dismiss callback, so the caller sees the dismissal before
                // the next onAdLoaded or onAdFailedToLoad.
                loadRewardedAd(); // 关闭后重新加载广告
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "激励插页广告曝光记录");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "激励插页广告加载失败: " + adError.getErrorCode() + ", " + adError.getErrorMessage());
                isAdLoaded = false; // 加载失败时设置标志位
                // Clearing the loading flag lets the next failed showRewardedAd call start another
                // load.
                isAdLoading = false;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "激励插页广告加载成功");
                isAdLoaded = true; // 加载成功时设置标志位
                isAdLoading = false;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "激励插页广告被点击");
            }
        };

        // Set before loadAd, so a showRewardedAd call made while the request is pending sees a
        // load in progress.
        isAdLoading = true;
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(listener)
                .build());
    }

    public boolean isAdLoaded() {
        // Both sources must agree. After a close, the local flag stays false until the new load
        // reports success, whatever the SDK says about the old object.
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded() && isAdLoaded;
    }

    public void showRewardedAd() {
        if (isAdLoaded()) {
            rewardedVideoAd.show();
        } else {
            ToastUtils.showShort(context.getString(R.string.rewarded_not_ready));
            Log.d(TAG, "激励插页广告未准备好，无法展示");
            if (rewardedAdCallback != null) {
                rewardedAdCallback.onAdFailedToShowFullScreenContent();
            }
            // 如果广告未准备好且未在加载中，重新加载广告
            if (!isAdLoading) {
                loadRewardedAd();
            }
        }
    }

    /**
     * Clearing isAdLoading means a later showRewardedAd call starts a new load. The callback
     * reference is left in place.
     */
    public void destroy() {
        isAdLoading = false;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
    }
}

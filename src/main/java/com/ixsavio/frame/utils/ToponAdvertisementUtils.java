/*
 * Wraps one rewarded video ad from the com.anythink SDK. Each constructor starts a load, and the
 * listener passes load success, playback failure, dismissal and reward on to the caller's
 * RewardedAdCallback. A dismissal triggers a new load. Readiness comes only from the SDK's
 * isAdReady. showRewardedAd either shows the ad with the stored Activity, or shows a toast,
 * reports a show failure and starts a new load. destroy detaches the listener and drops the ad
 * reference.
 */
package com.ixsavio.frame.utils;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.frame.R;

public class ToponAdvertisementUtils {
    private static final String TAG = "ToponAdvertisementUtils";
    /**
     * An Activity is needed both to build the ad object and to call show.
     */
    private Activity context;
    private ATRewardVideoAd rewardedVideoAd;
    private RewardedAdCallback rewardedAdCallback;
    /**
     * Kept only by the two-argument constructor. The three-argument constructor replaces it before
     * the first load.
     */
    private String adUnitId = "YOUR_TOPON_PLACEMENT_ID"; // 激励视频广告单元ID
    private boolean isAdLoaded = false; // 广告是否已加载完成

    /**
     * Events passed on to the caller. Every call site skips the call when the callback is null,
     * which is the state destroy leaves behind.
     */
    public interface RewardedAdCallback {
        void onAdLoaded();
        void onAdFailedToLoad();
        void onAdShowedFullScreenContent();
        void onAdFailedToShowFullScreenContent();
        void onUserEarnedReward();
        void onAdDismissedFullScreenContent();
    }

    public ToponAdvertisementUtils(Activity context, RewardedAdCallback callback) {
        this.context = context;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }

    /**
     * adUnitId is assigned before loadRewardedAd, because the ad object is built from it there.
     */
    public ToponAdvertisementUtils(Activity context, String adUnitId, RewardedAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }

    /**
     * Each call builds a new ad object with its own listener and starts a load. The new object
     * replaces the previous reference.
     */
    private void loadRewardedAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new ATRewardVideoAd(context, adUnitId);
        ATRewardVideoListener listener = new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.d(TAG, "激励视频广告加载成功");
                isAdLoaded = true;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdLoaded();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // Playback failures reach the caller as onAdFailedToLoad, and the local flag is
                // cleared.
                Log.e(TAG, "激励视频广告加载失败: " + adError.getCode() + ", " + adError.getDesc());
                isAdLoaded = false; // 加载失败时设置标志位
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                Log.d(TAG, "激励插页广告关闭");
                isAdLoaded = false; // 关闭后设置标志位
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdDismissedFullScreenContent();
                }
                // Runs after the dismiss callback, so the caller sees the dismissal before the
                // next load result.
                loadRewardedAd(); // 关闭后重新加载广告
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                Log.d(TAG, "激励视频播放完成，用户可获得奖励");
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onUserEarnedReward();
                }
            }

        };

        // The listener is attached before load is called, so no load event can arrive without a
        // handler.
        rewardedVideoAd.setAdListener(listener);
        rewardedVideoAd.load();
    }

    public boolean isAdLoaded() {
        // Only the SDK's readiness is consulted. The local isAdLoaded field does not affect the
        // result.
        return rewardedVideoAd != null && rewardedVideoAd.isAdReady();
    }

    public void showRewardedAd() {
        if (isAdLoaded()) {
            rewardedVideoAd.show(context);
        } else {
            // Each not-ready call shows a toast, reports onAdFailedToShowFullScreenContent, and
            // then starts a new load through loadRewardedAd.
            ToastUtils.showShort(context.getString(R.string.rewarded_not_ready));
            Log.d(TAG, "激励视频广告未准备好，无法展示");
            if (rewardedAdCallback != null) {
                rewardedAdCallback.onAdFailedToShowFullScreenContent();
            }
            // 如果广告未准备好，重新加载广告
            loadRewardedAd();
        }
    }



    /**
     * Detaches the listener, clears the caller's callback and drops the reference. After this,
     * isAdLoaded returns false and showRewardedAd would start a new load.
     */
    public void destroy() {
        // The callback is cleared first, so no SDK event that arrives during teardown reaches the
        // caller.
        rewardedAdCallback = null;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.setAdListener(null);
            rewardedVideoAd = null;
        }
    }
}

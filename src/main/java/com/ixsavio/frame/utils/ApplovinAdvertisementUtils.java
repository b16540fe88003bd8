/*
 * Wraps one AppLovin MAX rewarded ad for an Activity and relays its lifecycle to a
 * RewardedAdCallback. Construction starts loading at once. A closed ad, a failed display or a show
 * attempt before the ad is ready each start a fresh load, so callers mostly check isAdLoaded and
 * call showRewardedAd. A load failure is reported but not retried here. destroy detaches the
 * listener and drops the ad reference.
 */
package com.ixsavio.frame.utils;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.frame.R;

public class ApplovinAdvertisementUtils {
    private static final String TAG = "ApplovinAdvertisementUtils";

    private Activity context;
    /**
     * The two-argument constructor loads this unit; the three-argument one replaces it before
     * loading.
     */
    private String adUnitId = "YOUR_AD_UNIT_ID";

    private MaxRewardedAd rewardedVideoAd;
    private RewardedAdCallback rewardedAdCallback;
    private boolean isAdLoaded = false;

    public ApplovinAdvertisementUtils(Activity context, RewardedAdCallback callback) {
        this.context = context;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }

    public ApplovinAdvertisementUtils(Activity context, String adUnitId, RewardedAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.rewardedAdCallback = callback;
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd = null;
        }

        // Each call attaches a new listener to the instance returned for this unit, replacing any
        // earlier one.
        rewardedVideoAd = MaxRewardedAd.getInstance(adUnitId);
        rewardedVideoAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                Log.d(TAG, "激励视频广告加载成功");
                isAdLoaded = true;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdLoaded();
                }
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                Log.d(TAG, "激励插页广告关闭");
                // Clearing the flag and reloading after close means the next showRewardedAd waits
                // for a newly loaded ad.
                isAdLoaded = false;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdDismissedFullScreenContent();
                }
                // 获取新的广告实例
                loadRewardedAd();
            }

            @Override
            public void onAdLoadFailed(String unitId, MaxError error) {
                // No reload follows a load failure; the next load starts only from showRewardedAd
                // or a later hide or display-failure event.
                Log.e(TAG, "激励视频广告加载失败: " + error.getCode() + ", " + error.getMessage());
                isAdLoaded = false;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                Log.d(TAG, "激励视频播放完成，用户可获得奖励");
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onUserEarnedReward();
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                Log.e(TAG, "激励视频广告展示失败: " + error.getCode() + ", " + error.getMessage());
                isAdLoaded = false;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToShowFullScreenContent();
                }
                // After a display failure the ad is reloaded so a later show can succeed.
                loadRewardedAd();
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }
        });

        rewardedVideoAd.loadAd();
    }
    
    /**
     * 检查广告是否已加载
     * @return 如果广告已加载返回true，否则返回false
     */
    public boolean isAdLoaded() {
        // Readiness comes from the SDK's isReady, not from the isAdLoaded field.
        return rewardedVideoAd != null && rewardedVideoAd.isReady();
    }
    
    /**
     * 播放广告
     */
    public void showRewardedAd() {
        // When nothing is ready, including after destroy, the user gets a toast and the caller
        // gets onAdFailedToShowFullScreenContent. A new load also begins, so a later retry may
        // succeed.
        if (rewardedVideoAd != null && isAdLoaded()) {
            rewardedVideoAd.showAd(context);
        } else {
            ToastUtils.showShort(context.getString(R.string.rewarded_not_ready));
            Log.d(TAG, "激励视频广告未准备好，无法展示");
            if (rewardedAdCallback != null) {
                rewardedAdCallback.onAdFailedToShowFullScreenContent();
            }
            loadRewardedAd();
        }
    }
    
    /**
     * 销毁广告资源
     */
    public void destroy() {
        if (rewardedVideoAd != null) {
            // Removing the listener first stops callbacks into a caller that is going away; a
            // later showRewardedAd would load again from scratch.
            rewardedVideoAd.setListener(null);
            rewardedVideoAd = null;
        }
    }
    
    /**
     * 激励视频广告事件回调接口
     */
    public interface RewardedAdCallback {
        void onAdLoaded();
        void onAdFailedToLoad();
        void onAdShowedFullScreenContent();
        void onAdDismissedFullScreenContent();
        void onAdFailedToShowFullScreenContent();
        void onUserEarnedReward();
    }
}

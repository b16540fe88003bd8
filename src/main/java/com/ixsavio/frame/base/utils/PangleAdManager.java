/*
 * Loads Pangle banner, app-open, interstitial and rewarded ads through the SDK's static loadAd
 * calls and keeps each loaded ad in an instance field for later display. Loading is asynchronous:
 * each listener writes its field only in onAdLoaded and only logs in onError, so a field stays
 * null, or keeps the previously loaded ad, until a load succeeds. showAd reads those fields by a
 * numeric type code, so the matching load method must have been called and must have completed
 * before showing; otherwise showAd only logs. The banner differs: it is put into the caller's
 * container as soon as it loads and is never passed through showAd.
 */
package com.ixsavio.frame.base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

public class PangleAdManager {

    /**
     * Log tag shared by every message this class writes.
     */
    private static final String TAG = "OkHttp";
    // 开屏广告 ID
    private static final String TEST_SPLASH_AD_ID = "887593143"; // 测试环境开屏广告位 ID
    // Banner 广告 ID
    private static final String TEST_BANNER_AD_ID = "945113164"; // 测试环境横幅广告位 ID
    // 插屏广告 ID
    private static final String TEST_INTERSTITIAL_AD_ID = "945113162";

    // 激励视频广告 ID
    private static final String TEST_REWARDED_AD_ID = "945113163";


    /**
     * Holds the most recently loaded ad of each kind; each field is null until its first
     * successful load and is replaced by every later successful load.
     */
    private PAGBannerAd mBannerAd;
    private PAGAppOpenAd mSplashAd;
    private PAGInterstitialAd mInterstitialAd;
    private PAGRewardedAd mRewardedAd;



    /**
     * 加载 Banner 广告
     * @param context 上下文
     * @param adRequestId 广告 ID
     * @param adContainer 广告容器
     */
    public void loadBannerAd(Context context, String adRequestId, FrameLayout adContainer) {
        // The banner size is fixed at 320x50 whatever the container's size, and unlike the other
        // loaders the slot ID comes from the caller rather than a constant.
        PAGBannerAd.loadAd(adRequestId, new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                Log.e(TAG, "横幅广告加载失败，错误码：" + errorCode + "，错误信息：" + errorMessage);
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                Log.d(TAG, "横幅广告加载成功");
                mBannerAd = pagBannerAd;
                // Clearing the container first means repeated loads replace the banner view
                // instead of stacking several banners in the same container.
                adContainer.removeAllViews();
                // 将 Banner 广告的视图添加到广告容器中
                adContainer.addView(pagBannerAd.getBannerView());
            }
        });
    }

    /**
     * 加载开屏广告
     * @param context 上下文
     */
    public void loadSplashAd(Context context) {
        // Always requests the fixed test splash slot, so callers cannot choose which splash slot
        // is used.
        PAGAppOpenAd.loadAd(TEST_SPLASH_AD_ID, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onError( int errorCode, String errorMessage) {
                Log.e(TAG, "开屏广告加载失败，错误码：" + errorCode + "，错误信息：" + errorMessage);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd pagAppOpenAd) {
                Log.d(TAG, "开屏广告加载成功");
                mSplashAd = pagAppOpenAd;
            }
        });
    }

    /**
     * 加载插屏广告
     * @param context 上下文
     */
    public void loadInterstitialAd(Context context) {
        // Uses the fixed test interstitial slot; a failed load leaves mInterstitialAd as it was.
        PAGInterstitialAd.loadAd(TEST_INTERSTITIAL_AD_ID, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError( int errorCode, String errorMessage) {
                Log.e(TAG, "插屏广告加载失败，错误码：" + errorCode + "，错误信息：" + errorMessage);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                Log.d(TAG, "插屏广告加载成功");
                mInterstitialAd = pagInterstitialAd;
            }
        });
    }


    /**
     * 加载激励视频广告
     * @param context 上下文
     */
    public void loadRewardedAd(Context context) {
        // Uses the fixed test rewarded slot; the result only becomes visible to showAd after the
        // asynchronous callback stores it.
        PAGRewardedAd.loadAd(TEST_REWARDED_AD_ID, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
            @Override
            public void onError( int errorCode, String errorMessage) {
                Log.e(TAG, "激励视频广告加载失败，错误码：" + errorCode + "，错误信息：" + errorMessage);
            }

            @Override
            public void onAdLoaded(PAGRewardedAd pagRewardedAd) {
                Log.d(TAG, "激励视频广告加载成功");
                mRewardedAd = pagRewardedAd;
            }
        });
    }

    /**
     * 展示广告
     * @param activity 活动实例
     * @param adType 广告类型
     */
    public void showAd(Activity activity, int adType) {
        // Type codes are 1 for app-open, 2 for interstitial and 3 for rewarded; banners have no
        // code here. Any other value, for example 0 or 4, only logs an error.
        switch (adType) {
            case 1: // 开屏广告
                // A null field means no load has finished successfully yet; nothing is loaded on
                // demand here, so the call just logs and returns.
                if (mSplashAd != null) {
                    mSplashAd.show(activity);
                } else {
                    Log.e(TAG, "开屏广告未加载");
                }
                break;
            case 2: // 插屏广告
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                } else {
                    Log.e(TAG, "插屏广告未加载");
                }
                break;
            case 3: // 激励视频广告
                if (mRewardedAd != null) {
                    mRewardedAd.show(activity);
                } else {
                    Log.e(TAG, "激励视频广告未加载");
                }
                break;
            default:
                Log.e(TAG, "不支持的广告类型");
                break;
        }
    }
}

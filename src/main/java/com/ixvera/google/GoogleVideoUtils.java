/*
 * Loads a rewarded interstitial ad as soon as it is built, holds at most one loaded ad in
 * mRewardedAd, and relays load, show and reward events to a RewardedAdCallback. showRewardedAd
 * plays the held ad, or shows a toast and starts a new load when none is ready. After an ad is
 * dismissed the reference is cleared and a new load begins, so each shown ad is replaced by a
 * fresh one.
 */
package com.ixvera.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.frame.base.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class GoogleVideoUtils {
    private Context context;
    /**
     * Null until a load succeeds and again after dismissal; showRewardedAd uses it as its
     * readiness test.
     */
    private RewardedInterstitialAd mRewardedAd;
    private RewardedAdCallback rewardedAdCallback;

    public GoogleVideoUtils(Context context, RewardedAdCallback callback) {
        this.context = context;
        this.rewardedAdCallback = callback;
        // Loading starts here, so the callback may hear onAdLoaded or onAdFailedToLoad soon after
        // construction.
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", adRequest, new RewardedInterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("OkHttp", "Failed to load rewarded ad: " + loadAdError.getMessage());
                // A failed load is not retried here; the next attempt happens only when
                // showRewardedAd finds no ad.
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(RewardedInterstitialAd rewardedAd) {
                mRewardedAd = rewardedAd;
                Log.e("OkHttp", "onAdLoaded: " + mRewardedAd.getAdUnitId());
                // The full-screen callback is attached before any show, so dismissal and show
                // failures reach the listener.
                setupFullScreenContentCallback();
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdLoaded();
                }
            }
        });
    }

    private void setupFullScreenContentCallback() {
        if (mRewardedAd == null) {
            return;
        }
        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdShowedFullScreenContent();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdDismissedFullScreenContent();
                }
                // Clearing the reference before reloading makes showRewardedAd treat the ad as not
                // ready until the new load completes.
                mRewardedAd = null;
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e("OkHttp", "Failed to show rewarded ad: " + adError.getMessage());
                if (rewardedAdCallback != null) {
                    // Unlike dismissal, a failed show keeps the same ad and starts no reload, so
                    // the next showRewardedAd call tries that ad again.
                    rewardedAdCallback.onAdFailedToShowFullScreenContent();
                }
            }
        });
    }

    public void showRewardedAd(Activity activity) {
        if (mRewardedAd != null) {
            // The reward arrives through this listener, separate from the full-screen events set
            // up earlier.
            mRewardedAd.show(activity, rewardItem -> {
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onUserEarnedReward(rewardItem);
                }
            });
        } else {
            ToastUtils.showShort(context.getString(R.string.rewarded_not_ready));
            Log.e("OkHttp", "Rewarded ad is not ready.");
            loadRewardedAd();
        }
    }

    public interface RewardedAdCallback {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdShowedFullScreenContent();

        void onAdDismissedFullScreenContent();

        void onAdFailedToShowFullScreenContent();

        void onUserEarnedReward(RewardItem rewardItem);
    }
}

/*
 * Requests a review-flow token from Google Play and, when it arrives, launches the review sheet
 * over the given activity. If the request fails, it logs the failure and opens the app's store
 * listing instead.
 */
package com.ixsavio.frame.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * 应用内评分：先走 Play 应用内评价，失败时打开商店页
 */
public class RateAppHelper {

    public static void rateApp(Activity activity) {
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        // The listener runs when the request completes, not before rateApp returns.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewManager.launchReviewFlow(activity, task.getResult());
            } else {
                Log.e("InAppReview", "Failed to request review: " + task.getException());
                openStore(activity);
            }
        });
    }

    private static void openStore(Activity activity) {
        String pkg = activity.getPackageName();
        try {
            // Tries the market: scheme first. If no installed app handles it, the
            // ActivityNotFoundException sends the same package name to the web listing instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}

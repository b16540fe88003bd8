package com.ixsavio.frame.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.frame.base.manager.AccountManger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 谷歌打点统计
 */
public class FirebaseEventUtils {
    /**
     * 视频播放时上报
     * @param videoId
     * @param gatherId
     * @param videoName
     * @param durationSeconds
     */
    public static void logVideoPlay(FirebaseAnalytics mFirebaseAnalytics, String videoId,String gatherId, String videoName,long durationSeconds) {
        // The user id is read per call. A null value is stored in the bundle as it is.
        String userId = AccountManger.getInstance().getUserId();
        // Create a Bundle to log parameters
        Bundle params = new Bundle();
        params.putString("video_id", videoId);
        params.putString("video_name", videoName);
        params.putString("gather_id", gatherId);
        params.putString("user_id", userId);
        // Sent as a long under a key that says seconds, so convert milliseconds before calling.
        params.putLong("duration_seconds", durationSeconds);

        // Log the video play event
        Log.d("lhd", "firebase logEvent:video_play params:"+params);
        mFirebaseAnalytics.logEvent("video_play", params);
    }

    /**
     * // 观看完成时记录统计
     * @param mFirebaseAnalytics
     * @param videoId
     * @param gatherId
     * @param videoName
     */
    public static void logVideoComplete(FirebaseAnalytics mFirebaseAnalytics, String videoId, String gatherId,String videoName) {
        String userId = AccountManger.getInstance().getUserId();

        // Create a Bundle to log parameters
        Bundle params = new Bundle();
        params.putString("video_id", videoId);
        // This event carries the gather under "gatherId", while logVideoPlay uses "gather_id".
        // Changing either key changes the parameter name existing reports receive.
        params.putString("gatherId", gatherId);
        params.putString("video_name", videoName);
        params.putString("user_id", userId);

        // Log the video complete event
        Log.d("lhd", "firebase logEvent:video_complete params:"+params);

        mFirebaseAnalytics.logEvent("video_complete", params);
    }

    /**
     * 支付事件报告
     * @param mFirebaseAnalytics
     * @param currency
     * @param value
     * @param transactionId
     * @param itemId
     */
    public static void logPurchase(FirebaseAnalytics mFirebaseAnalytics, String currency,double value,String transactionId,String itemId) {
        String userId = AccountManger.getInstance().getUserId();

        // Create a Bundle to log parameters
        Bundle params = new Bundle();
        params.putString("currency", currency);
        params.putDouble("value", value);
        // transaction_id and item_id are added only when non-null, so a missing value drops the
        // key instead of logging null.
        if (transactionId != null) {
            params.putString("transaction_id", transactionId);
        }
        if (itemId != null) {
            params.putString("item_id", itemId);
        }
        params.putString("user_id", userId);

        // Log the manualRecordPurchase event
        Log.d("lhd", "firebase logEvent:logPurchase params:"+params);
        // Logged under the custom name "manualRecordPurchase", not Firebase's standard "purchase"
        // event, so it shows up under this name in reports.
        mFirebaseAnalytics.logEvent("manualRecordPurchase", params);
    }


    /**
     * 分享事件报告
     * @param mFirebaseAnalytics
     * @param contentType
     * @param itemId
     * @param method
     */
    public static void logShare(FirebaseAnalytics mFirebaseAnalytics, String contentType,String itemId,String method) {
        String userId = AccountManger.getInstance().getUserId();

        // Create a bundle to log parameters
        Bundle params = new Bundle();
        params.putString("content_type", contentType);
        params.putString("item_id", itemId);
        // method is optional. When it is null the key is left out, as in logPurchase.
        if (method != null) {
            params.putString("method", method);
        }
        params.putString("user_id", userId);

        // Log the share event
        Log.d("lhd", "firebase logEvent:share params:"+params);
        // "share" with content_type, item_id and method follows Firebase's standard event and
        // parameter names.
        mFirebaseAnalytics.logEvent("share", params);
    }

    /**
     * 搜索事件报告
     * @param mFirebaseAnalytics
     * @param searchTerm
     */
    public static void logSearch(FirebaseAnalytics mFirebaseAnalytics, String searchTerm) {
        String userId = AccountManger.getInstance().getUserId();

        // Create a bundle to log parameters
        Bundle params = new Bundle();
        params.putString("search_term", searchTerm);
        params.putString("user_id", userId);

        // Log the search event
        Log.d("lhd", "firebase logEvent:search params:"+params);
        // "search" with search_term follows Firebase's standard names.
        mFirebaseAnalytics.logEvent("search", params);
    }


    /**
     * 页面浏览事件报告
     * @param screenName
     * @param context
     */
    public static void logView(String screenName, Context context) {
        String userId = AccountManger.getInstance().getUserId();

        Bundle params = new Bundle();
        params.putString("user_id", userId);
        params.putString("platform", "android");
        // The device id is fetched from SettingActivity.getDeviceUUID on every call.
        params.putString("deviceId", SettingActivity.getDeviceUUID(context));
        params.putString("screen_name",screenName);

        // Log the screen view event
        Log.d("lhd", "firebase logEvent:search params:"+params);
        // screen_view with screen_name matches Firebase's manual screen tracking names.
        // getInstance returns the app-wide instance, so this matches the methods that take
        // FirebaseAnalytics as an argument.
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", params);
    }

    public static void logPush(String pushId,Context context,String action){
    }

    /**
     *  广告奖励播放完成事件报告
     * @param context
     * @param videoId
     * @param gatherId
     * @param videoName
     */
    public static void logAdReward(Context context,String videoId,String gatherId,String videoName){
        String userId = AccountManger.getInstance().getUserId();

        Bundle params = new Bundle();
        params.putString("user_id", userId);
        // Milliseconds since the epoch, sent as a string, not as a numeric parameter.
        params.putString("timestamp", String.valueOf(System.currentTimeMillis()));
        params.putString("gather_id", gatherId);
        params.putString("video_id", videoId);
        params.putString("video_name", videoName);

        // Log the ad reward event
        Log.d("lhd", "firebase logAdReward:params:"+params);
        FirebaseAnalytics.getInstance(context).logEvent("dramago_ad_reward", params);
    }

    /**
     * 弹窗事件报告
     * @param context
     * @param popWindowId 弹窗id
     * @param popWindowEvent 事件类型
     */
    public static void logPopWindow(Context context,long popWindowId,String popWindowEvent){
        Bundle params = new Bundle();
        params.putString("user_id", AccountManger.getInstance().getUserId());
        // The window id goes as a long. The event kind goes under the plain key "type".
        params.putLong("popWindowId",popWindowId);
        params.putString("type", popWindowEvent);
        Log.d("lhd", "firebase logPopWindow:params:"+params);
        FirebaseAnalytics.getInstance(context).logEvent("popWindowEvent", params);
    }

    /**
     * 单集解锁事件
     * @param context
     * @param gatherId
     * @param videoId
     * @param videoName
     */
    public static void logCoinUnlock(Context context, String gatherId,String videoId,String videoName){
        Bundle params = new Bundle();
        params.putString("user_id", AccountManger.getInstance().getUserId());
        params.putString("gather_id",gatherId);
        params.putString("video_id", videoId);
        params.putString("video_name", videoName);
        Log.d("lhd", "firebase logCoinUnlock:params:"+params);
        // Custom event names must stay within Firebase's limit of 40 characters, using letters,
        // digits and underscores and starting with a letter. New names should keep to that.
        FirebaseAnalytics.getInstance(context).logEvent("logCoinUnlock", params);
    }

    /**
     * 合集解锁事件
     * @param context
     * @param gatherId
     * @param videoId
     * @param videoName
     */
    public static void logCoinUnlockWholeGather(Context context, String gatherId,String videoId,String videoName){
        Bundle params = new Bundle();
        params.putString("user_id", AccountManger.getInstance().getUserId());
        params.putString("gather_id",gatherId);
        params.putString("video_id", videoId);
        params.putString("video_name", videoName);
        Log.d("lhd", "firebase logCoinUnlockWholeGather:params:"+params);
        // Same parameters as logCoinUnlock. Only the event name tells a whole-gather unlock apart
        // from a single-episode unlock.
        FirebaseAnalytics.getInstance(context).logEvent("logCoinUnlockWholeGather", params);
    }
}

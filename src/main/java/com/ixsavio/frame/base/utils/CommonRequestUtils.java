/*
 * Builds the parameter maps for requests that several screens share and sends each through one of
 * four private helpers, which pick the transport: GET, form POST, JSON POST with a map, or JSON
 * POST with a list. Each helper posts through the caller's BasePresenter when it is given one, or
 * else builds a ProRequest on the current top activity. The caller's ICallback receives the parsed
 * result. getTurboLink is the one request that uses neither path; it calls the TurboLink SDK and
 * relays that SDK's answer to the callback itself.
 */
package com.ixsavio.frame.base.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.GuidePageBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.torvobex.resource.bean.HomeTagShow;

import ai.turbolink.sdk.TurboLink;
import ai.turbolink.sdk.events.TurboLinkEvent;
import ai.turbolink.sdk.request.response.EventResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests shared by several screens. Each goes through the caller's presenter (the top activity
 * when there is none) and hands the result to the caller's callback.
 */
public class CommonRequestUtils {

    /**
     * Query-parameter GET. Every helper resolves the path through BaseRequestApi.getUrl before
     * sending.
     */
    private static void get(BasePresenter p, String url, Map<String, Object> map, ICallback callback) {
        if (p != null) {
            p.addGet(BaseRequestApi.getUrl(url), map, callback);
        } else {
            // With a null presenter, the request is tied to whichever activity is on top when the
            // call is made.
            ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl(url)).addParams(map).build().getAsync(callback);
        }
    }

    /**
     * Form-encoded POST, used here by the two purchase confirmations.
     */
    private static void postForm(BasePresenter p, String url, Map<String, Object> map, ICallback callback) {
        if (p != null) {
            p.addPost(BaseRequestApi.getUrl(url), map, callback);
        } else {
            ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl(url)).addParams(map).build().postAsync(callback);
        }
    }

    /**
     * JSON-body POST. Most of the public requests go through here.
     */
    private static void postJson(BasePresenter p, String url, Map<String, Object> map, ICallback callback) {
        if (p != null) {
            p.addJsonPost(BaseRequestApi.getUrl(url), map, callback);
        } else {
            ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl(url)).addParams(map).build().postBodyAsync(callback);
        }
    }

    /**
     * Sends a list as the JSON body in place of a map, using the NoMap variants of presenter and
     * ProRequest.
     */
    private static void postList(BasePresenter p, String url, List<Map<String, Object>> list, ICallback callback) {
        if (p != null) {
            p.addJsonPostNoMap(BaseRequestApi.getUrl(url), list, callback);
        } else {
            ProRequest.get(ActivityUtils.getTopActivity()).setUrl(BaseRequestApi.getUrl(url)).addParam(list).build().postBodyAsyncNoMap(callback);
        }
    }

    /** type 1: welfare task ad, 2: episode unlocked by an ad. */
    public static void addAdvRecord(BasePresenter p, int type, String videoId, String gatherId, String deviceId, ICallback<String> callback) {
        // type is stored as an int, so it goes out as a JSON number; getShareContent sends its
        // codes as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("videoId", videoId);
        map.put("gatherId", gatherId);
        map.put("deviceId", deviceId);
        postJson(p, BaseRequestApi.URL_RECORD_ADD, map, callback);
    }

    /** type 0: the player page starts, 1: it stops (continuous watching task). */
    public static void addLookVideo(BasePresenter p, int type, String deviceId, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // type stays an int in the JSON body.
        map.put("type", type);
        map.put("deviceId", deviceId);
        postJson(p, BaseRequestApi.USER_LOOK_VIDEO_TASK, map, callback);
    }

    public static void bindAdvertisementId(BasePresenter p, String advertisementId, String userId, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // Both ids are sent as given; a null id is still put into the map.
        map.put("advertisementId", advertisementId);
        map.put("userId", userId);
        postJson(p, BaseRequestApi.BIND_ADVERTISEMENT_ID, map, callback);
    }

    public static void uploadFbclid(BasePresenter p, String fbclid, String fbp, String deviceId, String userId, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // All four values are sent under their own names, whether or not fbp is set.
        map.put("fbclid", fbclid);
        map.put("fbp", fbp);
        map.put("deviceId", deviceId);
        map.put("userId", userId);
        postJson(p, BaseRequestApi.UPLOAD_FB_CLID, map, callback);
    }

    /** Each entry of ids is {"id": subscriptionId}. */
    public static void deleteSubscription(BasePresenter p, List<Map<String, Object>> ids, ICallback<String> callback) {
        // The list itself is the JSON body, so an empty list still makes the request.
        postList(p, BaseRequestApi.VIDEO_DELETE_SUBSCRIBE, ids, callback);
    }

    /**
     * All four values are sent as strings, including the prize count and the stage.
     */
    public static void getInvitePrize(BasePresenter p, String userId, String prizeType, String prizeNum, String stage, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("prizeType", prizeType);
        map.put("prizeNum", prizeNum);
        map.put("stage", stage);
        postJson(p, BaseRequestApi.GET_INVITE_PRIZE, map, callback);
    }

    /** The unread count arrives as the raw data text. */
    public static void getNoRedNum(BasePresenter p, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from AccountManger when the request is made, not passed in by the
        // caller.
        map.put("userId", AccountManger.getInstance().getUserId());
        get(p, BaseRequestApi.URL_NO_READ_NUM, map, callback);
    }

    /** type 1: a drama (videoId set), 2: the invitation; channel is the share platform. */
    public static void getShareContent(BasePresenter p, String language, int type, int channel, String videoId, ICallback<String> callback) {
        // For the invitation (type 2), videoId can be null and is still put into the map.
        Map<String, Object> map = new HashMap<>();
        // type and channel are turned into strings, so for example 1 and 3 go out as "1" and "3".
        map.put("type", String.valueOf(type));
        map.put("channel", String.valueOf(channel));
        map.put("language", language);
        map.put("videoId", videoId);
        get(p, BaseRequestApi.GET_SHARE_CONTENT, map, callback);
    }

    /** The invite link for the code, made by TurboLink (not the backend): its answer {"data":{"link_url":...}} as it is. */
    public static void getTurboLink(String userId, String invitationCode, ICallback<String> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("userId", userId);
        data.put("invitationCode", invitationCode);
        // Skips the presenter and ProRequest, so this method itself must close any loading dialog
        // the callback asked for, on both outcomes.
        TurboLink.createLink(data, new TurboLinkEvent.TurboLinkEventCallback() {
            @Override
            public void onSuccess(EventResponse response) {
                // Closes the loading dialog before passing on the data, so the callback sees it
                // closed.
                if (callback.isShowLoading) ProgressUtils.dissDialog();
                callback.onSuccess(response.getData());
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (callback.isShowLoading) ProgressUtils.dissDialog();
                // The status code is passed to onFail as a string, for example "404".
                callback.onFail(String.valueOf(statusCode), errorMsg);
            }
        });
    }

    /**
     * Sends no parameters; the callback is typed to receive a list of HomeTagShow.
     */
    public static void getTargetFollow(BasePresenter p, ICallback<List<HomeTagShow>> callback) {
        get(p, BaseRequestApi.GET_TARGET_FOLLOW, new HashMap<>(), callback);
    }

    /**
     * Also sends an empty query and expects a list of HomeTagShow.
     */
    public static void homeTagList(BasePresenter p, ICallback<List<HomeTagShow>> callback) {
        get(p, BaseRequestApi.URL_QUERY_HOME_TAG, new HashMap<>(), callback);
    }

    /**
     * Expects a list of GuidePageBean.
     */
    public static void guidePageList(BasePresenter p, ICallback<List<GuidePageBean>> callback) {
        get(p, BaseRequestApi.GUIDE_PAGE_LIST, new HashMap<>(), callback);
    }

    public static void guestLoginNotice(BasePresenter p, String userId, ICallback<String> callback) {
        // Sends only the user id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        postJson(p, BaseRequestApi.GUEST_LOGIN_NOTICE, map, callback);
    }

    /** Coin pack pre-order; data is the pre-order id. */
    public static void preGooglePay(BasePresenter p, String userId, String productId, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // Only the user and the product are sent; no stored token goes along, unlike
        // preGooglePayVip.
        map.put("userId", userId);
        map.put("productId", productId);
        postJson(p, BaseRequestApi.PRE_GOOGLE_PAY, map, callback);
    }

    /** VIP pre-order; the last stored purchase token goes along, as in the other VIP pre-orders. */
    public static void preGooglePayVip(BasePresenter p, String userId, String productId, String productPrice, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("productId", productId);
        map.put("productPrice", productPrice);
        // Reads the token from the default SPUtils store at call time, so the token sent is
        // whatever was stored last.
        map.put("purchaseToken", SPUtils.getInstance().getString("googlePurchaseToken"));
        postJson(p, BaseRequestApi.PRE_GOOGLE_PAY_VIP, map, callback);
    }

    /** Confirms a coin purchase: orderNo is the pre-order id, outTrandNo the Play order id. */
    public static void googleRecharge(BasePresenter p, String preOrderId, String orderId, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // The backend names differ from the Java names: preOrderId goes out as orderNo and orderId
        // as outTrandNo.
        map.put("orderNo", preOrderId);
        map.put("outTrandNo", orderId);
        postForm(p, BaseRequestApi.URL_GOOGLE_PAY_NOTIFY, map, callback);
    }

    /** Confirms a VIP subscription with its Play purchase token. */
    public static void googleVipPay(BasePresenter p, String productId, String purchaseToken, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("purchaseToken", purchaseToken);
        // Sent as a form POST, like googleRecharge, not as JSON.
        postForm(p, BaseRequestApi.VERIFY_VIP_PAY, map, callback);
    }

    /** Sends unconsumed coin purchases; data lists the ones the backend credited. */
    public static void restoreGooglePay(BasePresenter p, List<Map<String, Object>> purchases, ICallback<List<String>> callback) {
        // Each map of the list describes one purchase, and the list is sent as the JSON body.
        postList(p, BaseRequestApi.RESTORE_GOOGLE_PAY, purchases, callback);
    }

    public static void restoreGooglePayVip(BasePresenter p, List<Map<String, Object>> purchases, ICallback<List<String>> callback) {
        // Same list body as restoreGooglePay, but sent to the VIP endpoint.
        postList(p, BaseRequestApi.RESTORE_GOOGLE_PAY_VIP, purchases, callback);
    }

    public static void sendWatchStaticsToBackstage(BasePresenter p, String userId, String videoId, String gatherId, String videoName, long durationSeconds, ICallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("videoId", videoId);
        map.put("gatherId", gatherId);
        map.put("videoName", videoName);
        // durationSeconds stays a long in the JSON body, for example 95 for a watch of 1 minute 35
        // seconds.
        map.put("duration", durationSeconds);
        postJson(p, BaseRequestApi.SEND_PLAY_STATICS_TO_BACKSTAGE, map, callback);
    }

    public static void sendWatchCompleteStaticsToBackstage(BasePresenter p, String userId, String videoId, String gatherId, String videoName, ICallback<String> callback) {
        // The same ids as the watch report, but with no duration.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("videoId", videoId);
        map.put("gatherId", gatherId);
        map.put("videoName", videoName);
        postJson(p, BaseRequestApi.SEND_PLAY_COMPLETE_STATICS_TO_BACKSTAGE, map, callback);
    }

    public static void sendShareStaticsToBackstage(BasePresenter p, String userId, String contentType, String itemId, String method, ICallback<String> callback) {
        // Sends the four share details as given.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("contentType", contentType);
        map.put("itemId", itemId);
        map.put("method", method);
        postJson(p, BaseRequestApi.SEND_SHARE_STATICS_TO_BACKSTAGE, map, callback);
    }
}

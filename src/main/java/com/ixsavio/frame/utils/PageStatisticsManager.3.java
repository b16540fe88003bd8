package com.ixsavio.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.dialog.standarddialog.RecommendVipDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps ad-unlock, ad-exit, page-exit and BuyVip stay-time counters, plus the exit-intercept
 * condition lists for player and theater sources. All state is in plain fields except
 * isWatchingAd, and nothing is synchronized.
 */
public class PageStatisticsManager {
    /**
     * Static, so it is shared by every instance. recordAdExit and recordAdComplete act only while
     * it is true, so one ad start yields at most one exit or completion.
     */
    public static boolean isWatchingAd;

    private int adUnlockCount = 0;

    private int exitCount = 0;
    
    /**
     * Key for every per-video map and for jump-link video matching. Records made before it is set
     * all fall under the same initial key.
     */
    private String currentGatherId = "";

    // 广告拦截相关字段
    private int adExitCount = 0;
    private boolean playingFromTheater = false; // 是否从剧场播放进入

    // BuyVipActivity 相关统计字段（界面停留时间）
    private int buyVipOpenCount = 0;
    private int buyVipExitCount = 0;
    /**
     * Zero means the page is not being timed. start and resume begin a segment only when it is
     * zero, and pause adds the segment and resets it.
     */
    private long buyVipStartTime = 0; // 界面停留开始时间（毫秒），仅在界面可见时记录
    private long buyVipTotalStayTime = 0; // 累计界面停留时间（毫秒）
    private Context currentBuyVipContext; // 当前 BuyVipActivity 的 Context

    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>();

    // 剧场来源的离开拦截条件列表
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>();

    /**
     * Per-condition exit counts, keyed by condition id. They are used only for jump-link
     * conditions bound to a video, so they are kept apart from exitCount.
     */
    private final java.util.Map<Long, Integer> jumpLinkExitCount = new java.util.HashMap<>();
    
    // 每个剧集的广告解锁次数（按剧集ID统计）
    private final java.util.Map<String, Integer> adUnlockCountByVideoId = new java.util.HashMap<>();
    
    // 每个剧集的广告拦截次数
    private final java.util.Map<String, Integer> adExitCountByVideoId = new java.util.HashMap<>();
    
    // 每个剧集的拦截次数统计
    private final java.util.Map<String, Integer> exitCountByVideoId = new java.util.HashMap<>();
    
    /**
     * Only showAdUnlockInterceptDialog calls this. onContinueAdUnlock is also the fallback on
     * every failure path.
     */
    public interface AdUnlockInterceptCallback {
        /**
         * 用户选择跳过弹窗，继续广告解锁
         */
        void onContinueAdUnlock();
        
        /**
         * 用户选择订阅VIP，取消广告解锁
         */
        void onCancelAdUnlock();
    }
        
    /**
     * 显示广告解锁拦截弹窗
     * @param context 上下文
     * @param callback 回调接口
     */
    private void showAdUnlockInterceptDialog(Context context, AdUnlockInterceptCallback callback) {
        // Any failure falls back to onContinueAdUnlock, so the caller's unlock flow keeps going
        // instead of waiting on a dialog that never appeared.
        try {
            if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    String languageCode = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                    // 检查Activity是否已销毁
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过拦截弹窗显示");
                        if (callback != null) {
                            callback.onContinueAdUnlock();
                        }
                        return;
                    }

                // 检查用户VIP状态
                int vipType = AccountManger.getInstance().getUserInfo().getVipType();
                if (vipType == 0) { // 非VIP用户
                    // 使用播放页面的VIP条件列表
                    DialogConditionBean condition = playerPageVipConditions.isEmpty() ? null : playerPageVipConditions.get(0);

                    if (condition != null) {
                        RecommendVipDialog recommendVipDialog = new RecommendVipDialog();
                        recommendVipDialog.setContent(condition.getTitleByLanguage(languageCode));
                        recommendVipDialog.setImageUrl(condition.getImageUrlByLanguage(languageCode));
                        recommendVipDialog.setOnDialogActionListener(new RecommendVipDialog.OnDialogActionListener() {
                            @Override
                            public void onSkip() {
                                // 用户选择跳过，继续广告解锁
                                Log.d("HomeStatisticsManager", "用户选择跳过拦截弹窗，继续广告解锁");
                                if (callback != null) {
                                    callback.onContinueAdUnlock();
                                }
                            }

                            @Override
                            public void onSubscribe() {
                                // 用户选择订阅VIP，取消广告解锁
                                Log.d("HomeStatisticsManager", "用户选择订阅VIP，取消广告解锁");
                                if (callback != null) {
                                    callback.onCancelAdUnlock();
                                }
                            }
                        });

                        // Exactly one callback fires later, from the dialog's skip or subscribe
                        // action.
                        recommendVipDialog.showDialog(activity.getSupportFragmentManager());
                        Log.d("HomeStatisticsManager", "显示广告解锁拦截弹窗");
                    }
                }
            } else {
                // The dialog needs a support FragmentManager, so other contexts skip it and
                // continue the unlock.
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过拦截弹窗显示");
                if (callback != null) {
                    callback.onContinueAdUnlock();
                }
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示广告解锁拦截弹窗失败: " + e.getMessage());
            if (callback != null) {
                callback.onContinueAdUnlock();
            }
        }
    }


    /**
     * 记录广告解锁
     * @param videoId 视频ID
     */
    public void recordAdUnlock(String videoId) {
        // The per-video count is keyed by currentGatherId. The videoId argument is only logged.
        adUnlockCount++;
        // 按剧集ID统计广告解锁次数
        int adUnlockCountForVideo = adUnlockCountByVideoId.getOrDefault(currentGatherId, 0);
        adUnlockCountByVideoId.put(currentGatherId, adUnlockCountForVideo + 1);
        
        Log.d("HomeStatisticsManager", "记录广告解锁: " + videoId + ", 解锁次数: " + adUnlockCount);
    }

    /**
     * 记录广告开始播放
     */
    public void recordAdStart() {
        isWatchingAd = true;
        Log.d("HomeStatisticsManager", "记录广告开始播放");
    }
    
    /**
     * 记录广告退出（用户关闭广告但未完成观看）
     */
    public void recordAdExit() {
        // Without a preceding recordAdStart this does nothing, so repeated close events count
        // once.
        if (isWatchingAd) {
            isWatchingAd = false;
            adExitCount++;
            // 按剧集ID统计广告拦截次数
            int adExitCountForVideo = adExitCountByVideoId.getOrDefault(currentGatherId, 0);
            adExitCountByVideoId.put(currentGatherId, adExitCountForVideo + 1);
            Log.d("HomeStatisticsManager", "记录广告退出（未完成）");
        }
    }
    
    /**
     * 记录广告完成（用户完整观看广告）
     */
    public void recordAdComplete() {
        if (isWatchingAd) {
            isWatchingAd = false;
            Log.d("HomeStatisticsManager", "记录广告完成");
        }
    }

    /**
     * 记录 BuyVipActivity 打开
     */
    public void recordBuyVipOpen() {
        buyVipOpenCount++;
        Log.d("HomeStatisticsManager", "记录BuyVipActivity打开次数: " + buyVipOpenCount);
    }

    /**
     * 开始记录 BuyVipActivity 界面停留时间
     * 检查打开次数拦截并启动定期检查
     */
    public void startBuyVipStayTimeRecord(Context context) {
        // A second start while timing is ignored, including the open-count dialog check.
        if (buyVipStartTime == 0) {
            buyVipStartTime = System.currentTimeMillis();
            currentBuyVipContext = context;
            Log.d("HomeStatisticsManager", "开始记录BuyVipActivity停留时间");

            // 检查打开次数拦截
            try {
                // A failed open-count check is only logged, so stay-time tracking still starts.
                checkAndShowBuyVipOpenDialog(context);
            } catch (Exception e) {
                Log.w("HomeStatisticsManager", "打开次数检查失败: " + e.getMessage());
            }

            // 启动定期检查
            startBuyVipStayTimeCheck();
        }
    }

    /**
     * 暂停记录 BuyVipActivity 界面停留时间
     * 累计界面停留时间并停止定期检查
     */
    public void pauseBuyVipStayTimeRecord() {
        if (buyVipStartTime > 0) {
            // Example: started at 10000 ms and paused at 13500 ms adds 3500 ms to the total.
            long stayTime = System.currentTimeMillis() - buyVipStartTime;
            buyVipTotalStayTime += stayTime;
            // Reset so that a later resume starts a fresh segment and this one is not counted
            // twice.
            buyVipStartTime = 0; // 重置
            currentBuyVipContext = null;

            Log.d("HomeStatisticsManager", "暂停记录BuyVipActivity停留时间，当前总时长: " + buyVipTotalStayTime + "ms");
            stopBuyVipStayTimeCheck();
        }
    }

    /**
     * 恢复记录 BuyVipActivity 界面停留时间
     * 继续累计界面停留时间
     */
    public void resumeBuyVipStayTimeRecord(Context context) {
        // Unlike start, resume does not re-run the open-count check, so returning to the page does
        // not act as a new open.
        if (buyVipStartTime == 0) {
            buyVipStartTime = System.currentTimeMillis();
            currentBuyVipContext = context;
            Log.d("HomeStatisticsManager", "恢复记录BuyVipActivity停留时间");

            // 重新启动定期检查
            startBuyVipStayTimeCheck();
        }
    }

    /**
     * 记录 BuyVipActivity 退出，满足条件时显示退出拦截弹窗
     */
    public void recordBuyVipExit() {
        // Counted before the check, so the threshold comparison includes this exit.
        buyVipExitCount++;
        Log.d("HomeStatisticsManager", "记录BuyVipActivity退出次数: " + buyVipExitCount);
        try {
            Context context = currentBuyVipContext;
            if (context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;
                // When the dialog is shown, return early and keep currentBuyVipContext so the exit
                // can finish after the dialog closes.
                if (!activity.isDestroyed() && !activity.isFinishing()
                        && checkAndShowBuyVipExitDialogIntercept(currentBuyVipContext)) {
                    // 弹窗关闭后再退出，保留当前 Context
                    Log.d("HomeStatisticsManager", "已拦截BuyVipActivity退出，等待弹窗关闭后再退出");
                    return;
                }
            }
        } catch (Exception e) {
            Log.w("HomeStatisticsManager", "退出次数检查失败: " + e.getMessage());
        }
        // Cleared only when the exit was not intercepted.
        currentBuyVipContext = null;
    }

    /**
     * 获取当前界面停留总时间（毫秒）
     * 包括累计时间和当前正在进行的时间
     */
    public long getCurrentBuyVipStayTime() {
        // Example: 3500 ms already summed plus a segment running for 2000 ms returns 5500 ms.
        long stayTime = buyVipTotalStayTime;
        if (buyVipStartTime > 0) {
            // 当前正在界面中，需要加上当前段的时间
            stayTime += (System.currentTimeMillis() - buyVipStartTime);
        }
        return stayTime;
    }

    /**
     * 尝试拦截 BuyVipActivity 的退出
     * @param activity BuyVipActivity 实例
     * @return true 表示已拦截并显示弹窗
     */
    public boolean tryInterceptBuyVipExit(Activity activity) {
        if (activity == null) {
            return false;
        }
        // This also raises buyVipExitCount. Calling both this and recordBuyVipExit for one exit
        // would count it twice.
        currentBuyVipContext = activity;
        buyVipExitCount++;
        Log.d("HomeStatisticsManager", "tryInterceptBuyVipExit: 退出计数=" + buyVipExitCount);
        try {
            if (checkAndShowBuyVipExitDialogIntercept(activity)) {
                return true;
            }
        } catch (Exception e) {
            Log.w("HomeStatisticsManager", "tryInterceptBuyVipExit 异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * 退出次数达到阈值时尝试拦截播放页的退出
     * @param activity 播放页 Activity 实例
     * @return true 表示已拦截并显示弹窗
     */
    public boolean tryInterceptVideoExit(Activity activity) {
        if (activity == null) return false;
        // Both counters go up before matching, so a condition compares against a count that
        // includes this exit.
        exitCount++;

        {
            int c = exitCountByVideoId.getOrDefault(currentGatherId, 0);
            exitCountByVideoId.put(currentGatherId, c + 1);
        }

        String languageCode = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
        // The source decides between the player and theater lists. Lists are tried in a fixed
        // order: VIP, discount, claim, gather, then jump link. The first dialog actually shown
        // returns true, and later conditions are not checked for this exit.
        if (!playingFromTheater) {
            for (DialogConditionBean bean : playerPageVipConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    // A null or zero exit count turns off the exit trigger for this condition.
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        // Equality rather than at-least, so the condition fires only on the exact
                        // matching exit.
                        if (t == sd.getExitCount()) {
                            // markShown runs only when the dialog was actually shown. If showing
                            // fails, the next condition is tried.
                            if (showVipDialogWithDismissCallback(activity, bean.getTitleByLanguage(languageCode), bean.getId(), bean.getImgUrlByLanguage(languageCode))) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "拦截播放退出-显示VIP弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : playerPageDiscountConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showDiscountVipDialogWithDismissCallback(activity, bean)) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "拦截播放退出-显示折扣VIP弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : playerPageClaimConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showClaimDialogWithDismissCallback(activity, bean.getTitleByLanguage(languageCode), bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0, bean.getImgUrlByLanguage(languageCode), bean.getId())) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "拦截播放退出-显示奖励弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : playerPageGatherConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showGatherDialogWithDismissCallback(activity, bean.getImgUrlByLanguage(languageCode), bean.getVideoId(), bean.getId())) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "拦截播放退出-显示剧集弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : playerPageJumpLinkConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        // A jump link bound to a video counts exits only from that video, in
                        // jumpLinkExitCount by condition id. For example, exitCount 2 fires on the
                        // second exit from that video, whatever happened on other videos. The
                        // count moves only on exits that reach this loop.
                        boolean bound = !TextUtils.isEmpty(sd.getVideoId());
                        // An unbound jump link matches every video.
                        boolean match = !bound || sd.getVideoId().equals(currentGatherId);
                        if (match) {
                            // A bound condition without an id cannot be keyed, so it falls back to
                            // the shared exit count.
                            if (bound && bean.getId() != null) {
                                int cur = jumpLinkExitCount.getOrDefault(bean.getId(), 0) + 1;
                                jumpLinkExitCount.put(bean.getId(), cur);
                                if (cur == sd.getExitCount()) {
                                    if (showJumpLinkDialogWithDismissCallback(activity, bean)) {
                                        markShown(bean);
                                        Log.d("HomeStatisticsManager", "拦截播放退出-显示跳转链接弹窗(按剧ID计数)");
                                        return true;
                                    }
                                }
                            } else {
                                int t = getExitCountConsideringSpecial(sd);
                                if (t == sd.getExitCount()) {
                                    if (showJumpLinkDialogWithDismissCallback(activity, bean)) {
                                        markShown(bean);
                                        Log.d("HomeStatisticsManager", "拦截播放退出-显示跳转链接弹窗");
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No condition matched or no dialog could be shown, so the exit goes ahead.
            return false;
        } else {
            // Same order and rules as the player branch, using the theater lists.
            for (DialogConditionBean bean : theaterPageVipConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showVipDialogWithDismissCallback(activity, bean.getTitleByLanguage(languageCode), bean.getId(), bean.getImgUrlByLanguage(languageCode))) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示VIP弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : theaterPageDiscountConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showDiscountVipDialogWithDismissCallback(activity, bean)) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示折扣VIP弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : theaterPageClaimConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showClaimDialogWithDismissCallback(activity, bean.getTitleByLanguage(languageCode), bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0, bean.getImgUrlByLanguage(languageCode), bean.getId())) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示奖励弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : theaterPageGatherConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            if (showGatherDialogWithDismissCallback(activity, bean.getImgUrlByLanguage(languageCode), bean.getVideoId(), bean.getId())) {
                                markShown(bean);
                                Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示剧集弹窗");
                                return true;
                            }
                        }
                    }
                }
            }
            for (DialogConditionBean bean : theaterPageJumpLinkConditions) {
                if (bean == null) continue;
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        boolean bound = !TextUtils.isEmpty(sd.getVideoId());
                        boolean match = !bound || sd.getVideoId().equals(currentGatherId);
                        if (match) {
                            if (bound && bean.getId() != null) {
                                int cur = jumpLinkExitCount.getOrDefault(bean.getId(), 0) + 1;
                                jumpLinkExitCount.put(bean.getId(), cur);
                                if (cur == sd.getExitCount()) {
                                    if (showJumpLinkDialogWithDismissCallback(activity, bean)) {
                                        markShown(bean);
                                        Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示跳转链接弹窗(按剧ID计数)");
                                        return true;
                                    }
                                }
                            } else {
                                int t = getExitCountConsideringSpecial(sd);
                                if (t == sd.getExitCount()) {
                                    if (showJumpLinkDialogWithDismissCallback(activity, bean)) {
                                        markShown(bean);
                                        Log.d("HomeStatisticsManager", "剧场来源-拦截播放退出-显示跳转链接弹窗");
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No theater condition matched or showed, so the exit goes ahead.
            return false;
        }
    }
}

package com.ixsavio.frame.utils;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面弹窗统计管理器
 * <p>
 * 负责统计和管理首页、播放页、剧场页等相关页面的弹窗条件触发逻辑：
 * - 视频观看集数统计和条件匹配
 * - 不同页面上下文的弹窗条件管理
 * - 停留时间统计和检查
 * <p>
 * 管理的弹窗页面类型：
 * - 首页 (home)
 * - 播放页面 (player)
 * - 剧场页面 (theater)
 * - VIP购买页面 (vip)
 * <p>
 * 支持的弹窗类型：
 * - VIP推荐弹窗
 * - 领取金币弹窗
 * - 收藏推荐弹窗
 * - 折扣VIP弹窗
 * - 跳转链接弹窗
 *
 * <p>
 * 计数口径说明：
 * - 默认全局计数（不分 videoId）。
 * - 当 sceneData 里包含视频ID字段时：会按 videoId 维度各自计数。
 */
public class PageStatisticsManager {

    /** VIP购买页面的上下文 */
    private Context currentBuyVipContext;
    /** 首页的上下文 */
    private Context currentHomeFragmentContext;

    /**
     * Global counters, used whenever a condition's sceneData has no videoId.
     */
    private int watchEpisodesCount = 0;
    private int completeWatchEpisodesCount = 0;
    private int exitCount = 0;

    /**
     * 当前剧集ID
     * 用于按 videoId 统计解锁弹窗关闭次数
     */
    private String currentGatherId = "";
    /**
     * When true, unlock-close checks use the theater lists instead of the player lists, and home
     * stay-time checks are paused.
     */
    private boolean playingFromTheater = false;
    /**
     * Global close count, incremented on every close regardless of the current gather id.
     */
    private int unlockDialogCloseCount = 0; // 记录解锁弹窗关闭次数

    /**
     * 主线程Handler
     * 用于在页面生命周期中处理UI相关的定时检查
     */
    private android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    // 各页面的弹窗条件列表
    /** 首页VIP弹窗条件列表 */
    private List<DialogConditionBean> homePageVipConditions = new ArrayList<>();
    /** 首页领取金币弹窗条件列表 */
    private List<DialogConditionBean> homePageClaimConditions = new ArrayList<>();
    /** 首页收藏弹窗条件列表 */
    private List<DialogConditionBean> homePageGatherConditions = new ArrayList<>();
    /** 首页折扣VIP弹窗条件列表 */
    private List<DialogConditionBean> homePageDiscountConditions = new ArrayList<>();
    /** 首页跳转链接弹窗条件列表 */
    private List<DialogConditionBean> homePageJumpLinkConditions = new ArrayList<>();

    /** 播放页面VIP弹窗条件列表 */
    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();
    /** 播放页面领取金币弹窗条件列表 */
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();
    /** 播放页面收藏弹窗条件列表 */
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();
    /** 播放页面折扣VIP弹窗条件列表 */
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>();
    /** 播放页面跳转链接弹窗条件列表 */
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>();

    /** 剧场页面VIP弹窗条件列表 */
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();
    /** 剧场页面领取金币弹窗条件列表 */
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();
    /** 剧场页面收藏弹窗条件列表 */
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();
    /** 剧场页面折扣VIP弹窗条件列表 */
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>();
    /** 剧场页面跳转链接弹窗条件列表 */
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>();

    /** VIP购买页面VIP弹窗条件列表 */
    private List<DialogConditionBean> vipPageVipConditions = new ArrayList<>();
    /** VIP购买页面领取金币弹窗条件列表 */
    private List<DialogConditionBean> vipPageClaimConditions = new ArrayList<>();
    /** VIP购买页面收藏弹窗条件列表 */
    private List<DialogConditionBean> vipPageGatherConditions = new ArrayList<>();
    /** VIP购买页面跳转链接弹窗条件列表 */
    private List<DialogConditionBean> vipPageJumpLinkConditions = new ArrayList<>();

    /**
     * 已触发停留时间显示的弹窗ID集合
     * 记录已经因停留时间条件而显示过的弹窗ID，避免重复显示
     */
    private final java.util.Set<Long> stayTimeShownIds = new java.util.HashSet<>();

    /** 按 videoId 维度的解锁弹窗关闭次数 */
    private final java.util.Map<String, Integer> unlockDialogCloseCountByVideoId = new java.util.HashMap<>();
    /**
     * Per-video counters keyed by videoId. A missing key is read as 0.
     */
    private final java.util.Map<String, Integer> exitCountByVideoId = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> watchEpisodesCountByVideoId = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> completeWatchEpisodesCountByVideoId = new java.util.HashMap<>();

    /**
     * Counting is per video when sceneData carries a non-empty videoId, and global otherwise. A
     * video with no entry yet reads as 0, not as the global count.
     */
    private int getExitCountConsideringSpecial(SceneDataBean sceneData) {
        String videoId = sceneData != null ? sceneData.getVideoId() : null;
        if (TextUtils.isEmpty(videoId))
            return exitCount;
        return exitCountByVideoId.getOrDefault(videoId, 0);
    }

    /**
     * Same rule as the exit count: the per-video count when sceneData has a videoId, the global
     * watch count otherwise. An unseen videoId gives 0.
     */
    private int getWatchEpisodesCountConsideringSpecial(SceneDataBean sceneData) {
        String videoId = sceneData != null ? sceneData.getVideoId() : null;
        if (TextUtils.isEmpty(videoId))
            return watchEpisodesCount;
        return watchEpisodesCountByVideoId.getOrDefault(videoId, 0);
    }

    /**
     * Same rule for completed episodes: the per-video count when a videoId is present, the global
     * completed count otherwise.
     */
    private int getCompleteWatchEpisodesCountConsideringSpecial(SceneDataBean sceneData) {
        String videoId = sceneData != null ? sceneData.getVideoId() : null;
        if (TextUtils.isEmpty(videoId))
            return completeWatchEpisodesCount;
        return completeWatchEpisodesCountByVideoId.getOrDefault(videoId, 0);
    }

    /**
     * 记录解锁弹窗关闭次数
     */
    public void recordUnlockDialogClose(Context context) {
        // The global count always goes up, but the per-video count goes up only while
        // currentGatherId is non-empty. A close recorded with no current gather id therefore never
        // reaches any per-video tally.
        unlockDialogCloseCount++;
        Log.d("HomeStatisticsManager", "记录解锁弹窗关闭次数: " + unlockDialogCloseCount);
        if (!TextUtils.isEmpty(currentGatherId)) {
            int nextCount = unlockDialogCloseCountByVideoId.getOrDefault(currentGatherId, 0) + 1;
            unlockDialogCloseCountByVideoId.put(currentGatherId, nextCount);
        }

        // 检查是否满足解锁关闭条件
        checkAndShowUnlockCloseDialog(context);
    }

    /**
     * 检查并显示解锁关闭弹窗
     */
    private void checkAndShowUnlockCloseDialog(Context context) {
        // The close has already been counted by the caller before this early return, so a null
        // context skips the dialog for this close but leaves the counters advanced.
        if (context == null)
            return;

        // The language comes from the application context, not from the context passed in, so
        // dialog text follows the app-wide language setting.
        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 根据当前页面上下文选择对应的弹窗条件列表
        List<DialogConditionBean> vipConditions = playingFromTheater ? theaterPageVipConditions : playerPageVipConditions;
        // playingFromTheater picks the theater lists instead of the player lists for every dialog
        // type. Whichever set is chosen is used for the whole method.
        List<DialogConditionBean> discountConditions = playingFromTheater ? theaterPageDiscountConditions
                : playerPageDiscountConditions;
        List<DialogConditionBean> claimConditions = playingFromTheater ? theaterPageClaimConditions
                : playerPageClaimConditions;
        List<DialogConditionBean> gatherConditions = playingFromTheater ? theaterPageGatherConditions
                : playerPageGatherConditions;
        List<DialogConditionBean> jumpLinkConditions = playingFromTheater ? theaterPageJumpLinkConditions
                : playerPageJumpLinkConditions;

        // VIP弹窗 - 检查解锁关闭次数
        for (DialogConditionBean condition : vipConditions) {
            if (condition != null && canShow(condition)) {
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                // A null or non-positive threshold means this condition has no unlock-close
                // trigger, so it is skipped here whatever canShow returns.
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    // The match is on equality, not "at least", so a condition fires only on the
                    // exact close that brings the count to its threshold. With a threshold of 3 it
                    // fires on the third close; if that close is missed because the context was
                    // null or canShow refused it, later closes at 4, 5 and beyond never match.
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        showVipDialog(context, condition.getTitleByLanguage(currentLanguage),
                                condition.getId(), condition.getImgUrlByLanguage(currentLanguage));
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示VIP弹窗");
                        // Only the first matching condition is shown and the method returns at
                        // once. The loop order (VIP, discount VIP, claim, gather, jump link) sets
                        // priority, and a single close never shows more than one dialog.
                        return;
                    }
                }
            }
        }

        // 折扣VIP弹窗 - 检查解锁关闭次数
        for (DialogConditionBean condition : discountConditions) {
            if (condition != null && canShow(condition)) {
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        showDiscountVipDialog(context, condition);
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示折扣VIP弹窗");
                        return;
                    }
                }
            }
        }

        // 领取金币弹窗 - 检查解锁关闭次数
        for (DialogConditionBean condition : claimConditions) {
            if (condition != null && canShow(condition)) {
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        // A missing coin count is shown as 0 rather than passed on as null.
                        showClaimDialog(context, condition.getTitleByLanguage(currentLanguage),
                                condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0,
                                condition.getImgUrlByLanguage(currentLanguage), condition.getId());
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示奖励弹窗");
                        return;
                    }
                }
            }
        }

        // 收藏弹窗 - 检查解锁关闭次数
        for (DialogConditionBean condition : gatherConditions) {
            if (condition != null && canShow(condition)) {
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        showGatherDialog(context, condition.getImgUrlByLanguage(currentLanguage),
                                condition.getVideoId(), condition.getId());
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示剧集弹窗");
                        return;
                    }
                }
            }
        }

        // 跳转链接弹窗 - 检查解锁关闭次数
        for (DialogConditionBean condition : jumpLinkConditions) {
            if (condition != null && canShow(condition)) {
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        showJumpLinkDialog(context, condition);
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示跳转链接弹窗");
                        return;
                    }
                }
            }
        }
    }

    /**
     * 开始停留时间检查
     * <p>
     * 启动定时器，每500毫秒检查一次停留时间条件，
     * 当达到条件时显示相应的弹窗
     */
    private void startStayTimeCheck() {
        // The runnable is created once and reused. stopStayTimeCheck can then cancel it by
        // reference, and a later start posts the same instance again.
        if (checkStayTimeRunnable == null) {
            checkStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    long currentStayTime = getCurrentStayTime();
                    String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                    // While playback comes from the theater, or no home context is set, every
                    // check is skipped and the next tick is scheduled 900 ms later instead of 500
                    // ms. The runnable keeps running, so checks resume by themselves once the home
                    // context returns.
                    if (playingFromTheater || currentHomeFragmentContext == null) {
                        handler.postDelayed(this, 900);
                        return;
                    }
                    // VIP推荐弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageVipConditions) {
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                // The stay duration is treated as seconds and compared against the
                                // stay time in milliseconds, so a duration of 30 is reached when
                                // currentStayTime is 30000 or more. A null or zero duration means
                                // the condition has no stay-time trigger.
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    // Ids in stayTimeShownIds block a second stay-time show of the
                                    // same condition. A condition with a null id is never recorded
                                    // there, so for it only canShow/markShown prevent repeats. The
                                    // context null check repeats the one at the top of run()
                                    // because it is read again inside the loop.
                                    if ((conditionId != null && stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showVipDialog(currentHomeFragmentContext, condition.getTitleByLanguage(currentLanguage),
                                            condition.getId(), condition.getImgUrlByLanguage(currentLanguage));
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长VIP推荐弹窗");
                                    // The break only leaves this list. Every other list is still
                                    // scanned in the same tick, so one tick can show up to one
                                    // dialog per type, five in all.
                                    break;
                                }
                            }
                        }
                    }
                    // 领取金币弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageClaimConditions) {
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    if ((conditionId != null && stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showClaimDialog(currentHomeFragmentContext,
                                            condition.getTitleByLanguage(currentLanguage),
                                            condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0,
                                            condition.getImgUrlByLanguage(currentLanguage), condition.getId());
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长奖励领取弹窗");
                                    break;
                                }
                            }
                        }
                    }
                    // 收藏弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageGatherConditions) {
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    if ((conditionId != null && stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showGatherDialog(currentHomeFragmentContext,
                                            condition.getImgUrlByLanguage(currentLanguage),
                                            condition.getVideoId(), condition.getId());
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长剧集推荐弹窗");
                                    break;
                                }
                            }
                        }
                    }
                    // 折扣VIP弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageDiscountConditions) {
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    if ((conditionId != null && stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showDiscountVipDialog(currentHomeFragmentContext, condition);
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长折扣VIP弹窗");
                                    break;
                                }
                            }
                        }
                    }
                    // 跳转链接弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageJumpLinkConditions) {
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    if ((conditionId != null && stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showJumpLinkDialog(currentHomeFragmentContext, condition);
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示首页停留时长跳转链接弹窗");
                                    break;
                                }
                            }
                        }
                    }
                    // The runnable always re-posts itself after a full pass, so checking continues
                    // until stopStayTimeCheck removes it.
                    handler.postDelayed(this, 500);
                }
            };
        }
        handler.postDelayed(checkStayTimeRunnable, 500);
    }

    /**
     * 停止停留时间检查
     * <p>
     * 移除定时检查任务，停止停留时间监控
     */
    private void stopStayTimeCheck() {
        if (checkStayTimeRunnable != null) {
            // Only pending posts are removed. The runnable instance is kept so a later start
            // reuses it.
            handler.removeCallbacks(checkStayTimeRunnable);
        }
    }

    /**
     * 首页停留时间检查Runnable
     */
    private Runnable checkStayTimeRunnable;

    /**
     * 购买VIP页面停留时间检查的Runnable
     * 定期检查用户在VIP页面的停留时间
     */
    private Runnable checkBuyVipStayTimeRunnable;

    /**
     * 开始购买VIP页面停留时间检查
     * <p>
     * 启动定时器，每500毫秒检查一次VIP页面停留时间条件，
     * 当达到条件时显示相应的弹窗
     */
    private void startBuyVipStayTimeCheck() {
        // 如果还没有检查任务，则创建一个
        if (checkBuyVipStayTimeRunnable == null) {
            // Created once and reused, like the home-page runnable, so the same instance is posted
            // on every start.
            checkBuyVipStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // 获取当前VIP页面的停留时间
                    long currentStayTime = getCurrentBuyVipStayTime();
                    // This pass only detects whether any VIP-page condition has reached its stay
                    // duration. It does not consult canShow or stayTimeShownIds; choosing and
                    // showing a dialog is left to checkAndShowBuyVipDialog. The VIP page has no
                    // discount list, so discount conditions are never part of this check.
                    boolean shouldCheck = false;

                    // 检查VIP页面VIP弹窗的停留时间条件
                    for (DialogConditionBean condition : vipPageVipConditions) {
                        com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition != null
                                ? condition.getParsedSceneData()
                                : null;
                        if (sceneData != null && sceneData.getStayDuration() != null
                                && sceneData.getStayDuration() != 0) {
                            if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                shouldCheck = true;
                                break;
                            }
                        }
                    }

                    // 检查VIP页面领取金币弹窗的停留时间条件
                    if (!shouldCheck) {
                        for (DialogConditionBean condition : vipPageClaimConditions) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition != null
                                    ? condition.getParsedSceneData()
                                    : null;
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    shouldCheck = true;
                                    break;
                                }
                            }
                        }
                    }

                    // 检查VIP页面收藏弹窗的停留时间条件
                    if (!shouldCheck) {
                        for (DialogConditionBean condition : vipPageGatherConditions) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition != null
                                    ? condition.getParsedSceneData()
                                    : null;
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    shouldCheck = true;
                                    break;
                                }
                            }
                        }
                    }

                    // 检查VIP页面跳转链接弹窗的停留时间条件
                    if (!shouldCheck) {
                        for (DialogConditionBean condition : vipPageJumpLinkConditions) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition != null
                                    ? condition.getParsedSceneData()
                                    : null;
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    shouldCheck = true;
                                    break;
                                }
                            }
                        }
                    }

                    // 如果满足条件且上下文有效，则检查并显示弹窗
                    if (shouldCheck && currentBuyVipContext != null) {
                        // Polling stops once this branch is taken, because no further post is made
                        // after a hit. If the threshold is reached while currentBuyVipContext is
                        // null, the else branch keeps polling every 500 ms until a context
                        // appears.
                        checkAndShowBuyVipDialog(currentBuyVipContext);
                    } else {
                        // 否则继续定期检查
                        handler.postDelayed(this, 500);
                    }
                }
            };
        }
        // 启动停留时间检查
        handler.postDelayed(checkBuyVipStayTimeRunnable, 500);
    }

}

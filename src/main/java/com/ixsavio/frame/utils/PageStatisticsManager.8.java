package com.ixsavio.frame.utils;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Times how long the user stays on the wallet and welfare pages and, while a page is timed, polls
 * every 500 ms on the main looper to show stay-time dialogs. Each page keeps its own start time,
 * running total, context, poll task and set of ids already shown.
 */
public class PageStatisticsManager {

    // 钱包页停留时长记录
    private long walletStartTime = 0L;
    private long walletTotalStayTime = 0L;
    private Context currentWalletContext;
    // 停留时长轮询检查
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable checkWalletStayTimeRunnable;

    // 福利页停留时长记录
    private long welfareStartTime = 0L;
    private long welfareTotalStayTime = 0L;
    private Context currentWelfareContext;
    // 福利页停留时长轮询检查
    private Runnable checkWelfareStayTimeRunnable;

    // 钱包页弹窗条件列表
    private List<DialogConditionBean> walletPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageJumpLinkConditions = new ArrayList<>();

    // 福利页弹窗条件列表
    private List<DialogConditionBean> welfarePageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> welfarePageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> welfarePageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> welfarePageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> welfarePageJumpLinkConditions = new ArrayList<>();

    private final Set<Long> walletStayTimeTriggeredIds = new HashSet<>();
    private final Set<Long> welfareStayTimeTriggeredIds = new HashSet<>();

    // 钱包打开次数记录
    private int walletOpenCount = 0;

    // ==================== 钱包页停留时长记录 ====================

    /**
     * 开始记录钱包页停留时长
     */
    public void startWalletStayTimeRecord(Context context) {
        // A zero start time means timing is not running. Repeated start calls while running are
        // ignored, so time is not counted twice and a second poll is not posted.
        if (walletStartTime == 0) {
            walletStartTime = System.currentTimeMillis();
            currentWalletContext = context;
            
            // 统计钱包打开次数
            walletOpenCount++;
            // The count is raised before this check runs. If the check throws, the failure is only
            // logged, so timing and polling still start.
            try {
                checkAndShowWalletOpenDialog(context);
            } catch (Exception e) {
                Log.w("HomeStatisticsManager", "钱包打开次数检查失败: " + e.getMessage());
            }
            
            // 开始定时检查停留时长弹窗
            startWalletStayTimeCheck();
            Log.d("HomeStatisticsManager", "开始记录钱包页停留时间");
        }
    }

    /**
     * 暂停记录钱包页停留时长
     */
    public void pauseWalletStayTimeRecord() {
        if (walletStartTime > 0) {
            // The finished segment is folded into the total, so the total survives pause and
            // resume until reset.
            walletTotalStayTime += System.currentTimeMillis() - walletStartTime;
            // Setting this to zero marks timing as stopped, and the next start call will begin a
            // new segment.
            walletStartTime = 0;
            // 暂停定时检查
            stopWalletStayTimeCheck();
            Log.d("HomeStatisticsManager", "暂停记录钱包页停留时间，总时长: " + walletTotalStayTime + "ms");
        }
    }

    /**
     * 重置钱包页停留时长记录，清除所有计时数据
     */
    public void resetWalletStayTimeRecord() {
        // Clears the total as well, so the next start counts from zero. Clearing the shown ids
        // lets every condition fire again in the new session.
        walletStartTime = 0;
        walletTotalStayTime = 0;
        stopWalletStayTimeCheck();
        walletStayTimeTriggeredIds.clear();
        Log.d("HomeStatisticsManager", "重置钱包页停留时间记录");
    }

    /**
     * 获取当前钱包页停留时长（毫秒）
     */
    public long getCurrentWalletStayTime() {
        // Adds the running segment only while timing is active. For example, 3000 ms paused plus a
        // segment started 1200 ms ago gives 4200.
        long currentTime = walletTotalStayTime;
        if (walletStartTime > 0) {
            currentTime += System.currentTimeMillis() - walletStartTime;
        }
        return currentTime;
    }

    /**
     * 开始钱包页停留时长检查
     */
    private void startWalletStayTimeCheck() {
        // The task is built once and reused, so removeCallbacks in stop can find it by identity.
        if (checkWalletStayTimeRunnable == null) {
            checkWalletStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // The stay time is read fresh each tick, so it includes the running segment.
                    long currentStayTime = getCurrentWalletStayTime();
                    // The language is read on every tick, so a language change takes effect on the
                    // next dialog.
                    String language = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                    // VIP推荐弹窗
                    for (DialogConditionBean condition : walletPageVipConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        // A null or zero duration means the condition has no stay-time trigger.
                        // Skipping it keeps a zero from firing on the first tick.
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        // The stay duration is in seconds and the stay time is in milliseconds.
                        // For example, 15 becomes 15000, so the dialog fires once 15 seconds have
                        // built up across all segments.
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        // A condition fires once the stay reaches its threshold. Its id must not
                        // have fired since the last reset, and a context must be set. Ids are
                        // shared across all five wallet lists, so an id shown from one list blocks
                        // the same id in the others.
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showVipDialog(currentWalletContext, condition.getTitleByLanguage(language), condition.getId(), condition.getImgUrlByLanguage(language));
                            // Null ids are never recorded, so whether a condition without an id
                            // shows again rests only on canShow and markShown.
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长VIP推荐弹窗");
                            // Only the first matching condition per list is shown in a tick. The
                            // other lists are still checked, so up to five dialogs can open in the
                            // same tick, in the order VIP, claim, gather, discount, jump link.
                            break;
                        }
                    }

                    // 奖励领取弹窗
                    for (DialogConditionBean condition : walletPageClaimConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showClaimDialog(currentWalletContext, condition.getTitleByLanguage(language), condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount().intValue() : 0, condition.getImgUrlByLanguage(language), condition.getId());
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长奖励领取弹窗");
                            break;
                        }
                    }

                    // 剧集推荐弹窗
                    for (DialogConditionBean condition : walletPageGatherConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showGatherDialog(currentWalletContext, condition.getImgUrlByLanguage(language), condition.getVideoId(), condition.getId());
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长剧集推荐弹窗");
                            break;
                        }
                    }

                    // 折扣VIP弹窗
                    for (DialogConditionBean condition : walletPageDiscountConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showDiscountVipDialog(currentWalletContext, condition);
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长折扣VIP弹窗");
                            break;
                        }
                    }

                    // 跳转链接弹窗
                    for (DialogConditionBean condition : walletPageJumpLinkConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showJumpLinkDialog(currentWalletContext, condition);
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长跳转链接弹窗");
                            break;
                        }
                    }

                    // The task reposts itself to keep polling. It runs until stop removes the
                    // pending post.
                    handler.postDelayed(this, 500L);
                }
            };
        }
        // This is only reached from the start transition, so a single post is pending at a time.
        handler.postDelayed(checkWalletStayTimeRunnable, 500L);
    }

    /**
     * 停止钱包页停留时长检查
     */
    private void stopWalletStayTimeCheck() {
        // Nothing needs to be removed if the task was never built.
        if (checkWalletStayTimeRunnable != null) {
            handler.removeCallbacks(checkWalletStayTimeRunnable);
        }
    }

    // ==================== 福利页停留时长记录 ====================

    /**
     * 开始记录福利页停留时长
     */
    public void startWelfareStayTimeRecord(Context context) {
        // As on the wallet page, start is ignored while timing is already running. This page does
        // not count opens.
        if (welfareStartTime == 0) {
            welfareStartTime = System.currentTimeMillis();
            currentWelfareContext = context;
            // 开始定时检查停留时长弹窗
            startWelfareStayTimeCheck();
            Log.d("HomeStatisticsManager", "开始记录福利页停留时间");
        }
    }

    /**
     * 暂停记录福利页停留时长
     */
    public void pauseWelfareStayTimeRecord() {
        // The same accumulation as the wallet pause: the finished segment is added to the total,
        // and a zero start time marks timing as stopped.
        if (welfareStartTime > 0) {
            welfareTotalStayTime += System.currentTimeMillis() - welfareStartTime;
            welfareStartTime = 0;
            // 暂停定时检查
            stopWelfareStayTimeCheck();
            Log.d("HomeStatisticsManager", "暂停记录福利页停留时间，总时长: " + welfareTotalStayTime + "ms");
        }
    }

    /**
     * 重置福利页停留时长记录，清除所有计时数据
     */
    public void resetWelfareStayTimeRecord() {
        // Unlike the wallet reset, this also drops the stored context. No welfare dialog can show
        // until start sets a context again.
        welfareStartTime = 0;
        welfareTotalStayTime = 0;
        currentWelfareContext = null;
        stopWelfareStayTimeCheck();
        welfareStayTimeTriggeredIds.clear();
        Log.d("HomeStatisticsManager", "重置福利页停留时间记录");
    }

    /**
     * 获取当前福利页停留时长（毫秒）
     */
    public long getCurrentWelfareStayTime() {
        // The total plus the running segment, the same as the wallet getter.
        long currentTime = welfareTotalStayTime;
        if (welfareStartTime > 0) {
            currentTime += System.currentTimeMillis() - welfareStartTime;
        }
        return currentTime;
    }

    /**
     * 开始福利页停留时长检查
     */
    private void startWelfareStayTimeCheck() {
        // Built once and reused, like the wallet task, so stop can remove it.
        if (checkWelfareStayTimeRunnable == null) {
            checkWelfareStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    long currentStayTime = getCurrentWelfareStayTime();
                    String language = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                    
                    // VIP推荐弹窗
                    for (DialogConditionBean condition : welfarePageVipConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0) continue;
                        // The welfare page reads getRewardStayDuration, not getStayDuration. It is
                        // converted from seconds to milliseconds the same way, so 30 becomes
                        // 30000.
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        // Ids fired here are kept apart from the wallet ids, so the same condition
                        // id can fire once on each page.
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
                            showVipDialog(currentWelfareContext, condition.getTitleByLanguage(language), condition.getId(), condition.getImgUrlByLanguage(language));
                            if (conditionId != null) welfareStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示福利页停留时长VIP推荐弹窗");
                            break;
                        }
                    }
                    
                    // 奖励领取弹窗
                    for (DialogConditionBean condition : welfarePageClaimConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
                            showClaimDialog(currentWelfareContext, condition.getTitleByLanguage(language), condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount().intValue() : 0, condition.getImgUrlByLanguage(language), condition.getId());
                            if (conditionId != null) welfareStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示福利页停留时长奖励领取弹窗");
                            break;
                        }
                    }
                    
                    // 剧集推荐弹窗
                    for (DialogConditionBean condition : welfarePageGatherConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
                            showGatherDialog(currentWelfareContext, condition.getImgUrlByLanguage(language), condition.getVideoId(), condition.getId());
                            if (conditionId != null) welfareStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示福利页停留时长剧集推荐弹窗");
                            break;
                        }
                    }
                    
                    // 折扣VIP弹窗
                    for (DialogConditionBean condition : welfarePageDiscountConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
                            showDiscountVipDialog(currentWelfareContext, condition);
                            if (conditionId != null) welfareStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示福利页停留时长折扣VIP弹窗");
                            break;
                        }
                    }
                    
                    // 跳转链接弹窗
                    for (DialogConditionBean condition : welfarePageJumpLinkConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0) continue;
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId == null || !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
                            showJumpLinkDialog(currentWelfareContext, condition);
                            if (conditionId != null) welfareStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示福利页停留时长跳转链接弹窗");
                            break;
                        }
                    }
                    
                    // Reposts every 500 ms until stopWelfareStayTimeCheck removes it.
                    handler.postDelayed(this, 500L);
                }
            };
        }
        // Reached only when welfare timing goes from stopped to running, which keeps a single post
        // pending.
        handler.postDelayed(checkWelfareStayTimeRunnable, 500L);
    }

    /**
     * 停止福利页停留时长检查
     */
    private void stopWelfareStayTimeCheck() {
        if (checkWelfareStayTimeRunnable != null) {
            handler.removeCallbacks(checkWelfareStayTimeRunnable);
        }
    }

}

package com.ixsavio.frame.utils;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Home页面统计管理器
 * 负责管理首页上所有页面停留的时长统计
 */
public class PageStatisticsManager {
    // 是否正在看广告
    public static boolean isWatchingAd = false;

    private int completeWatchEpisodesCount = 0; // 完成播放剧集计数
    private int exitCount = 0; // 退出次数
    private String currentVideoId = ""; // 当前播放的剧集ID
    private String currentGatherId = ""; // 当前播放的合集ID
    /**
     * Open and exit counts are compared for exact equality against scene thresholds, so skipping a
     * value means that threshold never fires.
     */
    private int buyVipOpenCount = 0; // BuyVipActivity打开次数
    private int buyVipExitCount = 0; // BuyVipActivity退出次数
    // BuyVipActivity各类弹窗条件
    private List<DialogConditionBean> vipPageVipConditions = new ArrayList<>();
    /**
     * The five condition lists are checked in a fixed order: VIP, claim, gather, discount, jump
     * link. A row's list decides its priority, not its position across lists.
     */
    private List<DialogConditionBean> vipPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> vipPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> vipPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> vipPageJumpLinkConditions = new ArrayList<>();
    // 跳转链接弹窗的退出次数
    private final Map<Long, Integer> jumpLinkExitCount = new HashMap<>();
    // 已触发过停留时长弹窗的ID集合
    private final Set<Long> buyVipStayTimeTriggeredIds = new HashSet<>();
    // 当前会话已完成播放的视频ID集合
    private final Set<String> completedVideosThisSession = new HashSet<>();
    // 延迟显示弹窗的Handler
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both delayed methods share this one slot, so scheduling either one cancels whatever the
     * other still has pending; only the most recent request runs.
     */
    private Runnable delayedDialogRunnable;

    /**
     * 检查并显示购买VIP页面弹窗（带停留时长判断）- 营销弹窗
     * 检查停留时长条件后触发，显示一个弹窗后返回
     */
    public void checkAndShowBuyVipDialog( Context context) {
        // A null context returns without checking any list and without touching the triggered-id
        // set.
        if (context == null) return;

        // The language always comes from the application context, not from the context argument.
        // That argument is used only to show the dialog.
        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 停留时长
        for (DialogConditionBean row : vipPageVipConditions) {
            // Null rows and rows that canShow rejects are skipped before their scene data is
            // parsed.
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            // A null or zero stayDuration means the row has no stay-time rule, so it is skipped
            // rather than treated as an immediate match.
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            // stayDuration is multiplied by 1000 before the comparison, so a configured 5 requires
            // a stay time of at least 5000. The check is >=, so once that is reached it stays true
            // on every later call.
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                // Rows with an id show at most once while their id stays in
                // buyVipStayTimeTriggeredIds, which neither reset method clears. A row with a null
                // id is never recorded, so it can show again on every check once its duration is
                // reached.
                if (row.getId() == null || !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showVipDialog(context,
                            row.getTitleByLanguage(currentLanguage),
                            row.getId(), row.getImgUrlByLanguage(currentLanguage));
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    // markShown runs only after the dialog call, and only for the one row that was
                    // shown.
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长推荐购买会员弹窗");
                    // The first matching row ends the method, so lists further down (claim,
                    // gather, discount, jump link) are only considered when nothing above them
                    // matched.
                    return; // 只显示一个弹窗
                }
            }
        }

        // 2. 奖励领取 - 停留时长
        for (DialogConditionBean row : vipPageClaimConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                if (row.getId() == null || !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showClaimDialog(context,
                            row.getTitleByLanguage(currentLanguage),
                            row.getGiveCoinsCount() != null ? row.getGiveCoinsCount().intValue() : 0,
                            row.getImgUrlByLanguage(currentLanguage),
                            row.getId());
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长奖励领取弹窗");
                    return; // 只显示一个弹窗
                }
            }
        }

        // 3. 推荐短剧 - 停留时长
        for (DialogConditionBean row : vipPageGatherConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                if (row.getId() == null || !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showGatherDialog(context,
                            row.getImgUrlByLanguage(currentLanguage),
                            row.getVideoId(), row.getId());
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长推荐剧集弹窗");
                    return; // 只显示一个弹窗
                }
            }
        }

        // 4. 打折VIP - 停留时长
        for (DialogConditionBean row : vipPageDiscountConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                if (row.getId() == null || !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showDiscountVipDialog(context, row);
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长折扣VIP弹窗");
                    return; // 只显示一个弹窗
                }
            }
        }

        // 5. 跳转链接 - 停留时长
        for (DialogConditionBean row : vipPageJumpLinkConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                if (row.getId() == null || !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showJumpLinkDialog(context, row);
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长跳转链接弹窗");
                    return; // 只显示一个弹窗
                }
            }
        }
    }


    /**
     * 检查并显示购买VIP页面弹窗（进入页面时调用）- 打开次数判断
     * 检查打开次数条件后触发，显示一个弹窗后返回
     */
    private boolean checkAndShowBuyVipOpenDialog( Context context) {
        // A null context reports false, the same as finding no matching rule.
        if (context == null) return false;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 打开次数
        for (DialogConditionBean row : vipPageVipConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            // A null or zero openCount disables the open-count rule for this row. With a count of
            // 0, an equality check would otherwise match before any open.
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            // This is an exact match, not >=, so the dialog fires only on the visit where
            // buyVipOpenCount equals openCount. For example, openCount 3 fires on the third open
            // only. Unlike the stay-time path, no id set is kept here.
            if (buyVipOpenCount == scene.getOpenCount()) {
                showVipDialog(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getId(), row.getImgUrlByLanguage(currentLanguage));
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity打开次数弹窗");
                return true;
            }
        }

        // 2. 奖励领取 - 打开次数
        for (DialogConditionBean row : vipPageClaimConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            if (buyVipOpenCount == scene.getOpenCount()) {
                showClaimDialog(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getGiveCoinsCount() != null ? row.getGiveCoinsCount().intValue() : 0,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getId());
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity打开次数弹窗");
                return true;
            }
        }

        // 3. 推荐短剧 - 打开次数
        for (DialogConditionBean row : vipPageGatherConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            if (buyVipOpenCount == scene.getOpenCount()) {
                showGatherDialog(context,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getVideoId(), row.getId());
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity打开次数弹窗");
                return true;
            }
        }

        // 4. 打折VIP - 打开次数
        for (DialogConditionBean row : vipPageDiscountConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            if (buyVipOpenCount == scene.getOpenCount()) {
                showDiscountVipDialog(context, row);
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity打开次数折扣VIP弹窗");
                return true;
            }
        }

        // 5. 跳转链接 - 打开次数
        for (DialogConditionBean row : vipPageJumpLinkConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            if (buyVipOpenCount == scene.getOpenCount()) {
                showJumpLinkDialog(context, row);
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity打开次数跳转链接弹窗");
                return true;
            }
        }
        // No open-count row matched, so no dialog was shown.
        return false;
    }

    /**
     * 检查并显示购买VIP页面弹窗（退出时调用）- 返回是否拦截退出
     * 检查退出次数条件，如果弹窗显示，拦截退出操作，等待用户操作弹窗
     * @param context 上下文
     * @return true表示拦截退出（弹窗已显示），false表示允许退出（无弹窗）
     */
    private boolean checkAndShowBuyVipExitDialog( Context context) {
        // With no context, the exit is not intercepted.
        if (context == null) return false;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 退出次数
        for (DialogConditionBean row : vipPageVipConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            // Exit rules also use exact equality, so each row fires only on the single exit whose
            // count equals exitCount.
            if (buyVipExitCount == scene.getExitCount()) {
                showVipDialog(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getId(), row.getImgUrlByLanguage(currentLanguage));
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity退出次数推荐购买会员弹窗");
                return true;
            }
        }

        // 2. 奖励领取 - 退出次数
        for (DialogConditionBean row : vipPageClaimConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                showClaimDialog(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getGiveCoinsCount() != null ? row.getGiveCoinsCount().intValue() : 0,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getId());
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity退出次数奖励领取弹窗");
                return true;
            }
        }

        // 3. 推荐短剧 - 退出次数
        for (DialogConditionBean row : vipPageGatherConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                showGatherDialog(context,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getVideoId(), row.getId());
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity退出次数推荐剧集弹窗");
                return true;
            }
        }

        // 4. 打折VIP - 退出次数
        for (DialogConditionBean row : vipPageDiscountConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                showDiscountVipDialog(context, row);
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity退出次数折扣VIP弹窗");
                return true;
            }
        }

        // 5. 跳转链接 - 退出次数
        for (DialogConditionBean row : vipPageJumpLinkConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                showJumpLinkDialog(context, row);
                markShown(row);
                Log.d("HomeStatisticsManager", "显示BuyVipActivity退出次数跳转链接弹窗");
                return true;
            }
        }
        // Returning false when nothing matched lets the caller proceed with the exit.
        return false;
    }

    /**
     * 检查并显示购买VIP页面弹窗（退出时调用）- 纯拦截判断
     * 只做条件判断，不实现具体弹窗内容
     * 如果条件满足，调用 ** WithDismissCallback 方法显示弹窗
     * @param context 上下文
     * @return true表示应该拦截退出，false表示正常退出
     */
    private boolean checkAndShowBuyVipExitDialogIntercept( Context context) {
        if (context == null) return false;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 退出次数
        for (DialogConditionBean row : vipPageVipConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                // This variant returns the result of the WithDismissCallback method directly and
                // does not call markShown. Whether the exit is intercepted depends entirely on
                // that method's return value.
                return showVipDialogWithDismissCallback(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getId(), row.getImgUrlByLanguage(currentLanguage));
            }
        }

        // 2. 奖励领取 - 退出次数
        for (DialogConditionBean row : vipPageClaimConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                return showClaimDialogWithDismissCallback(context,
                        row.getTitleByLanguage(currentLanguage),
                        row.getGiveCoinsCount() != null ? row.getGiveCoinsCount().intValue() : 0,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getId());
            }
        }

        // 3. 推荐短剧 - 退出次数
        for (DialogConditionBean row : vipPageGatherConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                return showGatherDialogWithDismissCallback(context,
                        row.getImgUrlByLanguage(currentLanguage),
                        row.getVideoId(), row.getId());
            }
        }

        // 4. 打折VIP - 退出次数
        for (DialogConditionBean row : vipPageDiscountConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                return showDiscountVipDialogWithDismissCallback(context, row);
            }
        }

        // 5. 跳转链接 - 退出次数
        for (DialogConditionBean row : vipPageJumpLinkConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getExitCount() == null || scene.getExitCount() == 0) {
                continue;
            }
            if (buyVipExitCount == scene.getExitCount()) {
                return showJumpLinkDialogWithDismissCallback(context, row);
            }
        }
        // No matching exit rule, so the exit is not intercepted.
        return false;
    }

    /**
     * 延迟检查并显示购买VIP页面弹窗（带停留时长判断）
     * 用于防止在页面刚进入时立即弹出
     * @param context 上下文
     */
    public void checkAndShowBuyVipDialogDelayed(Context context) {
        // Returning early here leaves any previously scheduled delayed dialog in place.
        if (context == null) return;

        // 取消之前的延迟任务
        if (delayedDialogRunnable != null) {
            // A pending task is removed first so that repeated calls do not stack several dialogs;
            // only the last call's context is used.
            handler.removeCallbacks(delayedDialogRunnable);
        }

        // 延迟1000ms后显示弹窗
        delayedDialogRunnable = () -> {
            try {
                // Only an AppCompatActivity can show the delayed dialog. Any other context type is
                // silently ignored when the task runs.
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    // The activity may have finished during the 1000 ms wait, so its state is
                    // checked again here rather than when the task is posted.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        checkAndShowBuyVipDialog(context);
                    }
                }
            } catch (Exception e) {
                Log.e("HomeStatisticsManager", "延迟显示BuyVipActivity弹窗失败: " + e.getMessage());
            }
        };

        // The handler is bound to the main looper, so the check runs on the UI thread 1000 ms
        // after the last call.
        handler.postDelayed(delayedDialogRunnable, 1000);
        Log.d("HomeStatisticsManager", "设置延迟显示BuyVipActivity弹窗，延迟时间: 1000ms");
    }

    /**
     * 重置会话级视频统计数据
     */
    public void resetSessionStatistics() {
        // buyVipOpenCount, buyVipExitCount, exitCount and buyVipStayTimeTriggeredIds are not reset
        // here, so open/exit-count rules keep counting across a session reset.
        completeWatchEpisodesCount = 0;
        // isWatchingAd is static, so this reset affects every instance, not just this one.
        isWatchingAd = false;
        currentVideoId = "";
        currentGatherId = "";
        // 重置跳转链接退出次数
        jumpLinkExitCount.clear();
        // 重置已完成视频计数
        completedVideosThisSession.clear();
        Log.d("HomeStatisticsManager", "重置会话级视频统计数据");
    }

    /**
     * 重置所有会话级数据（包括页面停留时长统计）
     */
    public void resetAllSessionData() {
        // 重置页面停留时长统计
        resetStayTimeRecord();
        // The page stay-time and load-more counters are reset before the video statistics;
        // resetSessionStatistics also clears jumpLinkExitCount.
        resetLoadMoreCount();
        resetTheaterStayTimeRecord();
        resetTheaterLoadMoreCount();
        resetWelfareStayTimeRecord();

        // 重置视频统计数据
        resetSessionStatistics();

        Log.d("HomeStatisticsManager", "重置所有会话级数据");
    }

    /**
     * App退出时调用
     * 重置退出次数统计
     */
    public void onAppExit() {
        // Only the general exitCount and the per-row jump-link exit counts are cleared. The BuyVip
        // open and exit counters are kept.
        exitCount = 0;
        jumpLinkExitCount.clear();
        Log.d("HomeStatisticsManager", "App退出，重置exitCount");
    }

    /**
     * 延迟检查并显示VIP弹窗
     * 用于防止在页面刚进入时立即弹出
     * @param context 上下文
     */
    public void checkAndShowVipDialogDelayed(Context context) {
        // A null context returns before the pending task is cancelled, so an earlier scheduled
        // dialog still runs.
        if (context == null) return;

        // 取消之前的延迟任务
        if (delayedDialogRunnable != null) {
            handler.removeCallbacks(delayedDialogRunnable);
        }

        // 延迟1000ms后显示弹窗
        delayedDialogRunnable = () -> {
            // Same guard as the BuyVip variant: this runs only if the context is still a live
            // AppCompatActivity when the delay expires.
            try {
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        checkAndShowDialog(context);
                    }
                }
            } catch (Exception e) {
                Log.e("HomeStatisticsManager", "延迟显示弹窗失败: " + e.getMessage());
            }
        };

        // This shares delayedDialogRunnable with checkAndShowBuyVipDialogDelayed, so a pending
        // BuyVip check is cancelled by this call, and the reverse is also true.
        handler.postDelayed(delayedDialogRunnable, 1000);
        Log.d("HomeStatisticsManager", "设置延迟显示VIP弹窗，延迟时间: 1000ms");
    }

}

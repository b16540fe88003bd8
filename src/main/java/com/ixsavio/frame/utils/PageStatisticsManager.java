package com.ixsavio.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.ixvera.google.GooglePlayBillingHelper;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import com.ixsavio.frame.manager.DialogConditionManager;
import com.ixsavio.widget.mvp.presenter.BaseMVPPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide singleton that holds per-page stay times, counters, popup conditions and once-only
 * trigger marks. Apart from instance creation, none of this state is synchronized.
 */
public class PageStatisticsManager {

    private static final String TAG = "HomeStatisticsManager";
    private static PageStatisticsManager instance;

    // 用户在首页的停留时间，单位毫秒
    private long startTime = 0;
    private long totalStayTime = 0;
    private int loadMoreCount = 0;

    // 剧场页面的统计数据
    private long theaterStartTime = 0;
    private long theaterTotalStayTime = 0;
    private int theaterScrollCount = 0;

    private int watchEpisodesCount = 0;// 当前用户观看了几集
    private int completeWatchEpisodesCount = 0;// 完整观看的集数
    private int adUnlockCount = 0;// 广告解锁次数
    private int exitCount = 0;// 记录当前用户进入播放页面后，退出了几次
    private String currentVideoId = "";   // 当前视频ID
    private String currentGatherId = "";
    private int adExitCount = 0;// 记录广告退出次数
    // 判断当前是否从剧场进入播放器
    private boolean playingFromTheater = false;
    // 解锁弹窗关闭次数
    private int unlockDialogCloseCount = 0;

    // VIP页面的统计数据
    private int buyVipOpenCount = 0;
    private int buyVipExitCount = 0;
    private long buyVipStartTime = 0;
    private long buyVipTotalStayTime = 0;

    // 停留时间检测相关
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable checkStayTimeRunnable;
    private Runnable checkTheaterStayTimeRunnable;
    private Runnable checkBuyVipStayTimeRunnable;

    // 钱包页面的统计数据
    private long walletStartTime = 0;
    private long walletTotalStayTime = 0;
    private Runnable checkWalletStayTimeRunnable;
    private int walletOpenCount = 0;

    // 福利页面的统计数据
    private long welfareStartTime = 0;
    private long welfareTotalStayTime = 0;
    private Runnable checkWelfareStayTimeRunnable;

    // Context 缓存，用于停留时间检测时安全获取
    private Context currentHomeFragmentContext;
    private Context currentTheaterFragmentContext;
    private Context currentBuyVipContext;
    private Context currentWalletContext;
    private Context currentWelfareContext;
    
    // 延迟显示弹窗相关
    private Runnable delayedDialogRunnable;
    /**
     * Milliseconds.
     */
    private static final long DIALOG_DELAY_TIME = 1000; // 延迟1秒显示
    
    // 各页面条件列表 - 分别存储不同页面的弹窗条件
    private List<DialogConditionBean> homePageVipConditions = new ArrayList<>();     // 首页VIP会员弹窗条件
    private List<DialogConditionBean> homePageClaimConditions = new ArrayList<>();   // 首页领取弹窗条件
    private List<DialogConditionBean> homePageGatherConditions = new ArrayList<>();   // 首页合集弹窗条件
    private List<DialogConditionBean> homePageDiscountConditions = new ArrayList<>(); // 首页折扣弹窗条件
    private List<DialogConditionBean> homePageJumpLinkConditions = new ArrayList<>(); // 首页跳转链接条件

    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();     // 播放页VIP会员弹窗条件
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();   // 播放页领取弹窗条件
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();   // 播放页合集弹窗条件
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>(); // 播放页折扣弹窗条件
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>(); // 播放页跳转链接条件

    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();     // 剧场页VIP会员弹窗条件
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();   // 剧场页领取弹窗条件
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();   // 剧场页合集弹窗条件
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>(); // 剧场页折扣弹窗条件
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>(); // 剧场页跳转链接条件

    private List<DialogConditionBean> vipPageVipConditions = new ArrayList<>();     // VIP页VIP会员弹窗条件
    private List<DialogConditionBean> vipPageClaimConditions = new ArrayList<>();   // VIP页领取弹窗条件
    private List<DialogConditionBean> vipPageGatherConditions = new ArrayList<>();   // VIP页合集弹窗条件
    private List<DialogConditionBean> vipPageDiscountConditions = new ArrayList<>(); // VIP页折扣弹窗条件
    private List<DialogConditionBean> vipPageJumpLinkConditions = new ArrayList<>(); // VIP页跳转链接条件

    private List<DialogConditionBean> walletPageVipConditions = new ArrayList<>();     // 钱包页VIP会员弹窗条件
    private List<DialogConditionBean> walletPageClaimConditions = new ArrayList<>();   // 钱包页领取弹窗条件
    private List<DialogConditionBean> walletPageGatherConditions = new ArrayList<>();   // 钱包页合集弹窗条件
    private List<DialogConditionBean> walletPageDiscountConditions = new ArrayList<>(); // 钱包页折扣弹窗条件
    private List<DialogConditionBean> walletPageJumpLinkConditions = new ArrayList<>(); // 钱包页跳转链接条件

    private List<DialogConditionBean> welfarePageVipConditions = new ArrayList<>();     // 福利页VIP会员弹窗条件
    private List<DialogConditionBean> welfarePageClaimConditions = new ArrayList<>();   // 福利页领取弹窗条件
    private List<DialogConditionBean> welfarePageGatherConditions = new ArrayList<>();   // 福利页合集弹窗条件
    private List<DialogConditionBean> welfarePageDiscountConditions = new ArrayList<>(); // 福利页折扣弹窗条件
    private List<DialogConditionBean> welfarePageJumpLinkConditions = new ArrayList<>(); // 福利页跳转链接条件


    // 条件ID -> 显示次数 及各类触发标记
    private final Map<Long, Integer> conditionShowCount = new HashMap<>();// 每个条件已显示次数
    private final Map<Long, Integer> jumpLinkExitCount = new HashMap<>();// 记录跳转链接弹窗退出次数
    private final Set<Long> stayTimeShownIds = new HashSet<>();
    private final Set<Long> theaterStayTimeShownIds = new HashSet<>();
    private final Set<Long> buyVipStayTimeTriggeredIds = new HashSet<>();
    private final Set<Long> homeScrollTriggeredIds = new HashSet<>();
    private final Set<Long> theaterScrollTriggeredIds = new HashSet<>();
    private final Set<Long> completeCountTriggeredIds = new HashSet<>();
    private final Set<Long> watchCountShownIds = new HashSet<>();
    private final Set<Long> quitShownIds = new HashSet<>();
    private final Set<Long> adExitShownIds = new HashSet<>();
    private final Set<Long> videoIdShownIds = new HashSet<>();
    private final Set<Long> adInterceptShownIds = new HashSet<>();
    private final Set<Long> walletStayTimeTriggeredIds = new HashSet<>();
    private final Set<Long> welfareStayTimeTriggeredIds = new HashSet<>();

    // 本次会话中已完成观看的视频
    private final Set<String> completedVideosThisSession = new HashSet<>();
    // 按视频记录解锁弹窗关闭次数
    private final Map<String, Integer> unlockDialogCloseCountByVideoId = new HashMap<>();
    // 按视频记录广告解锁次数
    private final Map<String, Integer> adUnlockCountByVideoId = new HashMap<>();
    private final Map<String, Integer> adExitCountByVideoId = new HashMap<>();
    private final Map<String, Integer> exitCountByVideoId = new HashMap<>();
    private final Map<String, Integer> watchEpisodesCountByVideoId = new HashMap<>();
    private final Map<String, Integer> completeWatchEpisodesCountByVideoId = new HashMap<>();

    private String orderNo = "";

    /**
     * Public and static, so it can be read and written without the singleton instance.
     */
    public static boolean isWatchingAd = false; // 标记是否正在观看广告
    private GooglePlayBillingHelper mBillingHelper;

    private BaseMVPPresenter mBasePresenter = new BaseMVPPresenter();

    /**
     * 只判定“是否满足”，不副作用（不计数）
     */
    private boolean canShow(DialogConditionBean c) {
        if (c == null) {
            return false;
        }
        // 特殊视频约束（非空时）：
        if (!isSpecialVideoPreconditionSatisfied(c)) {
            return false;
        }
        Long id = c.getId();
        if (id == null){
            // A condition without an ID skips the limit check and always passes, because markShown
            // cannot count it either.
            return true;
        }
        // Counts are keyed only by condition ID and shared across every page list, so an ID that
        // appears on two pages uses up one shared allowance.
        int shown = conditionShowCount.get(id) == null ? 0 : conditionShowCount.get(id);
        // A null popCount allows one showing and a popCount of 0 blocks the dialog entirely.
        // Example: with popCount 3 and two recorded showings, 2 < 3 passes; after the next
        // markShown the count is 3 and the check fails.
        return shown < (c.getPopCount() == null ? 1 : c.getPopCount());
    }

    /**
     * 真正显示一次后再计数（避免仅判定就把显示次数+1）
     */
    private void markShown(DialogConditionBean c) {
        if (c == null) {
            return;
        }
        Long id = c.getId();
        // Null IDs are never counted, so canShow never limits such a condition.
        if (id == null){
            return;
        }
        int shown = conditionShowCount.getOrDefault(id, 0);
        conditionShowCount.put(id, shown + 1);
    }

    // 完成度阈值：95%
    private static final float COMPLETION_THRESHOLD = 0.95f;

    private PageStatisticsManager() {
    }

    // 获取单例实例
    public static PageStatisticsManager getInstance() {
        if (instance == null) {
            synchronized (PageStatisticsManager.class) {
                if (instance == null) {
                    instance = new PageStatisticsManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化弹窗条件 - 从DialogConditionManager获取所有页面的弹窗条件
     */
    public void initConditions(Activity mContext) {
        // A single try covers every step. If one fetch throws, the lists already assigned keep
        // their new values, the later ones keep their old values, and neither the show-count setup
        // nor initGooglePayMoney runs.
        try {
            // 初始化首页弹窗条件
            homePageVipConditions = filterActive(DialogConditionManager.getInstance().getHomeDialogConditions(1));
            homePageClaimConditions = filterActive(DialogConditionManager.getInstance().getHomeDialogConditions(2));
            homePageGatherConditions = filterActive(DialogConditionManager.getInstance().getHomeDialogConditions(3));
            homePageDiscountConditions = filterActive(DialogConditionManager.getInstance().getHomeDialogConditions(4));
            homePageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getHomeDialogConditions(5));

            // 初始化播放页弹窗条件
            playerPageVipConditions = filterActive(DialogConditionManager.getInstance().getVideoDialogConditions(1));
            playerPageClaimConditions = filterActive(DialogConditionManager.getInstance().getVideoDialogConditions(2));
            playerPageGatherConditions = filterActive(DialogConditionManager.getInstance().getVideoDialogConditions(3));
            playerPageDiscountConditions = filterActive(DialogConditionManager.getInstance().getVideoDialogConditions(4));
            playerPageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getVideoDialogConditions(5));

            // 初始化VIP页弹窗条件
            vipPageVipConditions = filterActive(DialogConditionManager.getInstance().getVipDialogConditions(1));
            vipPageClaimConditions = filterActive(DialogConditionManager.getInstance().getVipDialogConditions(2));
            vipPageGatherConditions = filterActive(DialogConditionManager.getInstance().getVipDialogConditions(3));
            vipPageDiscountConditions = filterActive(DialogConditionManager.getInstance().getVipDialogConditions(4));
            vipPageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getVipDialogConditions(5));

            // 初始化剧场页弹窗条件
            theaterPageVipConditions = filterActive(DialogConditionManager.getInstance().getTheaterDialogConditions(1));
            theaterPageClaimConditions = filterActive(DialogConditionManager.getInstance().getTheaterDialogConditions(2));
            theaterPageGatherConditions = filterActive(DialogConditionManager.getInstance().getTheaterDialogConditions(3));
            theaterPageDiscountConditions = filterActive(DialogConditionManager.getInstance().getTheaterDialogConditions(4));
            theaterPageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getTheaterDialogConditions(5));

            // 初始化钱包页弹窗条件
            walletPageVipConditions = filterActive(DialogConditionManager.getInstance().getWalletDialogConditions(1));
            walletPageClaimConditions = filterActive(DialogConditionManager.getInstance().getWalletDialogConditions(2));
            walletPageGatherConditions = filterActive(DialogConditionManager.getInstance().getWalletDialogConditions(3));
            walletPageDiscountConditions = filterActive(DialogConditionManager.getInstance().getWalletDialogConditions(4));
            walletPageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getWalletDialogConditions(5));

            // 初始化福利页弹窗条件
            welfarePageVipConditions = filterActive(DialogConditionManager.getInstance().getWelfareDialogConditions(1));
            welfarePageClaimConditions = filterActive(DialogConditionManager.getInstance().getWelfareDialogConditions(2));
            welfarePageGatherConditions = filterActive(DialogConditionManager.getInstance().getWelfareDialogConditions(3));
            welfarePageDiscountConditions = filterActive(DialogConditionManager.getInstance().getWelfareDialogConditions(4));
            welfarePageJumpLinkConditions = filterActive(DialogConditionManager.getInstance().getWelfareDialogConditions(5));


            // 初始化各页面的显示计数
            initShowCountFor(homePageVipConditions);
            initShowCountFor(homePageClaimConditions);
            initShowCountFor(homePageGatherConditions);
            initShowCountFor(homePageDiscountConditions);
            initShowCountFor(homePageJumpLinkConditions);

            initShowCountFor(playerPageVipConditions);
            initShowCountFor(playerPageClaimConditions);
            initShowCountFor(playerPageGatherConditions);
            initShowCountFor(playerPageDiscountConditions);
            initShowCountFor(playerPageJumpLinkConditions);

            initShowCountFor(vipPageVipConditions);
            initShowCountFor(vipPageClaimConditions);
            initShowCountFor(vipPageGatherConditions);
            initShowCountFor(vipPageDiscountConditions);
            initShowCountFor(vipPageJumpLinkConditions);

            initShowCountFor(theaterPageVipConditions);
            initShowCountFor(theaterPageClaimConditions);
            initShowCountFor(theaterPageGatherConditions);
            initShowCountFor(theaterPageDiscountConditions);
            initShowCountFor(theaterPageJumpLinkConditions);

            initShowCountFor(walletPageVipConditions);
            initShowCountFor(walletPageClaimConditions);
            initShowCountFor(walletPageGatherConditions);
            initShowCountFor(walletPageDiscountConditions);
            initShowCountFor(walletPageJumpLinkConditions);

            initShowCountFor(welfarePageVipConditions);
            initShowCountFor(welfarePageClaimConditions);
            initShowCountFor(welfarePageGatherConditions);
            initShowCountFor(welfarePageDiscountConditions);
            initShowCountFor(welfarePageJumpLinkConditions);


            initGooglePayMoney(mContext);

            Log.d(TAG, "弹窗配置初始化完成");
        } catch (Exception e) {
            Log.e(TAG, "initConditions失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private List<DialogConditionBean> filterActive(List<DialogConditionBean> list) {
        // This always returns a new non-null list, so the page loops can iterate without null
        // checks even when the manager supplies null.
        List<DialogConditionBean> res = new ArrayList<>();
        if (list == null) {
            return res;
        }
        for (DialogConditionBean bean : list) {
            if (bean == null) {
                continue;
            }
            Integer isDel = bean.getStatus();
            Boolean isActive = bean.getIsDeleted();
            // A bean is kept only when getStatus() returns exactly 0 and getIsDeleted() returns
            // null or false. A null status drops the bean. The local variable names do not
            // describe what they hold, so go by the getters.
            if (isDel != null && isDel == 0 && (isActive == null || !isActive)) res.add(bean);
        }
        return res;
    }

    private void initShowCountFor(List<DialogConditionBean> list) {
        if (list == null) {
            return;
        }
        for (DialogConditionBean bean : list) {
            if (bean == null || bean.getId() == null){
                continue;
            }
            // 这里使用 putIfAbsent 避免重复调用重置为0
            conditionShowCount.putIfAbsent(bean.getId(), 0);
        }
    }

    /**
     * 开始记录首页停留时间
     */
    public void startStayTimeRecord(Context currentHomeFragmentContext) {
        if (currentHomeFragmentContext == null) {
            Log.w(TAG, "Context为空，无法开始停留时间记录");
            return;
        }
        // A startTime of 0 means "not recording". A second start while recording is ignored, so
        // the running segment is not restarted or double-counted.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            Log.d(TAG, "开始记录首页停留时间");
            // 缓存 Context 并启动定时检测
            if (this.currentHomeFragmentContext == null){
                this.currentHomeFragmentContext = currentHomeFragmentContext;
            }
            startStayTimeCheck();
        }
    }

    /**
     * 暂停首页停留时间记录
     */
    public void pauseStayTimeRecord() {
        if (startTime > 0) {
            // The elapsed segment is folded into the total before startTime is zeroed. Reversing
            // this order would lose the segment.
            totalStayTime += (System.currentTimeMillis() - startTime);
            startTime = 0;
            Log.d(TAG, "暂停记录首页停留时间，当前总时长: " + totalStayTime + "ms");
            // 停止检测
            stopStayTimeCheck();
        }
        // The Context is cleared even when no recording was active, so a paused page holds no
        // reference to it.
        currentHomeFragmentContext = null;
    }

    /**
     * 恢复首页停留时间记录
     */
    public void resumeStayTimeRecord(Context currentHomeFragmentContext) {
        if (currentHomeFragmentContext == null) {
            Log.w(TAG, "Context为空，无法恢复停留时间记录");
            return;
        }
        // 只有在当前未记录时才重新开始记录
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            if (this.currentHomeFragmentContext == null){
                this.currentHomeFragmentContext = currentHomeFragmentContext;
            }
            Log.d(TAG, "恢复记录首页停留时间");
            // 恢复检测
            startStayTimeCheck();
        }
    }

    /**
     * 重置首页停留时间记录
     */
    public void resetStayTimeRecord() {
        // The cached home Context is kept here. Only pauseStayTimeRecord clears it.
        startTime = 0;
        totalStayTime = 0;
        stopStayTimeCheck();
        Log.d(TAG, "重置首页停留时间记录");
    }

    /**
     * 获取当前停留时间
     */
    public long getCurrentStayTime() {
        // The open segment is added to the result without being committed, so repeated calls do
        // not inflate totalStayTime.
        long currentTotal = totalStayTime;
        if (startTime > 0) {
            currentTotal += (System.currentTimeMillis() - startTime);
        }
        return currentTotal;
    }

    /**
     * 记录加载更多操作（用户上拉加载更多）
     */
    public void recordLoadMore() {
        loadMoreCount++;
        Log.d(TAG, "记录加载更多次数: " + loadMoreCount);

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageVipConditions) {
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            // The threshold uses equality rather than >=, so each threshold fires once, on the
            // exact load that reaches it. It can fire again only after resetLoadMoreCount sets the
            // counter back to 0. A null or 0 scrollCount disables the check.
            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    // This records the trigger so a dialog can be shown later. All five categories
                    // write into the same set, so IDs must be unique across categories for the
                    // marks to stay distinct.
                    homeScrollTriggeredIds.add(condition.getId());
                }
                Log.d(TAG, "加载更多次数达到阈值(VIP): " + sceneData.getScrollCount());
            }
        }

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageClaimConditions) {
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    homeScrollTriggeredIds.add(condition.getId());
                }
                Log.d(TAG, "加载更多次数达到阈值(CLAIM): " + sceneData.getScrollCount());
            }
        }

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageGatherConditions) {
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    homeScrollTriggeredIds.add(condition.getId());
                }
                Log.d(TAG, "加载更多次数达到阈值(GATHER): " + sceneData.getScrollCount());
            }
        }

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageDiscountConditions) {
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    homeScrollTriggeredIds.add(condition.getId());
                }
                Log.d(TAG, "加载更多次数达到阈值(DISCOUNT): " + sceneData.getScrollCount());
            }
        }

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageJumpLinkConditions) {
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    homeScrollTriggeredIds.add(condition.getId());
                }
                Log.d(TAG, "加载更多次数达到阈值(JUMPLINK): " + sceneData.getScrollCount());
            }
        }
    }

    /**
     * 重置加载更多次数
     */
    public void resetLoadMoreCount() {
        loadMoreCount = 0;
        // Trigger marks are cleared along with the counter. If only the counter were reset, old
        // marks would survive into the next round.
        homeScrollTriggeredIds.clear();
        Log.d(TAG, "重置加载更多次数");
    }
}

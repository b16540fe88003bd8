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
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.dialog.standarddialog.RecommendVipDialog;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.dialog.standarddialog.ClaimRewardDialog;
import com.ixsavio.frame.dialog.standarddialog.DiscountVipDialog;
import com.ixsavio.frame.dialog.standarddialog.JumpLinkDialog;
import com.ixsavio.frame.dialog.standarddialog.RecommendGatherDialog;
import android.os.Bundle;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.lang.reflect.Field;

/**
 * State lives in plain instance fields, and only getInstance takes a lock. The polling runnables
 * run on the main thread because their Handler is bound to the main looper, so every tick reads
 * and writes the same fields as the public methods.
 */
public class PageStatisticsManager {

    /**
     * Log tag; most log calls in this class pass the same text as a literal instead of this
     * constant.
     */
    private static final String TAG = "HomeStatisticsManager";
    /**
     * Created lazily by getInstance and kept for the life of the process, so every counter, list
     * and id set below is shared by all screens that use the manager.
     */
    private static PageStatisticsManager instance;

    // 用户在首页的停留时间，单位毫秒
    private long startTime = 0;
    /**
     * Milliseconds from finished home-page segments. The open segment begins at startTime above,
     * and startTime == 0 doubles as the "not timing" flag that start, resume and pause all test.
     */
    private long totalStayTime = 0;
    /**
     * Number of recordLoadMore calls since the last resetLoadMoreCount. Thresholds match only when
     * this equals a condition's scrollCount exactly, so once it passes a threshold that condition
     * cannot be marked again until a reset.
     */
    private int loadMoreCount = 0;

    // 剧场页面的统计数据
    private long theaterStartTime = 0;
    /**
     * Milliseconds from finished theater segments; theaterStartTime above works like startTime,
     * with 0 meaning no open segment.
     */
    private long theaterTotalStayTime = 0;
    /**
     * Counted only while playingFromTheater is true, and cleared together with
     * theaterScrollTriggeredIds by resetTheaterLoadMoreCount.
     */
    private int theaterScrollCount = 0;

    /**
     * Raised by recordVideoStart only when the video id differs from currentVideoId, summed over
     * every series; the per-series figure lives in watchEpisodesCountByVideoId. No method in this
     * class resets it.
     */
    private int watchEpisodesCount = 0;// 当前用户观看了几集
    /**
     * Raised at most once per video id per session by recordVideoProgress; resetSessionStatistics
     * sets it back to 0.
     */
    private int completeWatchEpisodesCount = 0;// 完整观看的集数
    /**
     * Raised by recordAdUnlock on every call. checkAdUnlockIntercept compares it, or its
     * per-series counterpart, with each condition's adUnlockCount. No method in this class resets
     * it.
     */
    private int adUnlockCount = 0;// 广告解锁次数
    /**
     * Raised by tryInterceptVideoExit and set to 0 by onAppExit; recordVideoExit only reads it for
     * its log line.
     */
    private int exitCount = 0;// 记录当前用户进入播放页面后，退出了几次
    /**
     * Last id passed to recordVideoStart. Special-video rules compare a scene's videoId with it,
     * and resetSessionStatistics sets it to "" so the next start counts as a new episode.
     */
    private String currentVideoId = "";   // 当前视频ID
    /**
     * Series id from the last recordVideoStart. Every per-series map below is written under this
     * key, so ad unlocks, ad exits, player exits, unlock-dialog closes and completions are
     * credited to whichever series started last.
     */
    private String currentGatherId = "";
    /**
     * Raised by recordAdExit, and only for an ad that recordAdStart marked as playing.
     */
    private int adExitCount = 0;// 记录广告退出次数
    // 判断当前是否从剧场进入播放器
    private boolean playingFromTheater = false;
    // 解锁弹窗关闭次数
    private int unlockDialogCloseCount = 0;

    // VIP页面的统计数据
    private int buyVipOpenCount = 0;
    /**
     * Raised by recordBuyVipExit and by tryInterceptBuyVipExit, and compared for equality with a
     * scene's exitCount in the VIP-page exit check.
     */
    private int buyVipExitCount = 0;
    /**
     * 0 means the VIP purchase page is not being timed; pauseBuyVipStayTimeRecord folds the open
     * segment into buyVipTotalStayTime.
     */
    private long buyVipStartTime = 0;
    private long buyVipTotalStayTime = 0;

    // 停留时间检测相关
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These runnables are created once, on the first start of their poll, and then reused, so
     * handler.removeCallbacks in the stop methods matches the exact instance that was posted.
     */
    private Runnable checkStayTimeRunnable;
    private Runnable checkTheaterStayTimeRunnable;
    private Runnable checkBuyVipStayTimeRunnable;

    // 钱包页面的统计数据
    private long walletStartTime = 0;
    /**
     * Milliseconds from finished wallet segments; walletStartTime == 0 means no open segment.
     */
    private long walletTotalStayTime = 0;
    private Runnable checkWalletStayTimeRunnable;
    /**
     * Raised on every start that finds walletStartTime at 0, which includes a start after a pause.
     * checkAndShowWalletOpenDialog matches it against openCount, and nothing here resets it.
     */
    private int walletOpenCount = 0;

    // 福利页面的统计数据
    private long welfareStartTime = 0;
    /**
     * Milliseconds from finished welfare segments, compared with rewardStayDuration rather than
     * stayDuration.
     */
    private long welfareTotalStayTime = 0;
    private Runnable checkWelfareStayTimeRunnable;

    // Context 缓存，用于停留时间检测时安全获取
    private Context currentHomeFragmentContext;
    /**
     * Held by strong references. The home, theater and VIP-page contexts are cleared on pause, the
     * welfare one on reset, and no method here clears the wallet one. checkAndShowDialog compares
     * its argument with these by identity to decide which page section applies.
     */
    private Context currentTheaterFragmentContext;
    private Context currentBuyVipContext;
    private Context currentWalletContext;
    private Context currentWelfareContext;
    
    // 延迟显示弹窗相关
    private Runnable delayedDialogRunnable;
    /**
     * delayedDialogRunnable above is shared by checkAndShowBuyVipDialogDelayed and
     * checkAndShowVipDialogDelayed, so scheduling either one cancels a pending run of the other;
     * both wait this many milliseconds.
     */
    private static final long DIALOG_DELAY_TIME = 1000; // 延迟1秒显示
    
    // 各页面条件列表 - 分别存储不同页面的弹窗条件
    private List<DialogConditionBean> homePageVipConditions = new ArrayList<>();     // 首页VIP会员弹窗条件
    /**
     * The initial empty lists let every loop run before initConditions and simply find nothing;
     * initConditions later assigns a new filtered list to each field instead of filling these.
     */
    private List<DialogConditionBean> homePageClaimConditions = new ArrayList<>();   // 首页领取弹窗条件
    private List<DialogConditionBean> homePageGatherConditions = new ArrayList<>();   // 首页合集弹窗条件
    private List<DialogConditionBean> homePageDiscountConditions = new ArrayList<>(); // 首页折扣弹窗条件
    private List<DialogConditionBean> homePageJumpLinkConditions = new ArrayList<>(); // 首页跳转链接条件

    /**
     * Player lists feed checkAndShowDialog, tryInterceptVideoExit and the unlock-close check while
     * playingFromTheater is false, and feed checkAdUnlockIntercept, checkAndShowAdExitDialog and
     * recordVideoProgress whatever that flag says.
     */
    private List<DialogConditionBean> playerPageVipConditions = new ArrayList<>();     // 播放页VIP会员弹窗条件
    private List<DialogConditionBean> playerPageClaimConditions = new ArrayList<>();   // 播放页领取弹窗条件
    private List<DialogConditionBean> playerPageGatherConditions = new ArrayList<>();   // 播放页合集弹窗条件
    private List<DialogConditionBean> playerPageDiscountConditions = new ArrayList<>(); // 播放页折扣弹窗条件
    private List<DialogConditionBean> playerPageJumpLinkConditions = new ArrayList<>(); // 播放页跳转链接条件

    /**
     * Theater lists serve the theater scroll marks and the theater stay-time poll, and they take
     * the place of the player lists in the exit, unlock-close and dialog checks while
     * playingFromTheater is true.
     */
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();     // 剧场页VIP会员弹窗条件
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();   // 剧场页领取弹窗条件
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();   // 剧场页合集弹窗条件
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>(); // 剧场页折扣弹窗条件
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>(); // 剧场页跳转链接条件

    /**
     * VIP-page lists are read by the open, stay-time and exit checks of the purchase page. The
     * first discount entry also backs showVipDialogWithDismissCallback for users who have a
     * discount level, on any page.
     */
    private List<DialogConditionBean> vipPageVipConditions = new ArrayList<>();     // VIP页VIP会员弹窗条件
    private List<DialogConditionBean> vipPageClaimConditions = new ArrayList<>();   // VIP页领取弹窗条件
    private List<DialogConditionBean> vipPageGatherConditions = new ArrayList<>();   // VIP页合集弹窗条件
    private List<DialogConditionBean> vipPageDiscountConditions = new ArrayList<>(); // VIP页折扣弹窗条件
    private List<DialogConditionBean> vipPageJumpLinkConditions = new ArrayList<>(); // VIP页跳转链接条件

    /**
     * Wallet lists are matched against openCount when the page starts and against stayDuration
     * while it stays open.
     */
    private List<DialogConditionBean> walletPageVipConditions = new ArrayList<>();     // 钱包页VIP会员弹窗条件
    private List<DialogConditionBean> walletPageClaimConditions = new ArrayList<>();   // 钱包页领取弹窗条件
    private List<DialogConditionBean> walletPageGatherConditions = new ArrayList<>();   // 钱包页合集弹窗条件
    private List<DialogConditionBean> walletPageDiscountConditions = new ArrayList<>(); // 钱包页折扣弹窗条件
    private List<DialogConditionBean> walletPageJumpLinkConditions = new ArrayList<>(); // 钱包页跳转链接条件

    /**
     * Welfare lists are matched only against rewardStayDuration, by the welfare poll and by the
     * last section of checkAndShowDialog.
     */
    private List<DialogConditionBean> welfarePageVipConditions = new ArrayList<>();     // 福利页VIP会员弹窗条件
    private List<DialogConditionBean> welfarePageClaimConditions = new ArrayList<>();   // 福利页领取弹窗条件
    private List<DialogConditionBean> welfarePageGatherConditions = new ArrayList<>();   // 福利页合集弹窗条件
    private List<DialogConditionBean> welfarePageDiscountConditions = new ArrayList<>(); // 福利页折扣弹窗条件
    private List<DialogConditionBean> welfarePageJumpLinkConditions = new ArrayList<>(); // 福利页跳转链接条件


    // 条件ID -> 显示次数 及各类触发标记
    private final Map<Long, Integer> conditionShowCount = new HashMap<>();// 每个条件已显示次数
    /**
     * Exit counts per jump-link condition bound to a series, raised only while the scene's videoId
     * equals currentGatherId; resetSessionStatistics and onAppExit clear it.
     */
    private final Map<Long, Integer> jumpLinkExitCount = new HashMap<>();// 记录跳转链接弹窗退出次数
    /**
     * Ids shown by the home stay-time poll. Nothing in this class clears it, so each id can show
     * by home stay time once per process.
     */
    private final Set<Long> stayTimeShownIds = new HashSet<>();
    /**
     * Theater stay-time counterpart, also never cleared in this class.
     */
    private final Set<Long> theaterStayTimeShownIds = new HashSet<>();
    private final Set<Long> buyVipStayTimeTriggeredIds = new HashSet<>();
    /**
     * Ids whose load-more threshold was reached and whose dialog has not been shown yet.
     * checkAndShowDialog removes an id when it shows that dialog, and resetLoadMoreCount clears
     * the rest.
     */
    private final Set<Long> homeScrollTriggeredIds = new HashSet<>();
    /**
     * Theater scroll counterpart, consumed the same way by checkAndShowDialog and cleared by
     * resetTheaterLoadMoreCount.
     */
    private final Set<Long> theaterScrollTriggeredIds = new HashSet<>();
    private final Set<Long> completeCountTriggeredIds = new HashSet<>();
    /**
     * Ids already shown by the watched-episodes rule in checkAndShowDialog; only the VIP, discount
     * and jump-link loops consult it.
     */
    private final Set<Long> watchCountShownIds = new HashSet<>();
    /**
     * Ids already shown by the exit-count rule in checkAndShowDialog, again only for the VIP,
     * discount and jump-link loops.
     */
    private final Set<Long> quitShownIds = new HashSet<>();
    private final Set<Long> adExitShownIds = new HashSet<>();
    /**
     * Ids already shown by the special-video rule; the player and theater lists share it, so one
     * id shows by that rule once across both.
     */
    private final Set<Long> videoIdShownIds = new HashSet<>();
    /**
     * Ids that have already intercepted an ad unlock, so each condition with an id intercepts once
     * per process.
     */
    private final Set<Long> adInterceptShownIds = new HashSet<>();
    /**
     * Ids shown by wallet stay time; resetWalletStayTimeRecord clears it so those dialogs can fire
     * again.
     */
    private final Set<Long> walletStayTimeTriggeredIds = new HashSet<>();
    /**
     * Welfare stay-time counterpart, cleared by resetWelfareStayTimeRecord.
     */
    private final Set<Long> welfareStayTimeTriggeredIds = new HashSet<>();

    // 本次会话中已完成观看的视频
    private final Set<String> completedVideosThisSession = new HashSet<>();
    // 按视频记录解锁弹窗关闭次数
    private final Map<String, Integer> unlockDialogCloseCountByVideoId = new HashMap<>();
    // 按视频记录广告解锁次数
    private final Map<String, Integer> adUnlockCountByVideoId = new HashMap<>();
    /**
     * Like the two maps above, these are written under currentGatherId and read under a scene's
     * videoId, so a series-bound rule sees only the events recorded while that series was current.
     */
    private final Map<String, Integer> adExitCountByVideoId = new HashMap<>();
    private final Map<String, Integer> exitCountByVideoId = new HashMap<>();
    private final Map<String, Integer> watchEpisodesCountByVideoId = new HashMap<>();
    private final Map<String, Integer> completeWatchEpisodesCountByVideoId = new HashMap<>();

    /**
     * Order id of the latest purchase reported by onPurchaseSuccess.
     */
    private String orderNo = "";

    /**
     * Public and static, so it can be read without getInstance. It is true between recordAdStart
     * and the matching recordAdExit or recordAdComplete, and resetSessionStatistics also clears
     * it.
     */
    public static boolean isWatchingAd = false; // 标记是否正在观看广告
    /**
     * Null until initConditions reaches initGooglePayMoney. Every VIP and discount dialog receives
     * this reference, so dialogs shown before conditions are loaded get null.
     */
    private GooglePlayBillingHelper mBillingHelper;

    /**
     * Fallback presenter that requestBackstageOrderNo uses when the purchasing activity exposes
     * none of its own.
     */
    private BaseMVPPresenter mBasePresenter = new BaseMVPPresenter();

    /**
     * 只判定“是否满足”，不副作用（不计数）
     */
    private boolean canShow(DialogConditionBean c) {
        // A null condition never shows.
        if (c == null) {
            return false;
        }
        // 特殊视频约束（非空时）：
        if (!isSpecialVideoPreconditionSatisfied(c)) {
            // Rules bound to a different series or video fail here, before any counting, so every
            // check that goes through canShow skips them.
            return false;
        }
        Long id = c.getId();
        // Without an id there is no counter, so no popCount cap applies and the condition always
        // passes this step.
        if (id == null){
            return true;
        }
        // A missing popCount means a cap of 1. Example: popCount 3 with 2 recorded shows gives 2 <
        // 3, so true; after the third markShown it gives 3 < 3, so false. The counter is keyed by
        // id for all pages, so shows on one page count against the others.
        int shown = conditionShowCount.get(id) == null ? 0 : conditionShowCount.get(id);
        return shown < (c.getPopCount() == null ? 1 : c.getPopCount());
    }

    /**
     * 真正显示一次后再计数（避免仅判定就把显示次数+1）
     */
    private void markShown(DialogConditionBean c) {
        // Ignores null, matching canShow.
        if (c == null) {
            return;
        }
        Long id = c.getId();
        // No id means no counter to raise; canShow lets such conditions through without a limit.
        if (id == null){
            return;
        }
        // getOrDefault starts an unseeded id at 0, so its first markShown stores 1.
        int shown = conditionShowCount.getOrDefault(id, 0);
        conditionShowCount.put(id, shown + 1);
    }

    // 完成度阈值：95%
    private static final float COMPLETION_THRESHOLD = 0.95f;

    /**
     * Private so that getInstance is the only way to obtain the shared instance.
     */
    private PageStatisticsManager() {
    }

    // 获取单例实例
    public static PageStatisticsManager getInstance() {
        // Fast path without the lock once the instance exists.
        if (instance == null) {
            synchronized (PageStatisticsManager.class) {
                // Checked again under the class lock so a thread that waited on the lock does not
                // build a second instance.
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
        // One try covers the whole load. An exception from any fetch leaves the lists assigned so
        // far replaced and the later ones unchanged, and skips the show-count seeding and the
        // billing setup, leaving only a log entry.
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


            // Runs last, so a failure above means no billing helper. Each successful call builds
            // and connects a new helper and replaces the previous reference, and the new helper
            // keeps the activity given here for its callbacks.
            initGooglePayMoney(mContext);

            Log.d(TAG, "弹窗配置初始化完成");
        } catch (Exception e) {
            Log.e(TAG, "initConditions失败: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list, never null, and an empty one for null input. A bean is kept only when
     * getStatus() is exactly 0 and getIsDeleted() is null or false. Example: status 0 with
     * isDeleted null is kept; status 0 with isDeleted true is dropped; status null or 1 is
     * dropped.
     */
    private List<DialogConditionBean> filterActive(List<DialogConditionBean> list) {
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
            if (isDel != null && isDel == 0 && (isActive == null || !isActive)) res.add(bean);
        }
        return res;
    }

    /**
     * Beans without an id are left out here; canShow treats them as uncapped anyway.
     */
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
        // Without a context there is no home page to show dialogs on, so timing does not start at
        // all.
        if (currentHomeFragmentContext == null) {
            Log.w(TAG, "Context为空，无法开始停留时间记录");
            return;
        }
        // The zero test makes repeated starts while timing harmless: the open segment keeps its
        // original start and no second poll chain is posted.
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
        // Example: startTime 10_000 and now 13_500 adds 3_500 ms to the total; zeroing startTime
        // then marks the home page as not timed.
        if (startTime > 0) {
            totalStayTime += (System.currentTimeMillis() - startTime);
            startTime = 0;
            Log.d(TAG, "暂停记录首页停留时间，当前总时长: " + totalStayTime + "ms");
            // 停止检测
            stopStayTimeCheck();
        }
        // Cleared even when no segment was open, so checkAndShowDialog's home section and the home
        // poll stop treating any context as the home page.
        currentHomeFragmentContext = null;
    }

    /**
     * 恢复首页停留时间记录
     */
    public void resumeStayTimeRecord(Context currentHomeFragmentContext) {
        // Same guard as startStayTimeRecord.
        if (currentHomeFragmentContext == null) {
            Log.w(TAG, "Context为空，无法恢复停留时间记录");
            return;
        }
        // 只有在当前未记录时才重新开始记录
        if (startTime == 0) {
            // Same steps as startStayTimeRecord; the two differ only in their log text.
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
        // Drops all home timing and stops the poll, but keeps the cached context and
        // stayTimeShownIds, so conditions already shown by stay time stay blocked after a reset.
        startTime = 0;
        totalStayTime = 0;
        stopStayTimeCheck();
        Log.d(TAG, "重置首页停留时间记录");
    }

    /**
     * 获取当前停留时间
     */
    public long getCurrentStayTime() {
        // Finished segments plus the open one, if any, so while timing the value grows between
        // calls.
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
        // Raised before the checks, so a scrollCount of 3 marks its conditions on the third call;
        // the fourth and later calls no longer equal 3 and mark nothing.
        loadMoreCount++;
        Log.d(TAG, "记录加载更多次数: " + loadMoreCount);

        // 检查加载次数条件
        for (DialogConditionBean condition : homePageVipConditions) {
            // Null conditions and conditions without parsed scene data are skipped.
            SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
            if (sceneData == null) continue;

            // A missing or zero scrollCount disables the load-more trigger for that condition.
            if (sceneData.getScrollCount() != null && sceneData.getScrollCount() != 0
                    && loadMoreCount == sceneData.getScrollCount()) {
                // 达到次数时只记录触发标记，不显示弹窗
                if (condition.getId() != null) {
                    // Only marks the id; the dialog is shown later by checkAndShowDialog, and only
                    // when it is called with the cached home context. Conditions without an id can
                    // never be marked.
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
        // Also drops marks that checkAndShowDialog has not consumed yet, so counting restarts from
        // a clean state.
        loadMoreCount = 0;
        homeScrollTriggeredIds.clear();
        Log.d(TAG, "重置加载更多次数");
    }

    public void startTheaterStayTimeRecord(Context context) {
        // No context means no timing and no theater flag either.
        if (context == null) {
            Log.w("HomeStatisticsManager", "Context为空，无法开始剧场页面停留时间记录");
            return;
        }
        // Stops home timing and its poll and clears the home context first, so the two pages never
        // accrue stay time at the same moment.
        pauseStayTimeRecord();
        // Same start-once guard as on the home page.
        if (theaterStartTime == 0) {
            theaterStartTime = System.currentTimeMillis();
            Log.d("HomeStatisticsManager", "开始记录剧场页面停留时间");
            // A context already cached wins; pauseTheaterStayTimeRecord clears it.
            if (currentTheaterFragmentContext == null) {
                currentTheaterFragmentContext = context;
            }
            startTheaterStayTimeCheck();
        }
        // Set even when timing was already running. This flag routes checkAndShowDialog,
        // tryInterceptVideoExit and the unlock-close check to the theater lists, lets
        // recordTheaterScroll count, and makes the home poll idle.
        playingFromTheater = true;
    }

    public void pauseTheaterStayTimeRecord() {
        if (theaterStartTime > 0) {
            long currentTime = System.currentTimeMillis();
            theaterTotalStayTime += (currentTime - theaterStartTime);
            theaterStartTime = 0;
            Log.d("HomeStatisticsManager", "暂停记录剧场页面停留时间，当前总时长: " + theaterTotalStayTime + "ms");
            stopTheaterStayTimeCheck();
        }
        // Clearing the theater-source flag here makes the player lists apply again to exits and
        // dialog checks.
        playingFromTheater = false;
        currentTheaterFragmentContext = null;
    }

    /**
     * Unlike startTheaterStayTimeRecord, this does not pause home timing, so both pages can be
     * timed at once if home timing is still running.
     */
    public void resumeTheaterStayTimeRecord(Context context) {
        if (context == null) {
            Log.w("HomeStatisticsManager", "Context为空，无法恢复剧场页面停留时间记录");
            return;
        }
        if (theaterStartTime == 0) {
            theaterStartTime = System.currentTimeMillis();
            if (currentTheaterFragmentContext == null) {
                currentTheaterFragmentContext = context;
            }
            Log.d("HomeStatisticsManager", "恢复记录剧场页面停留时间");
            startTheaterStayTimeCheck();
        }
        playingFromTheater = true;
    }

    /**
     * Keeps theaterStayTimeShownIds and the cached context, so theater stay-time conditions
     * already shown stay blocked.
     */
    public void resetTheaterStayTimeRecord() {
        theaterStartTime = 0;
        theaterTotalStayTime = 0;
        stopTheaterStayTimeCheck();
        Log.d("HomeStatisticsManager", "重置剧场页面停留时间记录");
        playingFromTheater = false;
    }

    /**
     * 获取当前剧场页面停留时间（毫秒）
     */
    public long getCurrentTheaterStayTime() {
        // Finished theater segments plus the open one, the same sum as the home page.
        long total = theaterTotalStayTime;
        if (theaterStartTime > 0) {
            total += (System.currentTimeMillis() - theaterStartTime);
        }
        return total;
    }

    /**
     * 记录剧场页面滑动
     */
    public void recordTheaterScroll() {
        // Scrolls outside a theater session are not counted at all.
        if (!playingFromTheater) {
            return;
        }
        theaterScrollCount++;
        Log.d("HomeStatisticsManager", "记录剧场页面滑动次数: " + theaterScrollCount);
        for (DialogConditionBean c : theaterPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            // Equality again: a scrollCount of 5 marks on the fifth counted scroll only, and a
            // zero or missing scrollCount disables the rule.
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(VIP): " + th);
            }
        }
        // The reward, series, discount and jump-link loops repeat this test into
        // theaterScrollTriggeredIds.
        for (DialogConditionBean c : theaterPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(CLAIM): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(GATHER): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageDiscountConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(DISCOUNT): " + th);
            }
        }
        for (DialogConditionBean c : theaterPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer th = scene.getScrollCount();
            if (th != null && th != 0 && theaterScrollCount == th) {
                if (c.getId() != null) {
                    theaterScrollTriggeredIds.add(c.getId());
                }
                Log.d("HomeStatisticsManager", "剧场页面滑动次数达到阈值(JUMPLINK): " + th);
            }
        }
    }

    /**
     * 重置剧场页面加载更多次数
     */
    public void resetTheaterLoadMoreCount() {
        // Drops pending theater marks together with the count.
        theaterScrollCount = 0;
        theaterScrollTriggeredIds.clear();
        Log.d("HomeStatisticsManager", "重置剧场页面加载更多次数");
    }

    /**
     * 记录视频开始播放
     * @param videoId 视频ID
     * @param gatherId 合集ID
     */
    public void recordVideoStart(String videoId,String gatherId) {
        // Empty or null video ids are ignored. gatherId is not checked, and a null one becomes its
        // own HashMap key.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // A repeat call with the current video id counts nothing, so only a change of video counts
        // as a new episode.
        if (!videoId.equals(currentVideoId)) {
            watchEpisodesCount++;
            // The series count is keyed by the gatherId passed here. Example: three different
            // videos of series A give A a count of 3, while watchEpisodesCount adds up every
            // series together.
            int gatherWatchCount = watchEpisodesCountByVideoId.getOrDefault(gatherId, 0) + 1;
            watchEpisodesCountByVideoId.put(gatherId, gatherWatchCount);
            // These two ids also drive the special-video match and key every per-series counter
            // recorded until the next video starts.
            currentVideoId = videoId;
            currentGatherId = gatherId;
            Log.d("HomeStatisticsManager", "记录视频开始播放: " + videoId + ", 观看集数: " + watchEpisodesCount);
        }
    }

    /**
     * Direct override of the flag that the theater start, resume, pause and reset methods
     * otherwise manage.
     */
    public void setPlayingFromTheater(boolean fromTheater) {
        this.playingFromTheater = fromTheater;
        Log.d("HomeStatisticsManager", "设置播放来源为剧场页: " + fromTheater);
    }

    /**
     * 记录视频播放进度
     * @param videoId 视频ID
     * @param progress 播放进度 (0.0 - 1.0)
     */
    public void recordVideoProgress(String videoId, float progress) {
        // Negative progress is ignored; progress is a fraction, so 0.95 or more counts as watched
        // in full.
        if (TextUtils.isEmpty(videoId) || progress < 0) {
            return;
        }
        // Example: 0.96 for a new id records one completion; further calls for that id add nothing
        // until resetSessionStatistics empties completedVideosThisSession.
        if (progress >= COMPLETION_THRESHOLD && !completedVideosThisSession.contains(videoId)) {
            completedVideosThisSession.add(videoId);
            completeWatchEpisodesCount++;
            // Credited to currentGatherId, so recordVideoStart for this video has to come first.
            int gatherCompleteCount = completeWatchEpisodesCountByVideoId.getOrDefault(currentGatherId, 0) + 1;
            completeWatchEpisodesCountByVideoId.put(currentGatherId, gatherCompleteCount);
            Log.d("HomeStatisticsManager", "视频播放完成度达到阈值: " + progress + " for " + videoId);
        }
        // These loops run on every progress call, not only on a new completion, and add ids to
        // completeCountTriggeredIds while the session count equals completedEpisodes; the set
        // ignores repeats.
        for (DialogConditionBean c : playerPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageDiscountConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
        for (DialogConditionBean c : playerPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (scene == null) continue;
            Integer ep = scene.getCompletedEpisodes();
            if (ep != null && ep != 0 && completeWatchEpisodesCount == ep) {
                if (c.getId() != null) completeCountTriggeredIds.add(c.getId());
            }
        }
    }

    /**
     * 记录视频退出
     * @param videoId 视频ID
     */
    public void recordVideoExit(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        // Only the theater-source flag is cleared here; the exit counters are raised by
        // tryInterceptVideoExit.
        Log.d("HomeStatisticsManager", "记录视频退出: " + videoId + ", 退出次数: " + exitCount);
        playingFromTheater = false;
    }

    /**
     * 广告解锁次数差一次达到阈值时，弹出拦截弹窗（每个条件只弹一次）
     */
    public boolean checkAdUnlockIntercept(Context context, AdUnlockInterceptCallback callback) {
        // Fires one unlock early: with adUnlockCount 3 and two unlocks recorded, the count equals
        // 3 - 1 and the intercept shows before the third. Lists are tried VIP, reward, series,
        // then jump link; discount conditions are not consulted.
        for (DialogConditionBean c : playerPageVipConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                // Series-bound scenes compare the count recorded for their series; unbound scenes
                // use the global total.
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    // Each id intercepts at most once per process. A null id is never recorded, so
                    // such a condition is limited only by canShow, which does not cap it.
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    // canShow is consulted but markShown is not called, so intercepts never use up
                    // popCount.
                    if (!canShow(c)) {
                        continue;
                    }
                    // true is returned even when the helper showed nothing and called
                    // onContinueAdUnlock at once, so on every path the outcome reaches the caller
                    // through the callback.
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(VIP)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageClaimConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(CLAIM)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageGatherConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示推荐弹窗(GATHER)");
                    return true;
                }
            }
        }
        for (DialogConditionBean c : playerPageJumpLinkConditions) {
            SceneDataBean scene = c != null ? c.getParsedSceneData() : null;
            if (c != null && scene != null) {
                Integer threshold = scene.getAdUnlockCount();
                Long id = c.getId();
                int effectiveCount = getAdUnlockCountConsideringSpecial(scene);
                if (threshold != null && threshold > 0 && effectiveCount == threshold - 1) {
                    if (id != null && adInterceptShownIds.contains(id)) {
                        continue;
                    }
                    if (!canShow(c)) {
                        continue;
                    }
                    showAdUnlockInterceptDialog(context, callback);
                    if (id != null) {
                        adInterceptShownIds.add(id);
                    }
                    Log.d("HomeStatisticsManager", "拦截广告解锁，显示跳转链接弹窗(JUMPLINK)");
                    return true;
                }
            }
        }
        // false: no callback has been invoked for this call.
        return false;
    }

    /**
     * showAdUnlockInterceptDialog calls one of these itself on every path that shows no dialog;
     * once the dialog is shown, its listener decides which one is called.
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
        // Every failure path ends in onContinueAdUnlock, so a caller waiting on the callback still
        // gets an answer.
        try {
            if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    String languageCode = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                    // 检查Activity是否已销毁
                    if (activity.isDestroyed() || activity.isFinishing()) {
                        // A destroyed or finishing activity cannot host the dialog, so the unlock
                        // continues.
                        Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过拦截弹窗显示");
                        if (callback != null) {
                            callback.onContinueAdUnlock();
                        }
                        return;
                    }

                // 检查用户VIP状态
                int vipType = AccountManger.getInstance().getUserInfo().getVipType();
                // Any vipType other than 0 skips the dialog and falls through to continuing the
                // unlock.
                if (vipType == 0) { // 非VIP用户
                    // 使用播放页面的VIP条件列表
                    DialogConditionBean condition = playerPageVipConditions.isEmpty() ? null : playerPageVipConditions.get(0);

                    // Text and image always come from the first player VIP condition, whichever
                    // list triggered the intercept; when that list is empty nothing is shown and
                    // the unlock continues.
                    if (condition != null) {
                        RecommendVipDialog recommendVipDialog = new RecommendVipDialog();
                        recommendVipDialog.setContent(condition.getTitleByLanguage(languageCode));
                        recommendVipDialog.setImageUrl(condition.getImageUrlByLanguage(languageCode));
                        // Skip maps to continuing the unlock and subscribe maps to cancelling it.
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

                        // Returns straight after showing; the callback fires later, from the
                        // listener.
                        recommendVipDialog.showDialog(activity.getSupportFragmentManager());
                        Log.d("HomeStatisticsManager", "显示广告解锁拦截弹窗");
                        return;
                    }
                }
                // No dialog was shown, so the unlock continues.
                if (callback != null) {
                    callback.onContinueAdUnlock();
                }
            } else {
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
        // videoId is only logged; the per-series count goes under currentGatherId. Example: two
        // unlocks while series A is current give A a count of 2 and raise adUnlockCount by 2.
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
        // Sets the static flag that recordAdExit and recordAdComplete test.
        isWatchingAd = true;
        Log.d("HomeStatisticsManager", "记录广告开始播放");
    }

    /**
     * 记录广告退出（用户关闭广告但未完成观看）
     */
    public void recordAdExit() {
        // Counted only after recordAdStart, and the flag is cleared at once, so a second exit call
        // for the same ad counts nothing.
        if (isWatchingAd) {
            isWatchingAd = false;
            adExitCount++;
            // 按剧集ID统计广告拦截次数
            int adExitCountForVideo = adExitCountByVideoId.getOrDefault(currentGatherId, 0);
            // The per-series exit count goes under currentGatherId, as with unlocks.
            adExitCountByVideoId.put(currentGatherId, adExitCountForVideo + 1);
            Log.d("HomeStatisticsManager", "记录广告退出（未完成）");
        }
    }

    /**
     * 记录广告完成（用户完整观看广告）
     */
    public void recordAdComplete() {
        // Clears the flag without counting, so a later recordAdExit for this ad is ignored.
        if (isWatchingAd) {
            isWatchingAd = false;
            Log.d("HomeStatisticsManager", "记录广告完成");
        }
    }

    /**
     * 记录 BuyVipActivity 打开
     */
    public void recordBuyVipOpen() {
        // Has to be called before startBuyVipStayTimeRecord, whose open-count check compares
        // against this value.
        buyVipOpenCount++;
        Log.d("HomeStatisticsManager", "记录BuyVipActivity打开次数: " + buyVipOpenCount);
    }

    /**
     * 开始记录 BuyVipActivity 界面停留时间
     * 检查打开次数拦截并启动定期检查
     */
    public void startBuyVipStayTimeRecord(Context context) {
        // There is no null check: a null context makes the open check return false, and the poll
        // then shows nothing because it calls checkAndShowBuyVipDialog only while
        // currentBuyVipContext is non-null.
        if (buyVipStartTime == 0) {
            buyVipStartTime = System.currentTimeMillis();
            currentBuyVipContext = context;
            Log.d("HomeStatisticsManager", "开始记录BuyVipActivity停留时间");

            // 检查打开次数拦截
            try {
                // The open-count check runs only on this first start, not on
                // resumeBuyVipStayTimeRecord.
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
        // Folds the open segment into the total. Dropping the context leaves the poll and
        // recordBuyVipExit with nothing to show on until a start or resume.
        if (buyVipStartTime > 0) {
            long stayTime = System.currentTimeMillis() - buyVipStartTime;
            buyVipTotalStayTime += stayTime;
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
        // Same as the start minus the open-count check; the open count is not raised here either.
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
        // Raised before the check, so an exitCount of 2 intercepts on the second exit.
        buyVipExitCount++;
        Log.d("HomeStatisticsManager", "记录BuyVipActivity退出次数: " + buyVipExitCount);
        try {
            Context context = currentBuyVipContext;
            if (context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;
                // A dialog is attempted only on a live activity; its dismiss listener finishes the
                // activity.
                if (!activity.isDestroyed() && !activity.isFinishing()
                        && checkAndShowBuyVipExitDialogIntercept(currentBuyVipContext)) {
                    // 弹窗关闭后再退出，保留当前 Context
                    Log.d("HomeStatisticsManager", "已拦截BuyVipActivity退出，等待弹窗关闭后再退出");
                    // The context is kept because the page is still open behind the dialog.
                    return;
                }
            }
        } catch (Exception e) {
            Log.w("HomeStatisticsManager", "退出次数检查失败: " + e.getMessage());
        }
        // No dialog was shown, so the context is dropped and nothing later shows on the page being
        // left.
        currentBuyVipContext = null;
    }

    /**
     * 获取当前界面停留总时间（毫秒）
     * 包括累计时间和当前正在进行的时间
     */
    public long getCurrentBuyVipStayTime() {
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
        // Without an activity nothing is counted.
        if (activity == null) {
            return false;
        }
        // Replaces any cached context with this activity before checking.
        currentBuyVipContext = activity;
        // Same counter that recordBuyVipExit raises, so calling both for one exit counts it twice.
        buyVipExitCount++;
        Log.d("HomeStatisticsManager", "tryInterceptBuyVipExit: 退出计数=" + buyVipExitCount);
        try {
            // true means the dialog is showing and its dismiss will finish the activity; false
            // means nothing was shown.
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
        // A null activity returns false without counting.
        if (activity == null) return false;
        // Global exit count; the per-series count below goes under currentGatherId.
        exitCount++;

        {
            int c = exitCountByVideoId.getOrDefault(currentGatherId, 0);
            exitCountByVideoId.put(currentGatherId, c + 1);
        }

        String languageCode = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
        // Theater-sourced playback uses the theater lists instead. Both branches try VIP,
        // discount, reward, series, then jump link, and return on the first dialog actually shown.
        if (!playingFromTheater) {
            for (DialogConditionBean bean : playerPageVipConditions) {
                if (bean == null) continue;
                // canShow runs before the scene checks, so exhausted conditions and conditions for
                // another series are skipped early.
                if (!canShow(bean)) continue;
                SceneDataBean sd = bean.getParsedSceneData();
                if (sd == null) continue;
                {
                    // A missing or zero exitCount disables the rule.
                    if (sd.getExitCount() != null && sd.getExitCount() != 0) {
                        // Example: exitCount 3 on an unbound scene matches on the third exit since
                        // onAppExit; a series-bound scene matches on the third exit counted for
                        // that series.
                        int t = getExitCountConsideringSpecial(sd);
                        if (t == sd.getExitCount()) {
                            // A false result (VIP user, finishing activity or a failed show) moves
                            // on to the next condition, and markShown is skipped.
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
                        // A non-empty scene videoId binds the jump-link rule to one series.
                        boolean bound = !TextUtils.isEmpty(sd.getVideoId());
                        // Unbound rules always match; bound ones only while that series is
                        // current.
                        boolean match = !bound || sd.getVideoId().equals(currentGatherId);
                        if (match) {
                            // A bound rule with an id keeps its own counter, raised on every exit
                            // while its series is current. Example: exitCount 2 gives cur 1 on the
                            // first such exit and 2 on the second, which shows.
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
                                // Bound rules without an id, and all unbound ones, use the shared
                                // exit counters instead.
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
            return false;
        } else {
            // Same order and rules, run against the theater lists.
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
            return false;
        }
    }

    /**
     * 检查并显示购买VIP页面弹窗（带停留时长判断）- 营销弹窗
     * 检查停留时长条件后触发，显示一个弹窗后返回
     */
    public void checkAndShowBuyVipDialog( Context context) {
        if (context == null) return;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 停留时长
        for (DialogConditionBean row : vipPageVipConditions) {
            // Conditions that canShow rejects, or that lack a positive stayDuration below, are
            // passed over.
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getStayDuration() == null || scene.getStayDuration() == 0) {
                continue;
            }
            // stayDuration is in seconds: 30 becomes 30_000 ms and matches once the page has been
            // open 30 s in total, summed across pauses.
            if (getCurrentBuyVipStayTime() >= scene.getStayDuration() * 1000) {
                // Rows with an id show at most once while their id stays in
                // buyVipStayTimeTriggeredIds, which neither reset method clears. A row with a null
                // id is skipped, because the dialog needs a numeric id.
                if (row.getId() != null && !buyVipStayTimeTriggeredIds.contains(row.getId())) {
                    showVipDialog(context,
                            row.getTitleByLanguage(currentLanguage),
                            row.getId(), row.getImgUrlByLanguage(currentLanguage));
                    if (row.getId() != null) {
                        buyVipStayTimeTriggeredIds.add(row.getId());
                    }
                    // Counted even when showVipDialog declined to show, since it reports nothing
                    // back.
                    markShown(row);
                    Log.d("HomeStatisticsManager", "显示BuyVipActivity停留时长推荐购买会员弹窗");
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
                if (row.getId() != null && !buyVipStayTimeTriggeredIds.contains(row.getId())) {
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
                if (row.getId() != null && !buyVipStayTimeTriggeredIds.contains(row.getId())) {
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
                // Unlike the three lists above, a null id is accepted here, because the discount
                // dialog takes the whole bean rather than a numeric id.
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
        // Same priority as the stay-time check. There is no per-trigger id set, so only canShow's
        // popCount limits repeats.
        if (context == null) return false;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 优先级：推荐购买会员 > 奖励领取 > 推荐短剧 > 打折VIP > 跳转链接
        // 1. 推荐购买会员 - 打开次数
        for (DialogConditionBean row : vipPageVipConditions) {
            if (row == null || !canShow(row)) continue;
            SceneDataBean scene = row.getParsedSceneData();
            if (scene == null || scene.getOpenCount() == null || scene.getOpenCount() == 0) {
                continue;
            }
            // Example: openCount 2 shows on the second recorded open only, since buyVipOpenCount
            // is compared for equality and never reset here.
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
        return false;
    }

    /**
     * 检查并显示购买VIP页面弹窗（退出时调用）- 返回是否拦截退出
     * 检查退出次数条件，如果弹窗显示，拦截退出操作，等待用户操作弹窗
     * @param context 上下文
     * @return true表示拦截退出（弹窗已显示），false表示允许退出（无弹窗）
     */
    private boolean checkAndShowBuyVipExitDialog( Context context) {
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
        // Uses the dialogs that finish the activity on dismiss and does not call markShown, so
        // exit intercepts leave popCount untouched.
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
            // The first matching row returns whatever its show reports; a row that fails to show,
            // for example for a VIP user, ends the search with false instead of trying later rows.
            if (buyVipExitCount == scene.getExitCount()) {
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
        return false;
    }

    /**
     * 延迟检查并显示购买VIP页面弹窗（带停留时长判断）
     * 用于防止在页面刚进入时立即弹出
     * @param context 上下文
     */
    public void checkAndShowBuyVipDialogDelayed(Context context) {
        // A null context schedules nothing.
        if (context == null) return;

        // 取消之前的延迟任务
        if (delayedDialogRunnable != null) {
            // Cancels a pending run from either delayed method, since both use this field.
            handler.removeCallbacks(delayedDialogRunnable);
        }

        // 延迟1000ms后显示弹窗
        delayedDialogRunnable = () -> {
            try {
                // The lambda keeps the context; by the time it runs the activity may be gone, so
                // its state is checked first.
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        checkAndShowBuyVipDialog(context);
                    }
                }
            } catch (Exception e) {
                Log.e("HomeStatisticsManager", "延迟显示BuyVipActivity弹窗失败: " + e.getMessage());
            }
        };

        handler.postDelayed(delayedDialogRunnable, DIALOG_DELAY_TIME);
        Log.d("HomeStatisticsManager", "设置延迟显示BuyVipActivity弹窗，延迟时间: 1000ms");
    }

    /**
     * 重置会话级视频统计数据
     */
    public void resetSessionStatistics() {
        // Leaves watchEpisodesCount, exitCount, the ad counters, every per-series map and every
        // shown-id set as they are.
        completeWatchEpisodesCount = 0;
        isWatchingAd = false;
        // With currentVideoId empty, the next recordVideoStart counts as a new episode even for
        // the same video.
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
        // VIP-page and wallet timing are not reset here.
        resetLoadMoreCount();
        resetTheaterStayTimeRecord();
        resetTheaterLoadMoreCount();
        // Also drops the welfare context.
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
        // Only the global exitCount is zeroed; exitCountByVideoId keeps its per-series counts.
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
        // Shares delayedDialogRunnable with checkAndShowBuyVipDialogDelayed, so the two cancel
        // each other.
        if (context == null) return;

        // 取消之前的延迟任务
        if (delayedDialogRunnable != null) {
            handler.removeCallbacks(delayedDialogRunnable);
        }

        // 延迟1000ms后显示弹窗
        delayedDialogRunnable = () -> {
            try {
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        // Runs the full dialog check one second after scheduling, on a live
                        // activity only.
                        checkAndShowDialog(context);
                    }
                }
            } catch (Exception e) {
                Log.e("HomeStatisticsManager", "延迟显示弹窗失败: " + e.getMessage());
            }
        };

        handler.postDelayed(delayedDialogRunnable, DIALOG_DELAY_TIME);
        Log.d("HomeStatisticsManager", "设置延迟显示VIP弹窗，延迟时间: 1000ms");
    }

    /**
     * 检查并显示弹窗
     * @param context 当前页面上下文
     */
    public void checkAndShowDialog(Context context) {
        // 检查应该显示哪种弹窗
        // 按优先级：特殊视频 > 观看集数 > 完整观看 > 退出次数

        String appLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // The null check comes after the language lookup, which does not use this context.
        if (context == null) return;

        // 只有在不是从剧场来源进入播放页时才执行播放页弹窗
        if (!playingFromTheater) {
            // 1. 检查播放页VIP弹窗
            for (DialogConditionBean bean : playerPageVipConditions) {
                // Sections run in order: player lists (VIP, discount, reward, series, jump link)
                // unless theater-sourced, home load-more marks, theater scroll marks, theater
                // lists when theater-sourced, then wallet and welfare stay time. The first
                // matching rule ends the call, whether or not its dialog actually appears.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    // Within one condition, rules are tried in the order special video, watched
                    // episodes, completed episodes, then exit count.
                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件，显示特殊视频VIP弹窗
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        // videoIdShownIds is shared with the theater lists, so a special-video
                        // condition id shows once across both.
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }

                        // Counted even when showVipDialog skipped the dialog for a VIP user or a
                        // discount level, because it returns nothing.
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频VIP推荐弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        // Example: watchedEpisodes 5 on an unbound scene matches when the fifth
                        // distinct video starts; a bound scene counts only starts under its
                        // series.
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }

                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数VIP推荐弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        // The completed-episodes rule has no shown-id set, so it matches again on
                        // every call while the count holds, until popCount runs out.
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看VIP推荐弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        // Exit-count shows are recorded so the same id does not show again by that
                        // rule.
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数VIP推荐弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页折扣弹窗
        if (!playingFromTheater) {
            // 2. 检查播放页折扣弹窗
            for (DialogConditionBean bean : playerPageDiscountConditions) {
                // The same four rules for discount conditions, with the whole bean passed to the
                // dialog.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频折扣VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()
                            && (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数折扣VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showDiscountVipDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看折扣VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数折扣VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页奖励领取弹窗
        if (!playingFromTheater) {
            // 3. 检查播放页奖励领取弹窗
            for (DialogConditionBean bean : playerPageClaimConditions) {
                // Reward conditions record only the special-video rule in a shown-id set; their
                // watched, completed and exit rules are limited by popCount alone.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频奖励领取弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数奖励领取弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看奖励领取弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数奖励领取弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页剧集推荐弹窗
        if (!playingFromTheater) {
            // 4. 检查播放页剧集推荐弹窗
            for (DialogConditionBean bean : playerPageGatherConditions) {
                // Series conditions behave like the reward ones: only the special-video rule has a
                // shown-id set.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频剧集推荐弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数剧集推荐弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看剧集推荐弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数剧集推荐弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 只有在不是从剧场来源进入播放页时才执行播放页跳转链接弹窗
        if (!playingFromTheater) {
            // 5. 检查播放页跳转链接弹窗
            for (DialogConditionBean bean : playerPageJumpLinkConditions) {
                // Jump-link conditions record special-video, watched and exit shows, like the VIP
                // list.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId)
                            && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示特殊视频跳转链接弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()
                            && (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示观看集数跳转链接弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showJumpLinkDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示完整观看跳转链接弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "显示退出次数跳转链接弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 6. 检查首页滚动触发的弹窗
        if (currentHomeFragmentContext != null && currentHomeFragmentContext == context) {
            // 检查首页奖励领取弹窗
            for (DialogConditionBean bean : homePageClaimConditions) {
                // This section runs only when the caller passes the same context object cached by
                // startStayTimeRecord; it tries reward, VIP, discount, series, then jump link.
                if (bean == null) continue;
                Long id = bean.getId();

                // Only conditions marked by recordLoadMore qualify.
                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showClaimDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    // Removing the mark means one threshold hit yields one show; a new mark needs
                    // the count to match again, which takes resetLoadMoreCount.
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页VIP推荐弹窗
            for (DialogConditionBean bean : homePageVipConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showVipDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页折扣VIP推荐弹窗
            for (DialogConditionBean bean : homePageDiscountConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showDiscountVipDialog(context, bean);
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页剧集推荐弹窗
            for (DialogConditionBean bean : homePageGatherConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showGatherDialog(context,
                            bean.getImageUrlByLanguage(appLanguage),
                            bean.getVideoId(),
                            bean.getId());
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示加载更多剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查首页跳转链接弹窗
            for (DialogConditionBean bean : homePageJumpLinkConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && homeScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showJumpLinkDialog(context, bean);
                    // 移除已触发的ID
                    homeScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示首页加载更多跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 7. 检查剧场滚动触发的弹窗
        if (currentTheaterFragmentContext != null && currentTheaterFragmentContext == context) {
            // 检查剧场VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageVipConditions) {
                // Theater scroll marks, checked against the context cached by the theater start;
                // the order is VIP, discount, reward, series, jump link.
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showVipDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场折扣VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageDiscountConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showDiscountVipDialog(context, bean);
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场奖励领取弹窗
            for (DialogConditionBean bean : theaterPageClaimConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showClaimDialog(context,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场剧集推荐弹窗
            for (DialogConditionBean bean : theaterPageGatherConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showGatherDialog(context,
                            bean.getImageUrlByLanguage(appLanguage),
                            bean.getVideoId(),
                            bean.getId());
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }

            // 检查剧场跳转链接弹窗
            for (DialogConditionBean bean : theaterPageJumpLinkConditions) {
                if (bean == null) continue;
                Long id = bean.getId();

                if (bean != null && canShow(bean) && id != null && theaterScrollTriggeredIds.contains(id)) {
                    // 满足条件，显示弹窗
                    showJumpLinkDialog(context, bean);
                    // 移除已触发的ID
                    theaterScrollTriggeredIds.remove(id);
                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示剧场加载更多跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 8. 特殊处理：当从剧场页面进入播放页时，按照剧场页弹窗配置进行处理
        if (playingFromTheater) {
            // 检查剧场VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageVipConditions) {
                // Theater-sourced playback, in the order VIP, discount, jump link, reward, series,
                // with the same four rules per condition as the player section.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();
                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件，显示特殊视频VIP弹窗
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));

                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showVipDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getId(),
                                bean.getImgUrlByLanguage(appLanguage));
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场折扣VIP推荐弹窗
            for (DialogConditionBean bean : theaterPageDiscountConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频折扣VIP弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数折扣VIP弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showDiscountVipDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看折扣VIP弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showDiscountVipDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数折扣VIP弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场跳转链接弹窗
            for (DialogConditionBean bean : theaterPageJumpLinkConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频跳转链接弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes() &&
                            (id == null || !watchCountShownIds.contains(id))) {
                        // 满足观看集数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            watchCountShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数跳转链接弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showJumpLinkDialog(context, bean);
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看跳转链接弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()
                            && (id == null || !quitShownIds.contains(id))) {
                        // 满足退出次数条件
                        showJumpLinkDialog(context, bean);
                        if (id != null) {
                            quitShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数跳转链接弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场奖励领取弹窗
            for (DialogConditionBean bean : theaterPageClaimConditions) {
                // Reward and series theater conditions, as in the player section, keep only the
                // special-video rule in a shown-id set.
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频奖励弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数奖励弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看奖励弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showClaimDialog(context,
                                bean.getTitleByLanguage(appLanguage),
                                bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数奖励弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }

            // 检查剧场剧集推荐弹窗
            for (DialogConditionBean bean : theaterPageGatherConditions) {
                if (bean != null && canShow(bean)) {
                    SceneDataBean sceneData = bean.getParsedSceneData();
                    if (sceneData == null) continue;

                    Long id = bean.getId();

                    // 特殊视频判断 - 最高优先级
                    if (!TextUtils.isEmpty(sceneData.getVideoId()) &&
                            sceneData.getVideoId().equals(currentVideoId) && (id == null || !videoIdShownIds.contains(id))) {
                        // 满足特殊视频条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        if (id != null) {
                            videoIdShownIds.add(id);
                        }
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-特殊视频剧集弹窗");
                        return;
                    }

                    // 检查观看集数
                    if (sceneData.getWatchedEpisodes() != null &&
                            sceneData.getWatchedEpisodes() != 0 &&
                            getWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getWatchedEpisodes()) {
                        // 满足观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-观看集数剧集弹窗");
                        return;
                    }

                    // 检查完整观看集数
                    if (sceneData.getCompletedEpisodes() != null &&
                            sceneData.getCompletedEpisodes() != 0 &&
                            getCompleteWatchEpisodesCountConsideringSpecial(sceneData) == sceneData.getCompletedEpisodes()) {
                        // 满足完整观看集数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-完整观看剧集弹窗");
                        return;
                    }

                    // 检查退出次数
                    if (sceneData.getExitCount() != null && sceneData.getExitCount() != 0
                            && getExitCountConsideringSpecial(sceneData) == sceneData.getExitCount()) {
                        // 满足退出次数条件
                        showGatherDialog(context,
                                bean.getImgUrlByLanguage(appLanguage),
                                bean.getVideoId(),
                                bean.getId());
                        markShown(bean);
                        Log.d("HomeStatisticsManager", "剧场来源播放-退出次数剧集弹窗");
                        return; // 找到并显示了弹窗，直接返回
                    }
                }
            }
        }

        // 9. 钱包页停留时间触发的弹窗
        // 检查停留时间触发的VIP推荐弹窗
        for (DialogConditionBean bean : walletPageVipConditions) {
            // Wallet stay time, only for the context cached by startWalletStayTimeRecord; the
            // order is VIP, discount, jump link, reward, series, and stayDuration is in seconds.
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showVipDialog(currentWalletContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));

                    // Each wallet id shows once until resetWalletStayTimeRecord; this set is
                    // shared with the wallet poll.
                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的折扣VIP推荐弹窗
        for (DialogConditionBean bean : walletPageDiscountConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showDiscountVipDialog(currentWalletContext, bean);

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的跳转链接弹窗
        for (DialogConditionBean bean : walletPageJumpLinkConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showJumpLinkDialog(currentWalletContext, bean);

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的奖励领取弹窗
        for (DialogConditionBean bean : walletPageClaimConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showClaimDialog(currentWalletContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的剧集推荐弹窗
        for (DialogConditionBean bean : walletPageGatherConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件
                if (currentWalletContext != null && currentWalletContext == context &&
                        getCurrentWalletStayTime() >= sceneData.getStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !walletStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showGatherDialog(currentWalletContext, bean.getImgUrlByLanguage(appLanguage),
                            bean.getVideoId(), bean.getId());

                    if (id != null) {
                        walletStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示钱包页停留时长剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 10. 福利页停留时间触发的弹窗
        // 检查停留时间触发的VIP推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageVipConditions) {
            // Welfare stay time uses rewardStayDuration in seconds: 20 matches after 20_000 ms on
            // the page in total.
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showVipDialog(currentWelfareContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getId(),
                            bean.getImgUrlByLanguage(appLanguage));

                    // Each welfare id shows once until resetWelfareStayTimeRecord; this set is
                    // shared with the welfare poll.
                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长VIP推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的折扣VIP推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageDiscountConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showDiscountVipDialog(currentWelfareContext, bean);

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长折扣VIP弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的跳转链接弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageJumpLinkConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showJumpLinkDialog(currentWelfareContext, bean);

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长跳转链接弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的奖励领取弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageClaimConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showClaimDialog(currentWelfareContext,
                            bean.getTitleByLanguage(appLanguage),
                            bean.getGiveCoinsCount() != null ? bean.getGiveCoinsCount() : 0,
                            bean.getImgUrlByLanguage(appLanguage),
                            bean.getId());

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长奖励领取弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }

        // 检查停留时间触发的剧集推荐弹窗（使用rewardStayDuration字段）
        for (DialogConditionBean bean : welfarePageGatherConditions) {
            if (bean != null && canShow(bean)) {
                SceneDataBean sceneData = bean.getParsedSceneData();
                if (sceneData == null || sceneData.getRewardStayDuration() == null || sceneData.getRewardStayDuration() == 0)
                    continue;

                Long id = bean.getId();

                // 检查停留时间是否满足条件（rewardStayDuration单位为秒）
                if (currentWelfareContext != null && currentWelfareContext == context &&
                        getCurrentWelfareStayTime() >= sceneData.getRewardStayDuration() * 1000 && // 转换为毫秒
                        (id == null || !welfareStayTimeTriggeredIds.contains(id))) {
                    // 满足停留时间条件
                    showGatherDialog(currentWelfareContext, bean.getImgUrlByLanguage(appLanguage),
                            bean.getVideoId(), bean.getId());

                    if (id != null) {
                        welfareStayTimeTriggeredIds.add(id);
                    }

                    markShown(bean);
                    Log.d("HomeStatisticsManager", "显示福利页停留时长剧集推荐弹窗");
                    return; // 找到并显示了弹窗，直接返回
                }
            }
        }
    }

    // VIP弹窗：广告播放中退出
    public void checkAndShowAdExitDialog(Context context) {
        // Player lists only, whatever playingFromTheater says; the order is VIP, reward, series,
        // discount, jump link.
        if (context == null) return;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // VIP弹窗
        for (DialogConditionBean condition : playerPageVipConditions) {
            if (condition == null) {
                continue;
            }
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                // Example: adExitCount 2 on an unbound scene matches once the second unfinished ad
                // is recorded. There is no shown-id set, so it matches again on later calls while
                // the count stays at 2, until popCount runs out.
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showVipDialog(context, condition.getTitleByLanguage(currentLanguage), condition.getId(),condition.getImgUrlByLanguage(currentLanguage));
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出VIP推荐弹窗");
                    return;
                }
            }
        }

        // 奖励领取弹窗
        for (DialogConditionBean condition : playerPageClaimConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showClaimDialog(context, condition.getTitleByLanguage(currentLanguage),
                            condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0,
                            condition.getImgUrlByLanguage(currentLanguage), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出奖励领取弹窗");
                    return;
                }
            }
        }

        // 剧集推荐弹窗
        for (DialogConditionBean condition : playerPageGatherConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showGatherDialog(context, condition.getImgUrlByLanguage(currentLanguage),
                            condition.getVideoId(), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出剧集推荐弹窗");
                    return;
                }
            }
        }

        // 折扣VIP弹窗
        for (DialogConditionBean condition : playerPageDiscountConditions) {
            if (condition == null) continue;
            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showDiscountVipDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出折扣VIP弹窗");
                    return;
                }
            }
        }

        // 跳转链接弹窗
        for (DialogConditionBean condition : playerPageJumpLinkConditions) {
            if (condition == null) continue;

            if (!canShow(condition)) continue;

            SceneDataBean sceneData = condition.getParsedSceneData();
            if (sceneData != null && sceneData.getAdExitCount() != null &&
                    sceneData.getAdExitCount() != 0) {
                int currentExitCount = getAdExitCountConsideringSpecial(sceneData);
                int requiredCount = sceneData.getAdExitCount();
                if (currentExitCount == requiredCount) {
                    showJumpLinkDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示广告中途退出跳转链接弹窗");
                    // break ends the last loop, which has the same effect as return here.
                    break;
                }
            }
        }
    }

    /**
     * 显示VIP推荐弹窗
     */
    private void showVipDialog(Context context, String content, long popWindowId, String imgUrl) {
        // Any exception is logged and swallowed; callers cannot tell whether a dialog appeared.
        try {
            // 检查context是否为AppCompatActivity
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity = 
                    (androidx.appcompat.app.AppCompatActivity) context;
                
                // 检查Activity状态
                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }
                // Only users with vipType 0 see it.
                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return;
                }
                RecommendVipDialog vipDialog = new RecommendVipDialog();
                vipDialog.setContent(content);
                // Null if initConditions has not run.
                vipDialog.setBillingHelper( mBillingHelper);
                vipDialog.setImageUrl(imgUrl);
                vipDialog.setPopWindowId(popWindowId);
                // 只有无折扣状态才显示正常价格
                if( AccountManger.getInstance().getUserDiscountLevel().equals("0")){
                    // Shown only when the user's discount level is "0"; otherwise nothing appears
                    // here and no discount dialog takes its place, unlike the dismiss-callback
                    // variant.
                    vipDialog.showDialog(activity.getSupportFragmentManager());
                    Log.d("HomeStatisticsManager", "成功显示VIP推荐弹窗: " + content);
                    // 上报事件
                    FirebaseEventUtils.logPopWindow(context,popWindowId,"vip");
                }else{
                    Log.d("HomeStatisticsManager","未显示VIP推荐弹窗:用户拥有折扣价，弹出折扣弹窗 ");
                }
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示VIP推荐弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示VIP弹窗，并在隐藏时触发退出页面
     */
    private boolean showVipDialogWithDismissCallback(Context context, String content, long popWindowId, String imgUrl) {
        // Exceptions are swallowed without a log and reported as false.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                // VIP users get false, so exit-intercept callers move on to the next condition.
                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return false;
                }

                RecommendVipDialog vipDialog = new RecommendVipDialog();
                vipDialog.setContent(content);
                vipDialog.setBillingHelper(mBillingHelper);
                vipDialog.setImageUrl(imgUrl);
                vipDialog.setPopWindowId(popWindowId);

                // 设置弹窗隐藏回调
                vipDialog.setOnDialogDismissListener(() -> {
                    // Closing the dialog finishes the host activity, completing the exit it
                    // intercepted.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                if( AccountManger.getInstance().getUserDiscountLevel().equals("0")){
                    vipDialog.showDialog(activity.getSupportFragmentManager());
                    // 上报事件
                    FirebaseEventUtils.logPopWindow(context,popWindowId,"vip");
                    return true;
                }else{
                    // 获取第一个折扣条件
                    DialogConditionBean checkedBean = findFirstDiscountCondition(vipPageDiscountConditions);
                    // Users with a discount level get the first VIP-page discount condition,
                    // whichever page triggered. With none configured the bean is null, the
                    // discount helper throws inside its own try, and false comes back.
                    return showDiscountVipDialogWithDismissCallback(context,checkedBean);
                }
            }
        } catch (Exception e) {
        }
        // Reached for non-AppCompat contexts and for swallowed exceptions.
        return false;

    }

    /**
     * 显示奖励领取弹窗
     */
    private void showClaimDialog(Context context, String content, int amount,
                                 String imgUrl, long popWindowId) {
        // No VIP check here; popWindowId only labels the analytics event.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                ClaimRewardDialog claimRewardDialog = new ClaimRewardDialog();
                claimRewardDialog.setContent(content);
                claimRewardDialog.setAmount(amount);
                claimRewardDialog.setImgUrl(imgUrl);
                claimRewardDialog.showDialog(activity.getSupportFragmentManager());

                // 上报事件
                FirebaseEventUtils.logPopWindow(context,popWindowId,"reward");

                Log.d("HomeStatisticsManager", "成功显示奖励领取弹窗: " + content);
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示奖励领取弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示奖励领取弹窗，并在隐藏时触发退出页面
     */
    private boolean showClaimDialogWithDismissCallback(Context context, String content, int amount,
                                                    String imgUrl, long popWindowId) {
        // Returns true as soon as the show is requested; closing the dialog finishes the activity.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                ClaimRewardDialog claimRewardDialog = new ClaimRewardDialog();
                claimRewardDialog.setContent(content);
                claimRewardDialog.setAmount(amount);
                claimRewardDialog.setImgUrl(imgUrl);

                // 设置弹窗隐藏回调
                claimRewardDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                claimRewardDialog.showDialog(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,popWindowId,"reward");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示推荐剧集弹窗
     */
    private void showGatherDialog(Context context, String videoCover, String videoId,  long popWindowId) {
        // Only the cover and video id reach the dialog, wrapped in a new ActivityPushBean.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                RecommendGatherDialog gatherDialog = new RecommendGatherDialog();
                ActivityPushBean bean = new ActivityPushBean();
                bean.setVideoCover(videoCover);
                bean.setVideoId(videoId);

                gatherDialog.setBean(bean);
                gatherDialog.showDialog(activity.getSupportFragmentManager());
                Log.d("HomeStatisticsManager", "成功显示剧集推荐弹窗: ");
                FirebaseEventUtils.logPopWindow(context,popWindowId,"content");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示剧集推荐弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示推荐剧集弹窗，并在隐藏时触发退出页面
     */
    private boolean showGatherDialogWithDismissCallback(Context context, String videoCover, String videoId, long popWindowId) {
        // Same bean as showGatherDialog, plus a listener that finishes the activity on dismiss.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                RecommendGatherDialog gatherDialog = new RecommendGatherDialog();
                ActivityPushBean bean = new ActivityPushBean();
                bean.setVideoCover(videoCover);
                bean.setVideoId(videoId);

                gatherDialog.setBean(bean);

                // 设置弹窗隐藏回调
                gatherDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                gatherDialog.showDialog(activity.getSupportFragmentManager());
                FirebaseEventUtils.logPopWindow(context,popWindowId,"content");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示折扣VIP弹窗
     */
    private void showDiscountVipDialog(Context context, DialogConditionBean bean) {
        // Unlike showVipDialog this ignores the user's discount level; only vipType 0 is required.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }
                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return ;
                }
                // This dialog takes the context in its constructor and is shown with show()
                // instead of showDialog().
                DiscountVipDialog discountDialog = new DiscountVipDialog(context);
                discountDialog.setContent(bean.getTitleByLanguage(currentLanguage));
                discountDialog.setBillingHelper( mBillingHelper);
                discountDialog.setImageUrl(bean.getImageUrlByLanguage(currentLanguage));
                // The countdown value is passed straight from the condition.
                discountDialog.setCountDown(bean.getCountdown());
                discountDialog.setPopWindowId(bean.getId());
                discountDialog.show(activity.getSupportFragmentManager());

                Log.d("HomeStatisticsManager", "成功显示折扣VIP弹窗: " + bean.getTitleByLanguage(currentLanguage));

                // 上报事件
                FirebaseEventUtils.logPopWindow(context,bean.getId(),"discount");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示折扣VIP弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示折扣VIP弹窗，并在隐藏时触发退出页面
     */
    private boolean showDiscountVipDialogWithDismissCallback(Context context, DialogConditionBean bean) {
        // Exceptions, including those from a null bean, end in false without a log.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                if (AccountManger.getInstance().getUserInfo().getVipType()!= 0) {
                    return false;
                }

                DiscountVipDialog discountDialog = new DiscountVipDialog(context);
                discountDialog.setContent(bean.getTitleByLanguage(currentLanguage));
                discountDialog.setBillingHelper(mBillingHelper);
                discountDialog.setImageUrl(bean.getImageUrlByLanguage(currentLanguage));
                discountDialog.setCountDown(bean.getCountdown());
                discountDialog.setPopWindowId(bean.getId());

                // 设置弹窗隐藏回调
                discountDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                discountDialog.show(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,bean.getId(),"discount");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 显示跳转链接弹窗
     */
    private void showJumpLinkDialog(Context context, DialogConditionBean condition) {
        // No VIP check; the dialog receives the whole condition.
        try {
            // 检查context是否为AppCompatActivity
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    Log.w("HomeStatisticsManager", "Activity已销毁或正在销毁，跳过弹窗显示");
                    return;
                }

                JumpLinkDialog jumpDialog = new JumpLinkDialog(context, condition);
                jumpDialog.showDialog(activity.getSupportFragmentManager());

                Log.d("HomeStatisticsManager", "成功显示跳转链接弹窗: " +
                        condition.getTitleByLanguage(currentLanguage));
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,condition.getId(),"link");
            } else {
                Log.w("HomeStatisticsManager", "Context不是AppCompatActivity，跳过弹窗显示");
            }
        } catch (Exception e) {
            Log.e("HomeStatisticsManager", "显示跳转链接弹窗失败: " + e.getMessage());
        }
    }

    /**
     * 显示跳转链接弹窗，并在隐藏时触发退出页面
     */
    private boolean showJumpLinkDialogWithDismissCallback(Context context, DialogConditionBean condition) {
        // Same checks as showJumpLinkDialog, with false for every path that shows nothing.
        try {
            if (context instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity activity =
                        (androidx.appcompat.app.AppCompatActivity) context;
                LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }

                JumpLinkDialog jumpDialog = new JumpLinkDialog(context, condition);

                // 设置弹窗隐藏回调
                jumpDialog.setOnDialogDismissListener(() -> {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                });

                jumpDialog.showDialog(activity.getSupportFragmentManager());
                // 上报事件
                FirebaseEventUtils.logPopWindow(context,condition.getId(),"link");

                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 查找第一个折扣条件
     */
    private DialogConditionBean findFirstDiscountCondition(List<DialogConditionBean> conditions) {
        // A null or empty list gives null.
        if (conditions != null && !conditions.isEmpty()) {
            return conditions.get(0);
        }
        return null;
    }

    /**
     * 检查特殊视频条件是否应该被触发
     * 当触发的条件包含不相同的VideoId时，则不触发，直接进入下个条件的判断
     * 当触发的条件包含相同的VideoId时，则触发
     */
    private boolean isSpecialVideoPreconditionSatisfied(DialogConditionBean condition) {
        // A null condition fails the precondition.
        if (condition == null) return false;

        SceneDataBean sceneData = condition.getParsedSceneData();
        // Missing scene data does not block.
        if (sceneData == null) return true; // 没有场景数据，不阻塞

        String targetVideoId = sceneData.getVideoId();
        if (TextUtils.isEmpty(targetVideoId)) {
            return true; // 没有指定视频ID，不是特殊视频规则
        }

        // 检查是否与当前视频ID匹配（播放页面）
        if (targetVideoId.equals(currentGatherId) || targetVideoId.equals(currentVideoId)) {
            // Either id may match. Example: a scene videoId "A" passes while series A is current,
            // or while video A is the current video, and fails once something else starts.
            return true;
        }
        return false;
    }

    /**
     * 获取考虑特殊视频条件后的解锁弹窗关闭次数
     */
    private int getUnlockCloseCountConsideringSpecial(DialogConditionBean condition) {
        // A null condition or scene counts as unbound.
        SceneDataBean sceneData = condition != null ? condition.getParsedSceneData() : null;
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return unlockDialogCloseCount;
        }

        // Closes counted for the scene's series, 0 if none were recorded.
        return unlockDialogCloseCountByVideoId.getOrDefault(targetVideoId, 0);
    }

    /**
     * 获取考虑特殊视频条件后的成功解锁次数
     */
    private int getAdUnlockCountConsideringSpecial(SceneDataBean sceneData) {
        // The same pattern as the helpers below: an unbound scene reads the global counter, a
        // bound one reads the map entry for its videoId. Example: global 5 and series A entry 2; a
        // scene bound to A sees 2, an unbound scene sees 5.
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return adUnlockCount;
        }

        return adUnlockCountByVideoId.getOrDefault(targetVideoId, 0);
    }

    /**
     * 获取考虑特殊视频条件后的广告退出次数
     */
    private int getAdExitCountConsideringSpecial(SceneDataBean sceneData) {
        // Ad exits, with the same rule: global adExitCount or the series entry, 0 when absent.
        String targetVideoId = sceneData != null ? sceneData.getVideoId() : null;

        if (TextUtils.isEmpty(targetVideoId)) {
            return adExitCount;
        }

        return adExitCountByVideoId.getOrDefault(targetVideoId, 0);
    }

    /**
     * Player exits: global exitCount, which onAppExit clears, or the per-series entry, which
     * nothing here clears.
     */
    private int getExitCountConsideringSpecial(SceneDataBean sceneData) {
        String videoId = sceneData != null ? sceneData.getVideoId() : null;
        if (TextUtils.isEmpty(videoId))
            return exitCount;
        return exitCountByVideoId.getOrDefault(videoId, 0);
    }

    /**
     * Episode starts: global watchEpisodesCount or the count for the scene's series.
     */
    private int getWatchEpisodesCountConsideringSpecial(SceneDataBean sceneData) {
        String videoId = sceneData != null ? sceneData.getVideoId() : null;
        if (TextUtils.isEmpty(videoId))
            return watchEpisodesCount;
        return watchEpisodesCountByVideoId.getOrDefault(videoId, 0);
    }

    /**
     * Full watches: global completeWatchEpisodesCount or the series entry written by
     * recordVideoProgress.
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
        // The global count always rises; the per-series one only when a series id is set. The
        // check runs right after.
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
        if (context == null)
            return;

        String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

        // 根据当前页面上下文选择对应的弹窗条件列表
        List<DialogConditionBean> vipConditions = playingFromTheater ? theaterPageVipConditions : playerPageVipConditions;
        // Lists follow the playback source, as in tryInterceptVideoExit, and are tried VIP,
        // discount, reward, series, jump link.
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
                // The threshold sits on the condition itself rather than in its scene data; a
                // missing or non-positive value disables it.
                Integer unlockWindowExitCount = condition.getUnlockWindowExitCount();
                if (unlockWindowExitCount != null && unlockWindowExitCount > 0) {
                    int effectiveUnlockCloseCount = getUnlockCloseCountConsideringSpecial(condition);
                    // Example: unlockWindowExitCount 2 matches right after the second recorded
                    // close; there is no shown-id set, so popCount alone limits repeats.
                    if (effectiveUnlockCloseCount == unlockWindowExitCount) {
                        showVipDialog(context, condition.getTitleByLanguage(currentLanguage),
                                condition.getId(), condition.getImgUrlByLanguage(currentLanguage));
                        markShown(condition);
                        Log.d("HomeStatisticsManager", "解锁关闭触发-显示VIP弹窗");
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
        // The runnable is built once and each call posts it once; the startTime guard in the
        // callers keeps a single chain alive.
        if (checkStayTimeRunnable == null) {
            checkStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    long currentStayTime = getCurrentStayTime();
                    String currentLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                    // While theater-sourced or without a home context, a tick shows nothing and
                    // re-posts after 900 ms, keeping the chain alive until stopStayTimeCheck.
                    if (playingFromTheater || currentHomeFragmentContext == null) {
                        handler.postDelayed(this, 900);
                        return;
                    }
                    // VIP推荐弹窗 - 停留时长
                    for (DialogConditionBean condition : homePageVipConditions) {
                        // Each kind's loop stops after one show but the next kind's loop still
                        // runs, so one tick can show up to five dialogs, one per kind.
                        if (condition != null && canShow(condition)) {
                            com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getStayDuration() != null
                                    && sceneData.getStayDuration() != 0) {
                                Long conditionId = condition.getId();
                                // Example: stayDuration 10 matches once 10_000 ms have been spent
                                // on the home page in total.
                                if (currentStayTime >= sceneData.getStayDuration() * 1000) {
                                    // Ids in stayTimeShownIds block a second stay-time show of the
                                    // same condition. A condition with a null id is skipped, because
                                    // the dialog needs a numeric id. The
                                    // context null check repeats the one at the top of run()
                                    // because it is read again inside the loop.
                                    if ((conditionId == null || stayTimeShownIds.contains(conditionId))
                                            || currentHomeFragmentContext == null)
                                        continue;
                                    showVipDialog(currentHomeFragmentContext, condition.getTitleByLanguage(currentLanguage),
                                            condition.getId(), condition.getImgUrlByLanguage(currentLanguage));
                                    if (conditionId != null)
                                        stayTimeShownIds.add(conditionId);
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长VIP推荐弹窗");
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
                                    if ((conditionId == null || stayTimeShownIds.contains(conditionId))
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
                                    if ((conditionId == null || stayTimeShownIds.contains(conditionId))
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
                                    // The discount and jump-link loops let a null id through
                                    // because their dialogs take the whole condition; such
                                    // conditions are never added to stayTimeShownIds.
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
                    // Re-posted after every tick, with or without a show; only stopStayTimeCheck
                    // ends the chain.
                    handler.postDelayed(this, 500);
                }
            };
        }
        // The first tick comes 500 ms after start.
        handler.postDelayed(checkStayTimeRunnable, 500);
    }

    /**
     * 停止停留时间检查
     * <p>
     * 移除定时检查任务，停止停留时间监控
     */
    private void stopStayTimeCheck() {
        // Removing the pending post ends the chain, since each tick schedules the next.
        if (checkStayTimeRunnable != null) {
            handler.removeCallbacks(checkStayTimeRunnable);
        }
    }

    /**
     * 开始购买VIP页面停留时间检查
     * <p>
     * 启动定时器，每500毫秒检查一次VIP页面停留时间条件，
     * 当达到条件时显示相应的弹窗
     */
    private void startBuyVipStayTimeCheck() {
        // 如果还没有检查任务，则创建一个
        if (checkBuyVipStayTimeRunnable == null) {
            checkBuyVipStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // 获取当前VIP页面的停留时间
                    long currentStayTime = getCurrentBuyVipStayTime();
                    // This pass only detects whether any VIP-page condition has reached its stay
                    // duration. It does not consult canShow or stayTimeShownIds; choosing and
                    // showing a dialog is left to checkAndShowBuyVipDialog. Discount conditions
                    // are part of this check as well.
                    boolean shouldCheck = false;

                    // 检查VIP页面VIP弹窗的停留时间条件
                    for (DialogConditionBean condition : vipPageVipConditions) {
                        com.ixsavio.frame.base.bean.SceneDataBean sceneData = condition != null
                                ? condition.getParsedSceneData()
                                : null;
                        if (sceneData != null && sceneData.getStayDuration() != null
                                && sceneData.getStayDuration() != 0) {
                            // Example: a stayDuration of 15 makes shouldCheck true from 15_000 ms
                            // on, on every later tick.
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

                    // 检查VIP页面折扣弹窗的停留时间条件
                    if (!shouldCheck) {
                        for (DialogConditionBean condition : vipPageDiscountConditions) {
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
                        // Polling goes on after a hit, so that rules with longer stay durations
                        // can still fire; rows already triggered are skipped by
                        // checkAndShowBuyVipDialog.
                        checkAndShowBuyVipDialog(currentBuyVipContext);
                    }
                    // 继续定期检查
                    handler.postDelayed(this, 500);
                }
            };
        }
        // 启动停留时间检查
        handler.postDelayed(checkBuyVipStayTimeRunnable, 500);
    }

    // ==================== 钱包页停留时长记录 ====================

    /**
     * 开始记录钱包页停留时长
     */
    public void startWalletStayTimeRecord(Context context) {
        // No null check; the context is cached as given and used by the wallet poll and
        // checkAndShowDialog.
        if (walletStartTime == 0) {
            walletStartTime = System.currentTimeMillis();
            currentWalletContext = context;
            
            // 统计钱包打开次数
            walletOpenCount++;
            try {
                // Runs on every fresh start, with the count just raised.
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
        // The wallet context stays cached after a pause.
        if (walletStartTime > 0) {
            walletTotalStayTime += System.currentTimeMillis() - walletStartTime;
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
        // Clearing the triggered ids lets wallet stay-time dialogs show again; the cached context
        // is kept.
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
        // Unlike the home poll this one has no idle state and ticks every 500 ms until
        // stopWalletStayTimeCheck.
        if (checkWalletStayTimeRunnable == null) {
            checkWalletStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    long currentStayTime = getCurrentWalletStayTime();
                    String language = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);

                    // VIP推荐弹窗
                    for (DialogConditionBean condition : walletPageVipConditions) {
                        if (condition == null) continue;
                        if (!canShow(condition)) continue;
                        SceneDataBean sceneData = condition.getParsedSceneData();
                        if (sceneData == null || sceneData.getStayDuration() == null || sceneData.getStayDuration() == 0) continue;
                        // Seconds to milliseconds in int arithmetic: 45 becomes 45_000.
                        int requiredStayTime = sceneData.getStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        // VIP, reward and series entries need an id; the discount and jump-link
                        // loops below accept a null one. As in the home poll, each kind can show
                        // one dialog per tick.
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
                            showVipDialog(currentWalletContext, condition.getTitleByLanguage(language), condition.getId(), condition.getImgUrlByLanguage(language));
                            if (conditionId != null) walletStayTimeTriggeredIds.add(conditionId);
                            markShown(condition);
                            Log.d("HomeStatisticsManager", "显示钱包页停留时长VIP推荐弹窗");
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
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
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
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !walletStayTimeTriggeredIds.contains(conditionId)) && currentWalletContext != null) {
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

                    handler.postDelayed(this, 500L);
                }
            };
        }
        handler.postDelayed(checkWalletStayTimeRunnable, 500L);
    }

    /**
     * 停止钱包页停留时长检查
     */
    private void stopWalletStayTimeCheck() {
        if (checkWalletStayTimeRunnable != null) {
            handler.removeCallbacks(checkWalletStayTimeRunnable);
        }
    }

    // ==================== 福利页停留时长记录 ====================

    /**
     * 开始记录福利页停留时长
     */
    public void startWelfareStayTimeRecord(Context context) {
        // Unlike the wallet start there is no open count here.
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
        // The welfare context stays cached after a pause.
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
        // Also drops the welfare context, so checkAndShowDialog's welfare section cannot match
        // until the next start.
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
        // Same structure as the wallet poll, using rewardStayDuration in seconds.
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
                        int requiredStayTime = sceneData.getRewardStayDuration().intValue() * 1000;
                        Long conditionId = condition.getId();
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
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
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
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
                        if (currentStayTime >= requiredStayTime && (conditionId != null && !welfareStayTimeTriggeredIds.contains(conditionId)) && currentWelfareContext != null) {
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
                    
                    handler.postDelayed(this, 500L);
                }
            };
        }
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

    /**
     * 按打开次数检查并显示钱包页面弹窗
     * @param context 弹窗显示时需要的 Context
     * @return true 如果显示了弹窗，false 如果没有符合条件的弹窗
     */
    public boolean checkAndShowWalletOpenDialog(Context context) {
        // 获取当前语言
        String language = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
        
        // 优先检查VIP弹窗
        for (DialogConditionBean condition : walletPageVipConditions) {
            // The order is VIP, reward, series, discount, jump link; the first match shows and
            // returns true. There is no context check, and the show helpers skip a null or
            // non-AppCompat context.
            if (condition != null) {
                // 先判断是否可以显示
                if (!canShow(condition)) continue;
                
                SceneDataBean sceneData = condition.getParsedSceneData();
                // 先判断sceneData是否存在且openCount有效，再判断open_count是否匹配
                if (sceneData != null && sceneData.getOpenCount() != null && 
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {
                    // Example: openCount 1 shows on the first wallet start only, because
                    // walletOpenCount is never reset here.
                    showVipDialog(context, condition.getTitleByLanguage(language), condition.getId(), condition.getImgUrlByLanguage(language));
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示钱包页打开次数VIP弹窗");
                    return true;
                }
            }
        }
        
        // 检查领取弹窗
        for (DialogConditionBean condition : walletPageClaimConditions) {
            if (condition != null) {
                // 先判断是否可以显示
                if (!canShow(condition)) continue;
                
                SceneDataBean sceneData = condition.getParsedSceneData();
                // 先判断sceneData是否存在且openCount有效，再判断open_count是否匹配
                if (sceneData != null && sceneData.getOpenCount() != null && 
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {
                    int coinCount = condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0;
                    showClaimDialog(context, condition.getTitleByLanguage(language), coinCount, condition.getImgUrlByLanguage(language), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示钱包页打开次数奖励领取弹窗");
                    return true;
                }
            }
        }
        
        // 检查剧集推荐弹窗
        for (DialogConditionBean condition : walletPageGatherConditions) {
            if (condition != null) {
                // 先判断是否可以显示
                if (!canShow(condition)) continue;
                
                SceneDataBean sceneData = condition.getParsedSceneData();
                // 先判断sceneData是否存在且openCount有效，再判断open_count是否匹配
                if (sceneData != null && sceneData.getOpenCount() != null && 
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {
                    showGatherDialog(context, condition.getImgUrlByLanguage(language), condition.getVideoId(), condition.getId());
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示钱包页打开次数剧集推荐弹窗");
                    return true;
                }
            }
        }
        
        // 检查折扣VIP弹窗
        for (DialogConditionBean condition : walletPageDiscountConditions) {
            if (condition != null) {
                // 先判断是否可以显示
                if (!canShow(condition)) continue;

                SceneDataBean sceneData = condition.getParsedSceneData();
                // 先判断sceneData是否存在且openCount有效，再判断open_count是否匹配
                if (sceneData != null && sceneData.getOpenCount() != null &&
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {
                    showDiscountVipDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示钱包页打开次数折扣VIP弹窗");
                    return true;
                }
            }
        }

        // 检查跳转链接弹窗
        for (DialogConditionBean condition : walletPageJumpLinkConditions) {
            if (condition != null) {
                if (!canShow(condition)) continue;

                SceneDataBean sceneData = condition.getParsedSceneData();
                if (sceneData != null && sceneData.getOpenCount() != null &&
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {

                    showJumpLinkDialog(context, condition);
                    markShown(condition);
                    Log.d("HomeStatisticsManager", "显示钱包页打开次数跳转链接弹窗");
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * 停止VIP页面停留时长检查
     */
    private void stopBuyVipStayTimeCheck() {
        if (checkBuyVipStayTimeRunnable != null) {
            handler.removeCallbacks(checkBuyVipStayTimeRunnable);
        }
    }

    /**
     * 开始剧场页面停留时长检查
     */
    private void startTheaterStayTimeCheck() {
        // 检查任务只创建一次
        if (checkTheaterStayTimeRunnable == null) {
            // This poll reads watchDuration in seconds, not stayDuration, and does not look at
            // playingFromTheater.
            checkTheaterStayTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // 获取当前剧场停留时长
                    long theaterStayTime = getCurrentTheaterStayTime();
                    
                    // 获取当前语言
                    String language = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
                    
                    // 依次检查各类弹窗：VIP > 领取 > 剧集推荐 > 折扣VIP > 跳转链接
                    // 优先检查VIP弹窗
                    for (DialogConditionBean condition : theaterPageVipConditions) {
                        if (condition != null) {
                            // 先判断是否可以显示
                            if (!canShow(condition)) continue;
                            
                            SceneDataBean sceneData = condition.getParsedSceneData();
                            // 先判断sceneData是否存在且watchDuration有效，再判断时长是否达到
                            if (sceneData != null && sceneData.getWatchDuration() != null && 
                                sceneData.getWatchDuration() != 0) {
                                // 检查时长是否达到
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    // A condition with a null id is skipped, because the dialog
                                    // needs a numeric id.
                                    Long conditionId = condition.getId();
                                    // 检查是否已经在会话中弹过（避免重复弹窗）
                                    if (conditionId == null || theaterStayTimeShownIds.contains(conditionId)) {
                                        continue; // 已弹过，跳过
                                    }
                                    // 检查context是否可用
                                    if (currentTheaterFragmentContext == null) {
                                        // 不立即记录，等context可用时再记录
                                        continue;
                                    }
                                    // 显示VIP弹窗
                                    showVipDialog(currentTheaterFragmentContext, condition.getTitleByLanguage(language), condition.getId(), condition.getImgUrlByLanguage(language));
                                    // 记录已弹过（用于会话级别的重复判断）
                                    if (conditionId != null) {
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长VIP推荐弹窗");
                                    break; // 只显示第一个符合条件的弹窗
                                }
                            }
                        }
                    }
                    
                    // 检查领取弹窗
                    for (DialogConditionBean condition : theaterPageClaimConditions) {
                        if (condition != null) {
                            // 先判断是否可以显示
                            if (!canShow(condition)) continue;
                            
                            SceneDataBean sceneData = condition.getParsedSceneData();
                            // 先判断sceneData是否存在且watchDuration有效，再判断时长是否达到
                            if (sceneData != null && sceneData.getWatchDuration() != null && 
                                sceneData.getWatchDuration() != 0) {
                                // 检查时长是否达到
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    Long conditionId = condition.getId();
                                    // 检查是否已经在会话中弹过（避免重复弹窗）
                                    if (conditionId == null || theaterStayTimeShownIds.contains(conditionId)) {
                                        continue; // 已弹过，跳过
                                    }
                                    // 检查context是否可用
                                    if (currentTheaterFragmentContext == null) {
                                        // 不立即记录，等context可用时再记录
                                        continue;
                                    }
                                    // 显示领取弹窗
                                    int coinCount = condition.getGiveCoinsCount() != null ? condition.getGiveCoinsCount() : 0;
                                    showClaimDialog(currentTheaterFragmentContext, condition.getTitleByLanguage(language), coinCount, condition.getImgUrlByLanguage(language), condition.getId());
                                    // 记录已弹过（用于会话级别的重复判断）
                                    if (conditionId != null) {
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长奖励领取弹窗");
                                    break; // 只显示第一个符合条件的弹窗
                                }
                            }
                        }
                    }
                    
                    // 检查剧集推荐弹窗
                    for (DialogConditionBean condition : theaterPageGatherConditions) {
                        if (condition != null) {
                            // 先判断是否可以显示
                            if (!canShow(condition)) continue;
                            
                            SceneDataBean sceneData = condition.getParsedSceneData();
                            // 先判断sceneData是否存在且watchDuration有效，再判断时长是否达到
                            if (sceneData != null && sceneData.getWatchDuration() != null && 
                                sceneData.getWatchDuration() != 0) {
                                // 检查时长是否达到
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    Long conditionId = condition.getId();
                                    // 检查是否已经在会话中弹过（避免重复弹窗）
                                    if (conditionId == null || theaterStayTimeShownIds.contains(conditionId)) {
                                        continue; // 已弹过，跳过
                                    }
                                    // 检查context是否可用
                                    if (currentTheaterFragmentContext == null) {
                                        // 不立即记录，等context可用时再记录
                                        continue;
                                    }
                                    // 显示剧集推荐弹窗
                                    showGatherDialog(currentTheaterFragmentContext, condition.getImgUrlByLanguage(language), condition.getVideoId(), condition.getId());
                                    // 记录已弹过（用于会话级别的重复判断）
                                    if (conditionId != null) {
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长剧集推荐弹窗");
                                    break; // 只显示第一个符合条件的弹窗
                                }
                            }
                        }
                    }
                    
                    // 检查折扣VIP弹窗
                    for (DialogConditionBean condition : theaterPageDiscountConditions) {
                        if (condition != null) {
                            // 先判断是否可以显示
                            if (!canShow(condition)) continue;
                            
                            SceneDataBean sceneData = condition.getParsedSceneData();
                            // 先判断sceneData是否存在且watchDuration有效，再判断时长是否达到
                            if (sceneData != null && sceneData.getWatchDuration() != null && 
                                sceneData.getWatchDuration() != 0) {
                                // 检查时长是否达到
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    // Discount and jump-link entries accept a null id, as in the
                                    // other polls.
                                    Long conditionId = condition.getId();
                                    // 检查是否已经在会话中弹过（避免重复弹窗）
                                    if (conditionId != null && theaterStayTimeShownIds.contains(conditionId)) {
                                        continue; // 已弹过，跳过
                                    }
                                    // 检查context是否可用
                                    if (currentTheaterFragmentContext == null) {
                                        // 不立即记录，等context可用时再记录
                                        continue;
                                    }
                                    // 显示折扣VIP弹窗
                                    showDiscountVipDialog(currentTheaterFragmentContext, condition);
                                    // 记录已弹过（用于会话级别的重复判断）
                                    if (conditionId != null) {
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长折扣VIP弹窗");
                                    break; // 只显示第一个符合条件的弹窗
                                }
                            }
                        }
                    }

                    // 检查跳转链接弹窗
                    for (DialogConditionBean condition : theaterPageJumpLinkConditions) {
                        if (condition != null) {
                            if (!canShow(condition)) continue;

                            SceneDataBean sceneData = condition.getParsedSceneData();
                            if (sceneData != null && sceneData.getWatchDuration() != null &&
                                sceneData.getWatchDuration() != 0) {
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    Long conditionId = condition.getId();
                                    if (conditionId != null && theaterStayTimeShownIds.contains(conditionId)) {
                                        continue; // 已弹过，跳过
                                    }
                                    if (currentTheaterFragmentContext == null) {
                                        continue;
                                    }
                                    showJumpLinkDialog(currentTheaterFragmentContext, condition);
                                    if (conditionId != null) {
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停剧场页留时长跳转链接弹窗");
                                    break; // 只显示第一个符合条件的弹窗
                                }
                            }
                        }
                    }
                    
                    // Re-posted every 500 ms until stopTheaterStayTimeCheck.
                    handler.postDelayed(this, 500); // 每500ms检查一次
                }
            };
        }
        
        handler.postDelayed(checkTheaterStayTimeRunnable, 500);
    }

    /**
     * 停止剧场页面停留时长检查
     */
    private void stopTheaterStayTimeCheck() {
        if (checkTheaterStayTimeRunnable != null) {
            handler.removeCallbacks(checkTheaterStayTimeRunnable);
        }
    }

    /**
     * The activity is held by the callbacks for as long as this helper lives, and every purchase
     * result is reported against it.
     */
    private void initGooglePayMoney(Activity activity){
        mBillingHelper = new GooglePlayBillingHelper(activity,new GooglePlayBillingHelper.BillingCallback(){
            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                // Products not listed in the switch keep 0.0, which is still sent as the event
                // value.
                double amount = 0.0;
                Log.e("OkHttp", "onSuccess: onPurchaseSuccess" );

                // 根据productId映射对应的金额
                String productId = purchase.getProducts().get(0);
                // Only the first product of the purchase is mapped.
                switch (productId) {
                    case "subscribe_vip_week":
                        amount = 14.99;
                        break;
                    case "subscribe_vip_month":
                        amount = 36.99;
                        break;
                    case "subscribe_vip_quarter":
                        amount = 79.99;
                        break;
                    case "subscribe_vip_year":
                        amount = 234.99;
                        break;
                }

                orderNo = purchase.getOrderId();

                // Send Facebook purchase event
                Bundle parameters = new Bundle();
                // The Facebook purchase event carries order, product and user ids.
                parameters.putString("order_id", purchase.getOrderId());
                parameters.putString("product_id", purchase.getProducts().get(0));
                parameters.putString("user_id", AccountManger.getInstance().getUserId());
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                logger.logEvent("fb_mobile_purchase", amount, parameters);

                // Send Firebase purchase event with revenue
                try {
                    // Firebase logging failures are caught so they cannot stop verification.
                    FirebaseAnalytics firebaseAnalytics = 
                        FirebaseAnalytics.getInstance(activity);
                    // The currency is fixed to USD.
                    FirebaseEventUtils.logPurchase(
                        firebaseAnalytics,
                        "USD",  // Currency
                        amount, // Amount
                        purchase.getOrderId(), // Transaction ID
                        purchase.getProducts().get(0) // Product ID
                    );
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging purchase event: " + e.getMessage());
                }

                // Casts the activity given to initConditions to AppCompatActivity; the progress
                // dialog stays open until a verification callback dismisses it.
                ProgressUtils.showDialog((AppCompatActivity) activity, "");
                // 向后台发起验证请求
                requestBackstageOrderNo(purchase,activity);
            }

            @Override
            public void onPurchaseFailure(int errorCode) {
                Log.e("OkHttp", "onSuccess: onPurchaseFailure "+errorCode );
                // Any progress dialog is closed before the toast.
                ProgressUtils.dissDialog();
                // -999 表示商品缺失
                if (errorCode == -999) {
                    // Any other error code gets the generic purchase-failure text.
                    ToastUtils.showShort(activity.getResources().getString(R.string.product_miss));
                } else {
                    ToastUtils.showShort(activity.getResources().getString(R.string.purchase_fail));
            }
            }

            @Override
            public void onProductDetailsRetrieved(ProductDetails productDetails, String preOrderId) {
                Log.e("OkHttp", "onSuccess: onProductDetailsRetrieved=="+productDetails.getName() );
                // Starts the purchase flow as soon as product details arrive, passing preOrderId
                // and the account's Android VIP product id through to the helper.
                mBillingHelper.launchPurchaseFlow(activity, productDetails, preOrderId, AccountManger.getInstance().getAndroidVipProductId(), "");
            }

            @Override
            public void onRePurchaseSuccess(List<Purchase> purchases) {
            }

            @Override
            public void onRePurchaseFailure(int errorCode) {

            }
        });
        // The connection starts as soon as the helper is built.
        mBillingHelper.startConnection();
    }

    /**
     * 向后台发起验证请求
     * 通过Activity获取BasePresenter实例，如果反射获取失败则使用默认MVP实例
     */
    private void requestBackstageOrderNo(Purchase purchase,Activity activity) {
        Log.d("lhd","购买成功，向后台发起验证请求，productId参数为subscribe_vip_week");
        // Resolved in three steps: the provider interface, then a reflected mPresenter field, then
        // this class's own BaseMVPPresenter.
        BasePresenter basePresenter;
        // 如果 Activity 实现了 BasePresenterProvider 接口，直接通过接口获取
        if (activity instanceof BasePresenterProvider) {
            basePresenter = ((BasePresenterProvider) activity).getBasePresenter();
            Log.d("HomeStatisticsManager", "通过接口获取 BasePresenter 成功");
        } else {
            // 否则尝试通过反射读取 Activity 的 mPresenter 字段
            try {
                // getDeclaredField looks only at the activity's own class, so a presenter field
                // declared in a superclass throws NoSuchFieldException and the fallback is used.
                Field presenterField = activity.getClass().getDeclaredField("mPresenter");
                presenterField.setAccessible(true);
                // A field of another type throws ClassCastException, which is caught the same way.
                basePresenter = (BasePresenter) presenterField.get(activity);
                Log.d("HomeStatisticsManager", "通过反射获取 BasePresenter 成功");
            } catch (Exception e) {
                Log.w("HomeStatisticsManager", "无法从 Activity 获取 BasePresenter，使用默认实例: " + e.getMessage());
                // 获取失败时使用成员变量中的BaseMVPPresenter实例
                if (mBasePresenter == null) {
                    mBasePresenter = new BaseMVPPresenter();
                }
                basePresenter = mBasePresenter;
            }
        }
        
        // 确保Presenter已经设置了Context
        if (activity instanceof AppCompatActivity) {
            // setContext runs only for AppCompatActivity hosts.
            basePresenter.setContext((AppCompatActivity) activity);
        }

        // The purchase token is sent to the backend for verification.
        CommonRequestUtils.googleVipPay(basePresenter, "subscribe_vip_week", purchase.getPurchaseToken(),new ICallback<String>(false){
            @Override
            public void onSuccess(String result) {
                // On success the progress dialog closes, a toast confirms, and only then is the
                // purchase consumed through the billing helper.
                ProgressUtils.dissDialog();
                ToastUtils.showShort(activity.getString(R.string.vip_order));
                mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                Log.d("lhd","后台返回成功");
            }

            @Override
            public void onFail(String msg, String code) {
                // On failure the purchase is not consumed here.
                ProgressUtils.dissDialog();
                ToastUtils.showShort(activity.getString(R.string.vip_fail));
            }
        });
    }

    /**
     * BasePresenter 提供者接口
     * Activity 可以实现此接口来提供 BasePresenter 实例
     */
    public interface BasePresenterProvider {
        /**
         * 获取 BasePresenter 实例
         * @return BasePresenter 实例
         */
        BasePresenter getBasePresenter();
    }
}

package com.ixsavio.frame.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixvera.google.GooglePlayBillingHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.base.bean.SceneDataBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.mvp.presenter.BaseMVPPresenter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 页面统计数据管理器
 * 根据统计数据触发特定回调，带有弹窗和停留时长判断
 */
public class PageStatisticsManager {

    /**
     * Runs every posted check and shows dialogs on the main thread, so the stay-time task and
     * theaterStayTimeShownIds are only touched from that thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 钱包页面的打开次数统计
     */
    private int walletOpenCount = 0;

    /**
     * 剧场页面弹窗数据
     */
    private List<DialogConditionBean> theaterPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> theaterPageJumpLinkConditions = new ArrayList<>();

    /**
     * 钱包页面弹窗数据
     */
    private List<DialogConditionBean> walletPageVipConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageClaimConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageGatherConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageDiscountConditions = new ArrayList<>();
    private List<DialogConditionBean> walletPageJumpLinkConditions = new ArrayList<>();

    /**
     * 记录已经弹过弹窗的id（用于会话级别的停留时长类弹窗去重）
     * 在会话中已显示过的弹窗，即使停留时长再次达到也不会再显示
     */
    private final Set<Long> theaterStayTimeShownIds = new HashSet<>();

    /**
     * 订单号
     */
    private String orderNo = "";

    /**
     * 无法从Activity获取BasePresenter时使用的默认实例
     */
    private BaseMVPPresenter mBasePresenter = new BaseMVPPresenter();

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
            // Order is fixed: VIP, then claim, gather, discount and jump link. The method returns
            // on the first match, so at most one dialog is shown per call. Null entries and
            // entries rejected by canShow() are skipped.
            if (condition != null) {
                // 先判断是否可以显示
                if (!canShow(condition)) continue;
                
                // A null or 0 openCount disables the rule. The match is exact equality: an
                // openCount of 3 fires only while walletOpenCount is 3, not on later opens.
                SceneDataBean sceneData = condition.getParsedSceneData();
                // 先判断sceneData是否存在且openCount有效，再判断open_count是否匹配
                if (sceneData != null && sceneData.getOpenCount() != null && 
                    sceneData.getOpenCount() != 0 && walletOpenCount == sceneData.getOpenCount()) {
                    // markShown() follows the show call, so the record is made only for a dialog
                    // that was actually requested.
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
                    // A missing coin count is passed to the dialog as 0.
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
        
        // Also reached when every wallet list is empty.
        return false;
    }

    /**
     * VIP页面停留时长检查任务
     */
    private Runnable checkBuyVipStayTimeRunnable;
    /**
     * 剧场页面停留时长检查任务
     */
    private Runnable checkTheaterStayTimeRunnable;
    // 存储当前剧场页面的Context，用于弹窗显示
    private Context currentTheaterFragmentContext;
    /**
     * 停止VIP页面停留时长检查
     */
    private void stopBuyVipStayTimeCheck() {
        // A null runnable means the check was never started. removeCallbacks only drops pending
        // posts, not a run already in progress.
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
            // Created once and reused, so the removeCallbacks in stopTheaterStayTimeCheck always
            // targets the same instance that start posted.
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
                            
                            // watchDuration is in seconds and the stay time is in milliseconds. A
                            // watchDuration of 30 fires once getCurrentTheaterStayTime() reaches
                            // 30000. A null or 0 watchDuration disables the rule.
                            SceneDataBean sceneData = condition.getParsedSceneData();
                            // 先判断sceneData是否存在且watchDuration有效，再判断时长是否达到
                            if (sceneData != null && sceneData.getWatchDuration() != null && 
                                sceneData.getWatchDuration() != 0) {
                                // 检查时长是否达到
                                if (theaterStayTime >= sceneData.getWatchDuration() * 1000) {
                                    // Conditions with a null id are never put in
                                    // theaterStayTimeShownIds, so only canShow() and markShown()
                                    // keep them from showing again on a later 500 ms tick.
                                    Long conditionId = condition.getId();
                                    // 检查是否已经在会话中弹过（避免重复弹窗）
                                    if (conditionId != null && theaterStayTimeShownIds.contains(conditionId)) {
                                        // Skips to the next condition in the same list, so a lower
                                        // entry can still show in this tick.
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
                                        // The id is recorded only after the dialog is shown. A
                                        // condition skipped because no context was set stays
                                        // eligible and is retried on the next tick.
                                        theaterStayTimeShownIds.add(conditionId);
                                    }
                                    markShown(condition);
                                    Log.d("HomeStatisticsManager", "显示停留时长VIP推荐弹窗");
                                    // Leaves only this list. The claim, gather, discount and
                                    // jump-link lists below are still checked in the same tick.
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
                                    if (conditionId != null && theaterStayTimeShownIds.contains(conditionId)) {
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
                                    if (conditionId != null && theaterStayTimeShownIds.contains(conditionId)) {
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
                    
                    // Reposts itself on every tick, whether or not a dialog was shown, until
                    // stopTheaterStayTimeCheck removes it.
                    handler.postDelayed(this, 500); // 每500ms检查一次
                }
            };
        }
        
        // Each call queues another self-reposting chain of the same runnable. Stop before starting
        // again, or the checks run more than once per interval.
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
    private GooglePlayBillingHelper mBillingHelper;

    private void initGooglePayMoney(Activity activity){
        // The callbacks read mBillingHelper, so the field must be assigned before startConnection
        // lets them fire.
        mBillingHelper = new GooglePlayBillingHelper(activity,new GooglePlayBillingHelper.BillingCallback(){
            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                // A product id not in the switch below leaves the amount at 0.0, and the purchase
                // is still reported with that value.
                double amount = 0.0;
                Log.e("OkHttp", "onSuccess: onPurchaseSuccess" );

                // 根据productId映射对应的金额
                String productId = purchase.getProducts().get(0);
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

                // Holds the order id of the most recent successful purchase and replaces any
                // earlier one.
                orderNo = purchase.getOrderId();

                // Send Facebook purchase event
                Bundle parameters = new Bundle();
                parameters.putString("order_id", purchase.getOrderId());
                parameters.putString("product_id", purchase.getProducts().get(0));
                parameters.putString("user_id", AccountManger.getInstance().getUserId());
                AppEventsLogger logger = AppEventsLogger.newLogger(activity);
                // The mapped amount is sent as the event value. The order, product and user ids go
                // in the parameters.
                logger.logEvent("fb_mobile_purchase", amount, parameters);

                // Send Firebase purchase event with revenue
                try {
                    // Amounts are reported as USD. A failure here is caught and only logged, so
                    // the backend verification below still runs.
                    FirebaseAnalytics firebaseAnalytics = 
                        FirebaseAnalytics.getInstance(activity);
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

                // The cast requires an AppCompatActivity. The progress dialog stays up until the
                // verification request calls back with onSuccess or onFail.
                ProgressUtils.showDialog((AppCompatActivity) activity, "");
                // 向后台发起验证请求
                requestBackstageOrderNo(purchase,activity);
            }

            @Override
            public void onPurchaseFailure(int errorCode) {
                Log.e("OkHttp", "onSuccess: onPurchaseFailure "+errorCode );
                // Dismisses a progress dialog that may be showing, before the error toast.
                ProgressUtils.dissDialog();
                // -999 表示商品缺失
                if (errorCode == -999) {
                    ToastUtils.showShort(activity.getResources().getString(R.string.product_miss));
                } else {
                    ToastUtils.showShort(activity.getResources().getString(R.string.purchase_fail));
            }
            }

            @Override
            public void onProductDetailsRetrieved(ProductDetails productDetails, String oldTypeId) {
                Log.e("OkHttp", "onSuccess: onProductDetailsRetrieved=="+productDetails.getName() );
                // Starts the purchase flow as soon as product details arrive, passing oldTypeId
                // and the account's Android VIP product id through to the helper.
                mBillingHelper.launchPurchaseFlow(activity, productDetails, oldTypeId, AccountManger.getInstance().getAndroidVipProductId(), "");
            }

            @Override
            public void onRePurchaseSuccess(List<Purchase> purchases) {
            }

            @Override
            public void onRePurchaseFailure(int errorCode) {

            }
        });
        // Must run after the helper is assigned. The helper reports results only through the
        // callback set above.
        mBillingHelper.startConnection();
    }

    /**
     * 向后台发起验证请求
     * 通过Activity获取BasePresenter实例，如果反射获取失败则使用默认MVP实例
     */
    private void requestBackstageOrderNo(Purchase purchase,Activity activity) {
        Log.d("lhd","购买成功，向后台发起验证请求，productId参数为subscribe_vip_week");
        BasePresenter basePresenter;
        // 如果 Activity 实现了 BasePresenterProvider 接口，直接通过接口获取
        if (activity instanceof BasePresenterProvider) {
            // The interface takes precedence. Reflection is tried only for activities that do not
            // implement it.
            basePresenter = ((BasePresenterProvider) activity).getBasePresenter();
            Log.d("HomeStatisticsManager", "通过接口获取 BasePresenter 成功");
        } else {
            // 否则尝试通过反射读取 Activity 的 mPresenter 字段
            try {
                // getDeclaredField searches only the activity's own class. A mPresenter declared
                // in a superclass throws NoSuchFieldException and falls through to the default
                // presenter. A field holding a non-BasePresenter value fails the cast and takes
                // the same path.
                Field presenterField = activity.getClass().getDeclaredField("mPresenter");
                presenterField.setAccessible(true);
                basePresenter = (BasePresenter) presenterField.get(activity);
                Log.d("HomeStatisticsManager", "通过反射获取 BasePresenter 成功");
            } catch (Exception e) {
                Log.w("HomeStatisticsManager", "无法从 Activity 获取 BasePresenter，使用默认实例: " + e.getMessage());
                // 获取失败时使用成员变量中的BaseMVPPresenter实例
                if (mBasePresenter == null) {
                    mBasePresenter = new BaseMVPPresenter();
                }
                // The fallback instance is shared by every purchase handled by this manager.
                basePresenter = mBasePresenter;
            }
        }
        
        // 确保Presenter已经设置了Context
        if (activity instanceof AppCompatActivity) {
            // Points the presenter at the purchasing activity before the request is sent.
            // Non-AppCompat activities keep whatever context the presenter already had.
            basePresenter.setContext((AppCompatActivity) activity);
        }

        // The purchase token is the value the backend checks. The product id argument is the fixed
        // string shown, whatever was actually bought.
        CommonRequestUtils.googleVipPay(basePresenter, "subscribe_vip_week", purchase.getPurchaseToken(),new ICallback<String>(false){
            @Override
            public void onSuccess(String result) {
                ProgressUtils.dissDialog();
                ToastUtils.showShort(activity.getString(R.string.vip_order));
                // The purchase is consumed only after the backend confirms it. If verification
                // fails, it stays unconsumed.
                mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                Log.d("lhd","后台返回成功");
            }

            @Override
            public void onFail(String msg, String code) {
                // Both outcomes dismiss the progress dialog opened before the request.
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

    /**
     * 广告解锁拦截回调接口
     */
    public interface AdUnlockInterceptCallback {
        /**
         * 取消广告解锁
         */
        void onCancelAdUnlock();
        
        /**
         * 继续广告解锁
         */
        void onContinueAdUnlock();
    }
}

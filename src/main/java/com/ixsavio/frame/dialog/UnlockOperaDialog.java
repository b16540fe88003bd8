/*
 * A dialog that unlocks the content described by a VideoHomeBean in one of four ways: spending the
 * coin balance, buying the whole series, buying coins through Google Play billing, or watching a
 * rewarded ad. initParamsView links a HomePresenter back to this view and fills prices from the
 * bean given to setShowBean. It then starts ad loading, the coin grid and the billing connection;
 * presenter results return through the IHomeView overrides, which switch buttons on or off and
 * report outcomes. A coin purchase runs in a fixed order: submitRechargeOrder gets a pre-order id,
 * queryProductDetails answers in onProductDetailsRetrieved, which launches the purchase flow, and
 * onPurchaseSuccess reports the order to the server before the purchase is consumed. Results reach
 * the host through OnUnlockOperaView and EventBus messages, while the ad callbacks share gotReward
 * and currentIndex.
 */
package com.ixsavio.frame.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixvera.google.GooglePlayBillingHelper;
import com.ixvera.google.GoogleVideoUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.bean.WalletRechargeBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.DialogUnlockOperaBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.video.adapter.UnlockMoneyAdapter;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.utils.ApplovinAdvertisementUtils;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.MetaAdvertisementUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.frame.utils.ToponAdvertisementUtils;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing IHomeView lets HomePresenter deliver getMineData, rechargeMenuList, buyGather and
 * buyWholeGather results straight back into this dialog.
 */
public class UnlockOperaDialog extends DBBaseDialog<DialogUnlockOperaBinding> implements IHomeView {
    private HomePresenter mHomePresenter;
    private UnlockMoneyAdapter mAdapter;
    /**
     * mShowMoney holds the gather's diamond price as text; isGoldMoney compares it with the user's
     * balance to decide whether the recharge section shows.
     */
    private String mShowMoney, mCoverUrl;
    private OperaAdvertisementDialog mOperaDialog;
    /**
     * Only goPayMoney sets this to true; requestBackstageOrderNo reads it to choose between the
     * coin recharge endpoint and the subscription endpoint.
     */
    private boolean isRecharge = false;
    private GooglePlayBillingHelper mBillingHelper;
    private UserInfo mUserInfo;
    private VideoHomeBean mGatherBean;
    private BuyVipBean mFirstVipBean;
    /**
     * These hold the state of the purchase in progress: the product id passed to
     * submitRechargeOrder, the server's pre-order id, and the Google order id from the last
     * successful purchase.
     */
    private String mProductId, mPreOrderId, orderNo;
    private GoogleVideoUtils mGoogleVideoManager;
    private ToponAdvertisementUtils mToponAdvertisementUtils;
    private ApplovinAdvertisementUtils mApplovinAdvertisementUtils;
    /**
     * Fallback product for buying the whole series, used by videoProductResult() when the gather
     * bean carries none.
     */
    private VideoHomeBean.VideoProductResult mVideoProductResult;
    /**
     * Fallback for onlyFullUnlock(), set only by the five-argument setShowBean.
     */
    private String mOnlyFullUnlock;
    private MetaAdvertisementUtils mMetaAdvertisementUtils;
    private AppEventsLogger logger;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Releases SDK helpers as the view goes away so that late billing or ad callbacks have nothing
     * left to drive.
     */
    @Override
    public void onDestroyView() {
        // Ending the billing connection before dropping the reference stops further
        // BillingCallback calls into a destroyed view.
        if (mBillingHelper != null) {
            mBillingHelper.endConnection();
            mBillingHelper = null;
        }
        if (mGoogleVideoManager!=null){
            mGoogleVideoManager=null;
        }
        if (mMetaAdvertisementUtils!=null){
            mMetaAdvertisementUtils=null;
        }
        if (mToponAdvertisementUtils!=null){
            mToponAdvertisementUtils=null;
        }
        // The AppLovin helper gets an explicit destroy call, while the other ad helpers are only
        // dereferenced.
        if (mApplovinAdvertisementUtils!=null){
            mApplovinAdvertisementUtils.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Set by each ad helper's onUserEarnedReward and read when the ad is dismissed; that read
     * decides between unlocking and recording an early exit.
     */
    private boolean gotReward=false;
    /**
     * Position passed in through setShowBean and sent in every 4099 event; it stays -1 if
     * setShowBean is never called.
     */
    private int currentIndex=-1;
    /**
     * Runs on the main thread, so the toast and dismiss calls below are safe to make directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        // Event type 4098 carries a Boolean; a true value without a listener leaves the dialog
        // open, while a false value always closes it.
        if (event.getType() == 4098) {
            boolean vipState = (boolean) event.getData();
            if (onUnlockOperaView!=null&&vipState){
                ToastUtils.showShort(getString(R.string.unlock_success));
                onUnlockOperaView.onSuccess(false);
                dismissDialog();
            }
            if (!vipState) {
                dismissDialog();
            }
        }
    }

    /**
     * Opts this dialog into the base dialog's EventBus handling, which the messageEvent subscriber
     * depends on.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Setup order matters here: the presenter must exist before getMineData and the click handlers
     * use it, and initAdapter must run before googlePayMoney, whose rechargeMenuList request fills
     * mAdapter.
     */
    @Override
    protected void initParamsView() {
        super.initParamsView();
        // 获取FirebaseAnalytics实例
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mHomePresenter = new HomePresenter();
        mHomePresenter.setBaseView(this);
        mHomePresenter.setContext((AppCompatActivity) mContext);
        // With no gather bean, the price texts keep their layout defaults; an empty diamond price
        // is shown as "0".
        if (mGatherBean != null) {
            mShowMoney = mGatherBean.getDiamondPrice();
            mBinding.tvShowMoney.setText(String.format(getString(R.string.video_multiple_tip), !TextUtils.isEmpty(mShowMoney) ? mShowMoney : "0")
            );
            mBinding.tvUnderlinedPrice.setText(YwtCommonUtils.showMoney(mGatherBean.getUnderlinedPrice()));
            // The strike-through flag is ORed into the existing flags so that other paint flags on
            // the view stay set.
            mBinding.tvUnderlinedPrice.setPaintFlags(mBinding.tvUnderlinedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The result arrives asynchronously in getMineData(UserInfo), which then decides the
        // recharge section's visibility.
        mHomePresenter.getMineData(true);
        initClick();
        // This opens a loading dialog that is closed by an ad's load result, by an unknown ad
        // type, or by the product details callback.
        initAdvertiseData();
        initAdapter();
        // This starts the billing connection and asks the presenter for the recharge and VIP
        // menus, so mBillingHelper exists by the time rechargeMenuList queries prices.
        googlePayMoney();
        logger = AppEventsLogger.newLogger(mContext);
        // Config 34 fills the subscribe-to-unlock text; the callback checks isAdded and mBinding
        // because it can return after the view is gone.
        AgreementUtils.getConfigData((Activity) mContext, 34, new ICallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isAdded() && mBinding != null) {
                    // 这里的response是String类型，直接使用即可
                    Log.d("lhd", "getConfigData34: response=" + response);
                    mBinding.tvSubscribeToUnlock.setText(String.format(getString(R.string.subscribe_to_unlock), response));
                }
            }

            @Override
            public void onFail(String code, String message) {
                Log.w("UnlockOperaDialog", "Failed to get config data: " + message);
            }
        });
        // The full-series price is totalNum times 10; for example, 20 items give "200". This line
        // reads mGatherBean without a null check, so setShowBean must have supplied a bean.
        String showWholeGatherMoney = String.valueOf(mGatherBean.getTotalNum()*10);
        String youSaved = "";
        String discountMoney = "";
        VideoHomeBean.VideoProductResult videoProductResult = mGatherBean.getVideoProductResult();

        // A product attached to the bean gives the discounted price first, and mVideoProductResult
        // overrides it below when set.
        if (videoProductResult!=null){
            discountMoney = mGatherBean.getVideoProductResult().getPrice();// 折扣后的金额
        }
        if (mVideoProductResult!=null){
            discountMoney = mVideoProductResult.getPrice();// 折扣后的金额

        }
        if (!TextUtils.isEmpty(discountMoney)){
            // Savings equal the full price minus the discount; for example, 200 - 150 gives "50".
            // The discount must be a plain integer string, because it is parsed with
            // Integer.parseInt.
            youSaved = String.valueOf((mGatherBean.getTotalNum() * 10) - (Integer.parseInt(discountMoney)));//优惠的钱
        }
        String discountRate = mGatherBean.getPromotionRate() ;//折扣率

        // The savings tip shows only when a discount price produced a savings value.
        if(!TextUtils.isEmpty(youSaved)){
            mBinding.unlockWholeSaveTip.setVisibility(View.VISIBLE);
            mBinding.unlockWholeSaveTip.setText(String.format(getString(R.string.video_multiple_whole_gather_save_price_tip), youSaved));
        }else {
            mBinding.unlockWholeSaveTip.setVisibility(View.GONE);
        }
        // The combined line shows the full price struck through, followed by the discounted price
        // at 1.3 times the text size, built as two spans in one SpannableStringBuilder.
        if (!TextUtils.isEmpty(discountMoney)){
            mBinding.tvShowWholeMoneyAndDiscountMoney.setVisibility(View.VISIBLE);
            String wholeGather = String.format(getString(R.string.video_multiple_whole_gather_origin_price_tip), showWholeGatherMoney );
            String afterDiscount = String.format(getString(R.string.video_multiple_whole_gather_discount_price_tip), discountMoney);
            // 创建SpannableStringBuilder
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // 添加带有删除线的文本
            SpannableString wholeGatherSpannable = new SpannableString(wholeGather);
            wholeGatherSpannable.setSpan(new StrikethroughSpan(), 0, wholeGather.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(wholeGatherSpannable);
            // 在折扣价格后面添加文本并放大
            SpannableString afterDiscountSpannable = new SpannableString(afterDiscount);
            afterDiscountSpannable.setSpan(new RelativeSizeSpan(1.3f), 0, afterDiscount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(afterDiscountSpannable);
            // 设置文本视图的文本
            mBinding.tvShowWholeMoneyAndDiscountMoney.setText(spannableStringBuilder);
        }else {
            mBinding.tvShowWholeMoneyAndDiscountMoney.setVisibility(View.GONE);
        }
        // A promotion rate of "20" gives a button label of the buy-now text followed by "
        // -20%OFF".
        if (!TextUtils.isEmpty(discountRate)){
            mBinding.stvRechargeWholeGather.setText(getString(R.string.buy_whole_gather_now)+"  -"+discountRate+"%OFF");
        }else {
            mBinding.stvRechargeWholeGather.setText(getString(R.string.buy_whole_gather_now));
        }
        // When onlyFullUnlock is empty or "0", the whole-series button shows only if a product
        // exists; any other value leaves the layout's visibility unchanged.
        String onlyFullUnlock = onlyFullUnlock();
        VideoHomeBean.VideoProductResult videoProductResult1 = videoProductResult();
        if (TextUtils.isEmpty(onlyFullUnlock)){
            mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1!=null?View.VISIBLE:View.GONE);
        }else if ("0".equals(onlyFullUnlock)){
            mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1!=null?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Opens a progress dialog, then builds one rewarded-ad helper chosen by
     * YwtCommonUtils.mAdvertisementType; the same type string later picks the helper in
     * showRewardedAd.
     */
    private void initAdvertiseData() {
        ProgressUtils.showDialog((AppCompatActivity)mContext, "");
        if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
            if (YwtCommonUtils.mAdvertisementType.equals("1")) {//谷歌
                // Each helper is built with a callback set: load results close the progress
                // dialog, and dismissal decides the unlock.
                mGoogleVideoManager = new GoogleVideoUtils(getContext(), new GoogleVideoUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                        // 设置全局变量为true，表示广告正在展示
                        AppApplication.isShowingAds = true;

                        // 记录广告开始展示
                        PageStatisticsManager.getInstance().recordAdStart();
                    }

                    // The unlock is granted on dismissal, not on reward, so the host, the server
                    // record and the 4099 event are updated only after the ad screen closes.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");

                        // 设置全局变量为false，表示广告已关闭
                        AppApplication.isShowingAds = false;

                        // The step order is: notify the host, record the ad view on the server,
                        // post 4099 with currentIndex, update PageStatisticsManager, then log to
                        // Firebase.
                        if (gotReward) {
                            if (onUnlockOperaView != null) {
                                onUnlockOperaView.onSuccess(false);
                            }
                            addAdvRecord();
                            EventBus.getDefault().post(new MessageEvent(4099, currentIndex));
                            
                            // 记录广告完成和解锁状态
                            PageStatisticsManager.getInstance().recordAdComplete();
                            PageStatisticsManager.getInstance().recordAdUnlock("");
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                            
                            // 记录Firebase广告奖励事件
                            FirebaseEventUtils.logAdReward(mContext, mGatherBean.getId(), mGatherBean.getVideoId(), mGatherBean.getVideoName());
                        } else {
                            // 记录用户提前退出广告
                            PageStatisticsManager.getInstance().recordAdExit();
                            PageStatisticsManager.getInstance().checkAndShowAdExitDialog(mContext);
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                        }
                        // The dialog closes after every ad dismissal, whether or not a reward was
                        // earned.
                        dismissDialog();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // 处理用户奖励
                        int rewardAmount = rewardItem.getAmount();
                        String rewardType = rewardItem.getType();
                        gotReward = true;
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("2")) {//meta
                // The type "2" branch follows the same load, dismissal and reward flow as the
                // Google branch, but its reward callback takes no RewardItem.
                mMetaAdvertisementUtils = new MetaAdvertisementUtils(getContext(), new MetaAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                        AppApplication.isShowingAds = true;
                        PageStatisticsManager.getInstance().recordAdStart();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");
                        AppApplication.isShowingAds = false;
                        
                        if (gotReward) {
                            if (onUnlockOperaView!=null){
                                onUnlockOperaView.onSuccess(false);
                            }
                            addAdvRecord();
                            EventBus.getDefault().post(new MessageEvent(4099,currentIndex));
                            PageStatisticsManager.getInstance().recordAdComplete();
                            PageStatisticsManager.getInstance().recordAdUnlock("");
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                            FirebaseEventUtils.logAdReward(mContext, mGatherBean.getId(), mGatherBean.getVideoId(), mGatherBean.getVideoName());
                        } else {
                            PageStatisticsManager.getInstance().recordAdExit();
                            PageStatisticsManager.getInstance().checkAndShowAdExitDialog(mContext);
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                        }
                        dismissDialog();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }
                    @Override
                    public void onUserEarnedReward() {
                        // 处理用户奖励
                        gotReward=true;
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("3")) {//TopOn
                // The TopOn helper is built with an Activity, taken from activityContext().
                Activity activity = activityContext();
                mToponAdvertisementUtils = new ToponAdvertisementUtils(activity, new ToponAdvertisementUtils.RewardedAdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Log.e("OkHttp", "onSuccess: 广告加载成功");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdFailedToLoad() {
                        Log.e("OkHttp", "onSuccess: 广告加载失败");
                        ProgressUtils.dissDialog();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示成功");
                        AppApplication.isShowingAds = true;
                        PageStatisticsManager.getInstance().recordAdStart();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告关闭");
                        AppApplication.isShowingAds = false;
                        
                        if (gotReward) {
                            if (onUnlockOperaView!=null){
                                onUnlockOperaView.onSuccess(false);
                            }
                            addAdvRecord();
                            EventBus.getDefault().post(new MessageEvent(4099,currentIndex));
                            PageStatisticsManager.getInstance().recordAdComplete();
                            PageStatisticsManager.getInstance().recordAdUnlock("");
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                            FirebaseEventUtils.logAdReward(mContext, mGatherBean.getId(), mGatherBean.getVideoId(), mGatherBean.getVideoName());
                        } else {
                            PageStatisticsManager.getInstance().recordAdExit();
                            PageStatisticsManager.getInstance().checkAndShowAdExitDialog(mContext);
                            PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                        }
                        dismissDialog();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent() {
                        Log.e("OkHttp", "onSuccess: 广告展示失败");
                    }
                    @Override
                    public void onUserEarnedReward() {
                        // 处理用户奖励
                        gotReward=true;
                        Log.e("OkHttp", "onSuccess: 处理用户奖励");
                    }
                });
            } else if (YwtCommonUtils.mAdvertisementType.equals("4")) {//applovin
                // Type "4" shares its setup with the empty-type fallback through
                // initApplovinAdvertisement.
                initApplovinAdvertisement();
            } else {
                // For an unrecognised type no helper is built, so the progress dialog is closed
                // here; otherwise it would wait for a load callback that never comes.
                ProgressUtils.dissDialog();
            }
        }else {
            initApplovinAdvertisement();
        }
    }

    /**
     * Prefers the Activity given through setParentActivity over getActivity(); the result can be
     * null when neither is available.
     */
    private Activity activityContext() {
        return mParentActivity != null ? mParentActivity : getActivity();
    }

    /**
     * Builds the AppLovin helper, used both for type "4" and when no advertisement type is
     * configured, with the same dismissal-driven unlock as the other networks.
     */
    private void initApplovinAdvertisement() {
        Activity activity = activityContext();
        mApplovinAdvertisementUtils = new ApplovinAdvertisementUtils(activity, new ApplovinAdvertisementUtils.RewardedAdCallback() {
            @Override
            public void onAdLoaded() {
                Log.e("OkHttp", "onSuccess: 广告加载成功");
                ProgressUtils.dissDialog();
            }

            @Override
            public void onAdFailedToLoad() {
                Log.e("OkHttp", "onSuccess: 广告加载失败");
                ProgressUtils.dissDialog();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告展示成功");
                AppApplication.isShowingAds = true;
                PageStatisticsManager.getInstance().recordAdStart();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告关闭");
                AppApplication.isShowingAds = false;
                
                if (gotReward) {
                    if (onUnlockOperaView!=null){
                        onUnlockOperaView.onSuccess(false);
                    }
                    addAdvRecord();
                    EventBus.getDefault().post(new MessageEvent(4099,currentIndex));
                    PageStatisticsManager.getInstance().recordAdComplete();
                    PageStatisticsManager.getInstance().recordAdUnlock("");
                    PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                    FirebaseEventUtils.logAdReward(mContext, mGatherBean.getId(), mGatherBean.getVideoId(), mGatherBean.getVideoName());
                } else {
                    PageStatisticsManager.getInstance().recordAdExit();
                    PageStatisticsManager.getInstance().checkAndShowAdExitDialog(mContext);
                    PageStatisticsManager.getInstance().checkAndShowDialog(mContext);
                }
                dismissDialog();
            }

            @Override
            public void onAdFailedToShowFullScreenContent() {
                Log.e("OkHttp", "onSuccess: 广告展示失败");
            }

            @Override
            public void onUserEarnedReward() {
                // 处理用户奖励
                gotReward=true;
                Log.e("OkHttp", "onSuccess: 处理用户奖励");
            }
        });

    }

    /**
     * Limits the product_miss toast to once per dialog instance, however many -999 failures
     * arrive.
     */
    boolean cantFindProductShowOnce=false;

    /**
     * Creates the billing helper with this callback set, connects it, then requests the recharge
     * and VIP menus; without an Activity it returns before any of these, leaving mBillingHelper
     * null.
     */
    private void googlePayMoney() {
        // Ensure we have a valid Activity context
        Activity activity = mParentActivity != null ? mParentActivity : getActivity();
        if (activity == null) {
            Log.e("UnlockOperaDialog", "No valid Activity context available for GooglePlayBillingHelper");
            return;
        }

        GooglePlayBillingHelper.BillingCallback billingCallback = new GooglePlayBillingHelper.BillingCallback() {
            // The server report in requestBackstageOrderNo is started first; the analytics below
            // only log an amount and do not gate the unlock.
            @Override
            public void onPurchaseSuccess(@NonNull Purchase purchases) {
                // 检查Fragment是否已经被销毁
                if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
                    Log.w("UnlockOperaDialog", "Fragment not attached or Activity finishing, skipping purchase success handling");
                    return;
                }
                requestBackstageOrderNo(purchases);
                Log.e("OkHttp", "onSuccess: onPurchaseSuccess");
                double amount = 0.0;
                // The amount comes from the purchase's first product id; for example, "coin2" logs
                // 36.99, and an id not listed here logs 0.0.
                switch (purchases.getProducts().get(0)) {
                    case "coin1":
                        amount = 3.00;
                        break;
                    case "coin2":
                        amount = 36.99;
                        break;
                    case "coin3":
                        amount = 99.99;
                        break;
                    case "subscribe_vip_week":
                        amount = 14.99;
                        break;
                    case "subscribe_vip_quarter":
                        amount = 79.99;
                        break;  
                    case "subscribe_vip_month":
                        amount = 36.99;
                        break;
                    case "subscribe_vip_year":
                        amount = 234.99;
                        break;
                }
                // Stores the Google order id of the purchase just completed.
                orderNo = purchases.getOrderId();

                Bundle bundle = new Bundle();
                bundle.putString("order_id", purchases.getOrderId());
                bundle.putString("product_id", purchases.getProducts().get(0));
                bundle.putString("user_id", mUserInfo.getUserId());
                // Logs a Facebook purchase event with the table amount and the order, product and
                // user ids; mUserInfo comes from getMineData.
                logger.logEvent("fb_mobile_purchase", amount, bundle);
                // The Firebase purchase log is wrapped so that an analytics error cannot interrupt
                // the success path.
                try {
                    FirebaseEventUtils.logPurchase(mFirebaseAnalytics, "USD", amount, purchases.getOrderId(), purchases.getProducts().get(0));
                } catch (Exception e) {
                    // 异常处理
                    Log.e("FirebaseAnalytics", "Error logging purchase event: " + e.getMessage());
                }
            }

            @Override
            public void onPurchaseFailure(int errorCode) {
                Log.e("OkHttp", "onSuccess: onPurchaseFailure "+errorCode);
                if (!isAdded()) return;
                if (errorCode==-999){
                    if (!cantFindProductShowOnce){
                        ToastUtils.showShort(getString(R.string.product_miss));
                        cantFindProductShowOnce=true;
                    }
                }else {
                    ToastUtils.showShort(getString(R.string.purchase_fail));
                }
            }

            @Override
            public void onProductDetailsRetrieved(@NonNull ProductDetails products, @NonNull String preOrderId) {
                Log.e("OkHttp", "onSuccess: onProductDetailsRetrieved=="+products.getName());
                ProgressUtils.dissDialog();
                // Ensure we have a valid Activity context
                Activity activity = mParentActivity != null ? mParentActivity : getActivity();
                if (activity != null && !activity.isFinishing()) {
                    mBillingHelper.launchPurchaseFlow(activity, products, mPreOrderId, AccountManger.getInstance().getAndroidVipProductId(), "");
                } else {
                    Log.w("UnlockOperaDialog", "Activity context not available for launchPurchaseFlow");
                }
            }

            @Override
            public void onRePurchaseSuccess(List<Purchase> purchases) {
                // 检查Fragment是否已经被销毁
                if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
                    Log.w("UnlockOperaDialog", "Fragment not attached or Activity finishing, skipping re-purchase success handling");
                    return;
                }
                // Report each restored purchase to the server.
                for (Purchase purchase : purchases) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderNo", purchase.getOrderId());
                    addPost("vip/vipOrder/googlePay", map, new ICallback<String>(false) {
                        @Override
                        public void onSuccess(String response) {
                            // 检查Fragment是否已经被销毁
                            if (isAdded() && getActivity() != null) {
                                EventBus.getDefault().post(new MessageEvent(4097));
                                EventBus.getDefault().post(new MessageEvent(4094));
                            }
                        }
                        @Override
                        public void onFail(String code, String msg) {
                        }
                    });
                }
            }

            @Override
            public void onRePurchaseFailure(int errorCode) {
            }
        };

        // The connection is started before the menu requests, because rechargeMenuList queries
        // product details through this helper.
        mBillingHelper = new GooglePlayBillingHelper(activity, billingCallback);
        mBillingHelper.startConnection();
        mHomePresenter.rechargeMenuList();
        mHomePresenter.vipMenuList();
    }


    /**
     * Shows the coin packages in a three-column grid with single selection: a click clears every
     * item's flag and then marks the tapped one, which goPayMoney later reads.
     */
    private void initAdapter() {
        mAdapter = new UnlockMoneyAdapter();
        mBinding.rcvMoneyView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rcvMoneyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(false);
            }
            mAdapter.getData().get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Loads config 26 and renders it as HTML into the rule text; it is skipped when no Activity is
     * available, and the result is dropped if the view has gone.
     */
    private void initData() {
        // Ensure we have a valid Activity context
        Activity activity = mParentActivity != null ? mParentActivity : getActivity();
        if (activity != null) {
            AgreementUtils.getConfigData(activity, 26, new ICallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // 检查Fragment是否已经被销毁
                    if (!isAdded() || mBinding == null) {
                        return;
                    }
                    mBinding.tvRule.setText(YwtCommonUtils.fromHtml(response));
                }

                @Override
                public void onFail(String code, String message) {
                    Log.w("UnlockOperaDialog", "Failed to get config data: " + message);
                }
            });
        }
    }

    @Override
    public void getMineData(UserInfo bean) {
        if (bean != null) {
            mUserInfo = bean;
            mBinding.tvAllMoney.setText(String.format(getString(R.string.unlock_coins), bean.getDiamond()));
            if (AccountManger.getInstance().isLogin()) {
                if (isGoldMoney(mShowMoney)) {
                    initData();
                    mBinding.nsvView.setVisibility(View.VISIBLE);
                    mBinding.stvGoogleRecharge.setVisibility(View.VISIBLE);
                    mBinding.stvRecharge.setVisibility(View.GONE);
                    String onlyFullUnlock = onlyFullUnlock();
                    VideoHomeBean.VideoProductResult videoProductResult1 = videoProductResult();
                    if (TextUtils.isEmpty(onlyFullUnlock)){
                        mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1==null?View.GONE:View.VISIBLE);
                    }else if ("0".equals(onlyFullUnlock)){
                        mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1==null?View.GONE:View.VISIBLE);
                    }
                    // Hides the savings tip and price line that initParamsView may have made
                    // visible, so the recharge section stands alone.
                    mBinding.unlockWholeSaveTip.setVisibility(View.GONE);
                    mBinding.tvShowWholeMoneyAndDiscountMoney.setVisibility(View.GONE);
                } else {
                    // A logged-in user with enough coins gets no recharge section; stvRecharge
                    // keeps its current visibility.
                    mBinding.nsvView.setVisibility(View.GONE);
                    mBinding.stvGoogleRecharge.setVisibility(View.GONE);
                }
            }else {
                initData();
                mBinding.nsvView.setVisibility(View.VISIBLE);
                mBinding.stvGoogleRecharge.setVisibility(View.VISIBLE);
                mBinding.stvRecharge.setVisibility(View.GONE);
                String onlyFullUnlock = onlyFullUnlock();
                VideoHomeBean.VideoProductResult videoProductResult1 = videoProductResult();
                if (TextUtils.isEmpty(onlyFullUnlock)){
                    mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1==null?View.GONE:View.VISIBLE);
                }else if ("0".equals(onlyFullUnlock)){
                    mBinding.stvRechargeWholeGather.setVisibility(videoProductResult1==null?View.GONE:View.VISIBLE);
                }
                mBinding.unlockWholeSaveTip.setVisibility(View.GONE);
                mBinding.tvShowWholeMoneyAndDiscountMoney.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void rechargeMenuList(List<WalletRechargeBean> list) {
        List<WalletRechargeBean> rechargeBeans = list.subList(0, Math.min(3, list.size()));
        for (WalletRechargeBean bean : rechargeBeans) {
            // Packages whose id has no Google mapping are shown without a price query.
            String productId = getGoogleProductId(bean.getProductId());
            // 异步获取实际商品价格
            if (!TextUtils.isEmpty(productId)) {
                // The adapter receives the same bean objects below, so each price written here
                // appears once notifyDataSetChanged runs on the UI thread.
                mBillingHelper.queryProductDetails(productId, true, true, new GooglePlayBillingHelper.ProductDetailsCallback() {
                    @Override
                    public void onSuccess(ProductDetails productDetail) {
                        // 获取实际价格
                        String price = "";
                        // Only one-time offers carry a formatted price; when there is none, the
                        // bean keeps its original price.
                        if (productDetail.getOneTimePurchaseOfferDetails() != null) {
                            price = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            bean.setRechargePrice(price);
                            // 更新适配器
                            Activity activity = mParentActivity != null ? mParentActivity : getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(() -> {
                                    mAdapter.notifyDataSetChanged();
                                });
                            }
                        }
                    }
                    
                    @Override
                    public void onError(int errorCode) {
                        // On failure, "$" is placed before the server price; for example, "4.99"
                        // becomes "$4.99".
                        Log.e("BuyVipActivity", "Failed to get product price: " + errorCode);
                        // 如果获取失败，显示原始价格
                        bean.setRechargePrice("$" + bean.getRechargePrice());
                        // 更新适配器
                        Activity activity = mParentActivity != null ? mParentActivity : getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                mAdapter.notifyDataSetChanged();
                            });
                        }
                    }
                }, null);
            }
        }
        // The list is shown immediately, before the asynchronous price queries finish.
        if (!rechargeBeans.isEmpty()) {
            mAdapter.setNewInstance(rechargeBeans);
        }
    }

    @Override
    public void vipMenuList(List<BuyVipBean> list) {

    }

    /**
     * Sizes the dialog to 80 percent of screen width (a 1080-pixel screen gives 864) and wires
     * every button.
     */
    private void initClick() {
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setShowBottom(true);
        mBinding.stvRecharge.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A guest on the first click sees the login suggestion, and the purchase runs only
                // if they choose to skip; otherwise it runs at once, with the result arriving in
                // buyGather(String).
                if (AccountManger.getInstance().isGuestUser()&&firstClick){
                    YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                        @Override
                        public void skipLogin() {
                            if (mGatherBean != null) {
                                mHomePresenter.buyGather(mGatherBean.getId());
                            }
                        }
                    });
                }else {
                    mHomePresenter.buyGather(mGatherBean.getId());
                }
            }
        });
        mBinding.stvRechargeWholeGather.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The whole-series purchase needs a product from videoProductResult(); without one
                // the click does nothing.
                if (AccountManger.getInstance().isGuestUser()&&firstClick){
                    YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                        @Override
                        public void skipLogin() {
                            if (mGatherBean != null) {
                                VideoHomeBean.VideoProductResult videoProductResult1 = videoProductResult();
                                if (videoProductResult1 != null) {
                                    mHomePresenter.buyWholeGather(videoProductResult1.getId(), mGatherBean.getVideoId());
                                }
                            }
                        }
                    });
                }else {
                    VideoHomeBean.VideoProductResult videoProductResult1 = videoProductResult();
                    if (videoProductResult1 != null) {
                        mHomePresenter.buyWholeGather(videoProductResult1.getId(), mGatherBean.getVideoId());
                    }
                }
            }
        });
        // Both paths lead to goPayMoney, which needs a coin package to be selected in the grid.
        mBinding.stvGoogleRecharge.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (AccountManger.getInstance().isGuestUser()&&firstClick){
                    YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                        @Override
                        public void skipLogin() {
                            goPayMoney();
                        }
                    });
                }else {
                    goPayMoney();
                }
            }
        });

        // Records the close in PageStatisticsManager before dismissing.
        mBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PageStatisticsManager.getInstance().recordUnlockDialogClose(mContext);
                dismissDialog();
            }
        });

        mBinding.stvWatchVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When checkAdUnlockIntercept returns false the ad shows at once; otherwise its
                // callback either continues to the ad or closes this dialog.
                if (!PageStatisticsManager.getInstance().checkAdUnlockIntercept(mContext, new PageStatisticsManager.AdUnlockInterceptCallback() {
                    @Override
                    public void onContinueAdUnlock() {
                        showRewardedAd();
                    }
                    
                    @Override
                    public void onCancelAdUnlock() {
                        // 用户取消广告解锁，关闭解锁dialog
                        dismissDialog();
                    }
                })) {
                    showRewardedAd();
                }
            }
        });

        // Opens the VIP purchase screen; this dialog stays open.
        mBinding.vipButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mContext.startActivity(new Intent(mContext, BuyVipActivity.class));
            }
        });
    }

    /**
     * Shows the ad through the same type switch used for loading; a helper that was not built, or
     * an unknown type, leaves the click with no effect.
     */
    private void showRewardedAd() {
        // Ensure we have a valid Activity context
        Activity activity = mParentActivity != null ? mParentActivity : getActivity();
        if (activity == null || activity.isFinishing()) {
            Log.w("UnlockOperaDialog", "Activity context not available for showing rewarded ad");
            return;
        }

        if (!TextUtils.isEmpty(YwtCommonUtils.mAdvertisementType)) {
            if (YwtCommonUtils.mAdvertisementType.equals("1")) {//谷歌
                if (mGoogleVideoManager != null) {
                    mGoogleVideoManager.showRewardedAd(activity);
                }
            } else if (YwtCommonUtils.mAdvertisementType.equals("2")) {//meta
                if (mMetaAdvertisementUtils != null) {
                    mMetaAdvertisementUtils.showRewardedAd();
                }
            } else if (YwtCommonUtils.mAdvertisementType.equals("3")) {//TopOn
                if (mToponAdvertisementUtils != null) {
                    mToponAdvertisementUtils.showRewardedAd();
                }
            } else if (YwtCommonUtils.mAdvertisementType.equals("4")) {//applovin
                if (mApplovinAdvertisementUtils != null) {
                    mApplovinAdvertisementUtils.showRewardedAd();
                }
            }
        }else {
            if (mApplovinAdvertisementUtils != null) {
                mApplovinAdvertisementUtils.showRewardedAd();
            }
        }
    }

    /**
     * Takes the first selected package, opens a progress dialog, and starts a type 1 (coin) order;
     * with no selection it only shows a toast.
     */
    private void goPayMoney() {
        boolean isCheck = false;
        String account = "";
        String payPrice = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                isCheck = true;
                mAdapter.getData().get(i).getId();
                account = mAdapter.getData().get(i).getProductId();
                payPrice = mAdapter.getData().get(i).getRechargePrice();
                break;
            }
        }
        if (!isCheck) {
            ToastUtils.showShort(getString(R.string.select_pay_type));
            return;
        }
        // The progress dialog stays open until onProductDetailsRetrieved or the server report in
        // requestBackstageOrderNo closes it.
        ProgressUtils.showDialog((AppCompatActivity)mContext, "");
        // Setting this flag routes the later purchase report to the recharge notify endpoint
        // rather than the subscription endpoint.
        isRecharge = true;
        submitRechargeOrder(account, payPrice, 1);
        //Firebase事件
        Bundle bundle = new Bundle();
        bundle.putString("buyType", "coins");
        bundle.putString("userId", AccountManger.getInstance().getUserId());
        mFirebaseAnalytics.logEvent("unlockBtnClicked", bundle);
    }

    /**
     * Combined with isGuestUser in each click handler to decide whether the login suggestion is
     * shown.
     */
    boolean firstClick = true;

    @Override
    public void buyGather(String id) {
        if (onUnlockOperaView!=null){
            ToastUtils.showShort(getString(R.string.unlock_success));
            onUnlockOperaView.onSuccess(false);
            FirebaseEventUtils.logCoinUnlock(mContext, mGatherBean.getVideoId(), mGatherBean.getId(), mGatherBean.getVideoName());
            
            // 触发查询解锁状态的事件，确保其他页面的UI同步更新
            EventBus.getDefault().post(new MessageEvent(4099, currentIndex));
            
            dismissDialog();
            dismissAnyDramaSeriesDialog();
        }
    }

    @Override
    public void buyWholeGather(String id) {
        if (onUnlockOperaView!=null){
            ToastUtils.showShort(getString(R.string.unlock_success));
            onUnlockOperaView.onWholeUnlockSuccess();
            FirebaseEventUtils.logCoinUnlockWholeGather(mContext, mGatherBean.getVideoId(), mGatherBean.getId(), mGatherBean.getVideoName());
            EventBus.getDefault().post(new MessageEvent(4099, currentIndex));
            dismissAnyDramaSeriesDialog();
            try {
                String videoId = mGatherBean != null ? mGatherBean.getVideoId() : "";
                String gatherId = mGatherBean != null ? mGatherBean.getId() : "";
                // 整部解锁：分别按剧ID和合集ID通知刷新
                if (!TextUtils.isEmpty(videoId)) {
                    EventBus.getDefault().post(new MessageEvent(4099, -1, "whole:" + videoId));
                }
                if (!TextUtils.isEmpty(gatherId) && !TextUtils.equals(gatherId, videoId)) {
                    EventBus.getDefault().post(new MessageEvent(4099, -1, "whole:" + gatherId));
                }
            } catch (Throwable ignored) {}
            dismissDialog();
        }
    }

    /**
     * Returns true only when both values parse and the balance is below the price; for example,
     * "30" against "50" gives true, and a missing user, an empty price or a parse error gives
     * false.
     */
    private boolean isGoldMoney(String rechargePrice) {
        boolean isGoldMoney = false;
        try {
            if (mUserInfo != null && !TextUtils.isEmpty(rechargePrice)) {
                isGoldMoney = Double.parseDouble(mUserInfo.getDiamond()) < Double.parseDouble(rechargePrice);
            }
        } catch (Exception e) {

        }
        return isGoldMoney;
    }



    /**
     * Host callbacks: this dialog calls onSuccess(false) for coin and ad unlocks and
     * onWholeUnlockSuccess for whole-series unlocks, which is a no-op by default.
     */
    public interface OnUnlockOperaView {
        void onSuccess(boolean opera);

        void onAdSuccess(boolean opera);

        default void onWholeUnlockSuccess() {

        }
    }

    /**
     * When this is null, the ad dismissal skips only the host call, while buyGather,
     * buyWholeGather and the 4098 success path do nothing at all.
     */
    private OnUnlockOperaView onUnlockOperaView;

    public void setOnUnlockOperaView(OnUnlockOperaView onUnlockOperaView) {
        this.onUnlockOperaView = onUnlockOperaView;
    }

    /**
     * Must be called before the dialog builds its view, because initParamsView reads mGatherBean
     * and currentIndex.
     */
    public void setShowBean(String coverUrl, VideoHomeBean mGatherBean,int positionIndex) {
        this.mCoverUrl = coverUrl;
        this.mGatherBean = mGatherBean;
        this.currentIndex=positionIndex;
    }

    /**
     * This overload also sets the fallback product and only-full-unlock value, used when the
     * gather bean lacks its own.
     */
    public void setShowBean(String coverUrl, VideoHomeBean mGatherBean,int positionIndex, VideoHomeBean.VideoProductResult  videoProductResult, String onlyFullUnlock) {
        this.mCoverUrl = coverUrl;
        this.mGatherBean = mGatherBean;
        this.currentIndex=positionIndex;
        this.mVideoProductResult=videoProductResult;
        this.mOnlyFullUnlock=onlyFullUnlock;
    }
    
    /**
     * Preferred over getActivity() wherever an Activity is needed for ads, billing or UI-thread
     * posting.
     */
    private Activity mParentActivity;
    
    public void setParentActivity(Activity parentActivity) {
        this.mParentActivity = parentActivity;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_unlock_opera;
    }

    /**
     * A product on the gather bean takes precedence over the one passed to setShowBean; the result
     * is null when neither exists.
     */
    private VideoHomeBean.VideoProductResult  videoProductResult() {
        if (mGatherBean!=null&&mGatherBean.getVideoProductResult()!=null){
            return mGatherBean.getVideoProductResult();
        }
        return mVideoProductResult;
    }

    /**
     * A non-empty value on the bean wins; otherwise the value passed to setShowBean is used, which
     * may be null.
     */
    private String  onlyFullUnlock() {
        if (mGatherBean!=null&&!TextUtils.isEmpty(mGatherBean.getOnlyFullUnlock())){
            return mGatherBean.getOnlyFullUnlock();
        }
        return mOnlyFullUnlock;
    }

    /**
     * Both types first obtain a server pre-order id, then query Google product details;
     * onProductDetailsRetrieved continues with the purchase. Any other rechargeType does nothing,
     * and failures of the pre-order call are ignored.
     */
    public void submitRechargeOrder(String account, String price, int rechargeType) {
        mProductId = account;
        if (rechargeType == 1) {
            // For coins, the server id is mapped to its Google id, so "Recharge_100" is queried as
            // "coin1".
            CommonRequestUtils.preGooglePay(mHomePresenter, mUserInfo.getUserId(), account, new ICallback<String>() {
                @Override
                public void onSuccess(String response) {
                    mPreOrderId = response;
                    // Ensure productId format is correct for Google Play
                    String googleProductId = getGoogleProductId(account);
                    mBillingHelper.queryProductDetails(googleProductId, true, false, mPreOrderId);
                }
                @Override
                public void onFail(String code, String msg) {
                }
            });
        } else if (rechargeType == 2) {
            // For VIP, everything except digits and dots is removed from the price ("$14.99"
            // becomes "14.99"), and the account id is queried unmapped.
            CommonRequestUtils.preGooglePayVip(mHomePresenter, mUserInfo.getUserId(), account, price.replaceAll("[^0-9.]", ""), new ICallback<String>() {
                @Override
                public void onSuccess(String response) {
                    mPreOrderId = response;
                    mBillingHelper.queryProductDetails(account, false, false, mPreOrderId);
                }
                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }


    /**
     * Reports a completed purchase to the server; the guard still closes the progress dialog when
     * the view is gone.
     */
    private void requestBackstageOrderNo(Purchase purchase) {
      // 检查Fragment是否已经被销毁
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            Log.w("UnlockOperaDialog", "Fragment not attached or Activity finishing, skipping network request");
            ProgressUtils.dissDialog();
            return;
        }
        
        Map<String, Object> map = new HashMap<>();
        // Coin purchases send the pre-order id and the Google order id.
        if (isRecharge) {
            map.put("orderNo", mPreOrderId);
            map.put("outTrandNo", purchase.getOrderId());
            addPost("recharge/recharge-order/googlePayNotify", map, new ICallback<String>(false) {
                @Override
                public void onSuccess(String response) {
                    // 检查Fragment是否已经被销毁
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    // The purchase is consumed only after the server accepts it, so a failed
                    // report leaves it unconsumed.
                    mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                    ProgressUtils.dissDialog();
                    EventBus.getDefault().post(new MessageEvent(4094));
                    ToastUtils.showShort(getString(R.string.recharge_order));
                    dismissDialog();
                }

                @Override
                public void onFail(String code, String msg) {
                    // 检查Fragment是否已经被销毁
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.recharge_fail));
                    ProgressUtils.dissDialog();
                }
            });
        } else {
            // Subscriptions send the stored product id, with the Google order id placed in the
            // purchaseToken field.
            map.put("productId", mProductId);
            map.put("purchaseToken", purchase.getOrderId());
            addPost("vip/vipOrder/googleSubscribe", map, new ICallback<String>(false) {
                @Override
                public void onSuccess(String response) {
                    // 检查Fragment是否已经被销毁
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    // As with coins, consumption happens only after a successful report, followed
                    // by event 4097 and closing the dialog.
                    mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                    ProgressUtils.dissDialog();
                    EventBus.getDefault().post(new MessageEvent(4097));
                    ToastUtils.showShort(getString(R.string.vip_order));
                    dismissDialog();
                }

                @Override
                public void onFail(String code, String msg) {
                    // 检查Fragment是否已经被销毁
                    if (!isAdded() || getActivity() == null) {
                        return;
                    }
                    ToastUtils.showShort(getString(R.string.vip_fail));
                    ProgressUtils.dissDialog();
                }
            });
        }
    }

    // 辅助方法：将商品ID转换为Google Play格式
    private String getGoogleProductId(String originalProductId) {
        // Maps the six server package ids to Google ids; any other id returns "", which
        // rechargeMenuList treats as having no Google product.
        switch (originalProductId) {
            case "Recharge_100":
                return "coin1";
            case "Recharge_170":
                return "coin2";
            case "Recharge_340":
                return "coin3";
            case "Recharge_680":
                return "coin4";
            case "Recharge_1700":
                return "coin5";
            case "Recharge_3400":
                return "coin6";
            default:
                return "";
        }
    }

    /**
     * Records the rewarded-ad unlock on the server with type 2, the video and gather ids, and the
     * device UUID; success posts another 4099 event.
     */
    private void addAdvRecord() {
        // 检查Fragment是否已经被销毁
        if (!isAdded() || getActivity() == null || getActivity().isFinishing()) {
            Log.w("UnlockOperaDialog", "Fragment not attached or Activity finishing, skipping addAdvRecord request");
            return;
        }
        
        CommonRequestUtils.addAdvRecord(mHomePresenter, 2, mGatherBean.getVideoId(), mGatherBean.getId(), MainActivity.getDeviceUUID(mContext), new ICallback<String>(false) {
            @Override
            public void onSuccess(String response) {
                // 检查Fragment是否已经被销毁
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                EventBus.getDefault().post(new MessageEvent(4099, currentIndex));
                Log.d("lhd", "广告解锁成功");
            }

            @Override
            public void onFail(String code, String msg) {
                Log.w("UnlockOperaDialog", "addAdvRecord failed: " + msg);
            }
        });
    }

    /**
     * 尝试关闭任意所在容器中的选集弹窗（Activity FragmentManager 或 父 Fragment 的子 FragmentManager）
     */
    private void dismissAnyDramaSeriesDialog() {
        // Errors from the fragment managers are swallowed, so a failure to find a series dialog
        // never disrupts the unlock flow.
        try {
            FragmentManager fm = null;
            // The Activity's manager is tried first, and the parent fragment's child manager only
            // when mContext is not an AppCompatActivity.
            if (mContext instanceof AppCompatActivity) {
                fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
            }
            if (fm == null) {
                Fragment parent = getParentFragment();
                if (parent != null) {
                    fm = parent.getChildFragmentManager();
                }
            }
            if (fm == null) {
                return;
            }
            // Searches two levels, the manager's fragments and each fragment's children, closing
            // every DramaSeriesDialog found.
            for (Fragment f : fm.getFragments()) {
                // 1) 在当前容器直属的片段中查找并关闭
                if (f instanceof DramaSeriesDialog) {
                    ((DramaSeriesDialog) f).dismissDialog();
                }
                // 2) 在该片段的子 FragmentManager 中查找
                for (Fragment cf : f.getChildFragmentManager().getFragments()) {
                    if (cf instanceof DramaSeriesDialog) {
                        ((DramaSeriesDialog) cf).dismissDialog();
                    }
                }
            }
        } catch (Throwable ignored) {}
    }
}

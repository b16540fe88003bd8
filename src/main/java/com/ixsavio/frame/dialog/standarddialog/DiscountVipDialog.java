/*
 * Shows a discount subscription offer, but only after a chain of server checks, and passes a
 * subscribe tap to the billing helper. show() first refreshes the user info, then asks for an
 * existing discount pre-order, and shows the dialog only when none exists while it requests a new
 * pre-order whose id lands in mPreorderId. Callers must set content, image, countdown, listener
 * and billing helper first, because initParamsView reads most of them once. On build,
 * updateDiscountPrice refreshes the static price fields in AppApplication asynchronously, and a
 * Handler ticks the countdown every second until onDestroyView clears it.
 */
package com.ixsavio.frame.dialog.standarddialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.ixvera.google.GooglePlayBillingHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.DiscountPreOrderBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.databinding.DialogDiscountVipBinding;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DiscountVipDialog extends DBBaseDialog<DialogDiscountVipBinding> {

    private String mContent;
    /**
     * Used only to build the BillingClient in updateDiscountPrice.
     */
    private Context mContext;
    /**
     * Network image URL; when it is null or empty the image view is hidden and the tip text keeps
     * its layout margin.
     */
    private String imageUrl;
    private long popWindowId;
    /**
     * Remaining offer time in seconds, as a decimal string; null, empty or "0" hides the countdown
     * panel, and show() also sends this same string to the server as expireTime.
     */
    private String countDown;
    private OnDialogActionListener mOnDialogActionListener;
    /**
     * Bound to the Looper of the thread that creates the dialog; it drives the once-per-second
     * countdown, and onDestroyView removes every pending callback on it.
     */
    Handler handler = new Handler();
    private GooglePlayBillingHelper mBillingHelper;
    /**
     * Set only when the googleDiscountPreOrder request in show() succeeds; until then it is null,
     * and it is passed as is with the subscribe query.
     */
    String mPreorderId;

    public DiscountVipDialog(Context context) {
        mContext = context;

    }

    /**
     * Both callbacks fire before the dialog dismisses: onSkip for the close icon and the
     * no-subscribe text, onSubscribe for the subscribe button.
     */
    public interface OnDialogActionListener {
        void onSubscribe();

        void onSkip();
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        // The price refresh starts first but finishes asynchronously, so initView labels the
        // button with whatever the static AppApplication prices hold at that moment.
        updateDiscountPrice();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // Closing and declining take the same path: notify the listener, dismiss, then reload the
        // user info and the discount price from the server.
        mBinding.ivClose.setOnClickListener(v -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onSkip();
            }
            dismissDialog();
            noSubscribe();
        });
        mBinding.tvNoSubscribe.setOnClickListener(v -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onSkip();
            }
            dismissDialog();
            noSubscribe();
        });
        mBinding.tvSubscribe.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnDialogActionListener != null) {
                    mOnDialogActionListener.onSubscribe();
                }
                // Hands the purchase to the billing helper with the current VIP product id and the
                // pre-order id; setBillingHelper must have been called before this tap.
                mBillingHelper.queryProductDetails(AccountManger.getInstance().getAndroidVipProductId(), false, false, mPreorderId);
                dismissDialog();
            }
        });
    }

    private void initView() {
        // 80% of the screen width, for example 1080 px gives 864 px, with any fraction dropped by
        // the cast.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        setSize(width, 0);
        setOutCancel(false);
        // Runs after layout so llCenter has a measured height; the background image is then set to
        // exactly that height so it spans the content block.
        mBinding.llCenter.post(() -> {
            int height = mBinding.llCenter.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = height;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(mContent)) {
                mBinding.tvTopTip.setText(mContent);
            }
        });
        // The label needs an exact product id: week, month, year or quarter each pair their cached
        // price with their period string, any other non-empty id keeps the layout's text, and a
        // null or empty id falls back to the weekly label.
        String androidVipProductId = AccountManger.getInstance().getAndroidVipProductId();
        if (!TextUtils.isEmpty(androidVipProductId)) {
            if (androidVipProductId.equals("week")) {
                mBinding.tvSubscribe.setText(AppApplication.weekVipPrice + "/" + getString(R.string.vip_state1));
            } else if (androidVipProductId.equals("month")) {
                mBinding.tvSubscribe.setText(AppApplication.monthVipPrice + "/" + getString(R.string.vip_state2));
            } else if (androidVipProductId.equals("year")) {
                mBinding.tvSubscribe.setText(AppApplication.yearVipPrice + "/" + getString(R.string.vip_state3));
            } else if (androidVipProductId.equals("quarter")) {
                mBinding.tvSubscribe.setText(AppApplication.quarterVipPrice + "/" + getString(R.string.vip_state5));
            }
        } else {
            mBinding.tvSubscribe.setText(AppApplication.weekVipPrice + "/" + getString(R.string.vip_state1));
        }


        // With an image, the tip text gets a 15 dp top margin converted by density and rounded: at
        // density 3.0, 15 × 3 + 0.5 = 45.5, stored as 45 px.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadNetImage(getActivity(), imageUrl, mBinding.ivImg);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvTopTip.getLayoutParams();
            final float scale = mBinding.tvTopTip.getResources().getDisplayMetrics().density;
            int bottomPx = (int) (15.0f * scale + 0.5f);
            layoutParams.topMargin = bottomPx;
            mBinding.tvTopTip.setLayoutParams(layoutParams);
        } else {
            mBinding.ivImg.setVisibility(View.GONE);
        }
        // countDown counts seconds from now: "3600" puts the target one hour ahead, and the panel
        // then ticks toward it.
        if (!TextUtils.isEmpty(countDown) && !countDown.equals("0")) {
            mBinding.countdown.setVisibility(View.VISIBLE);
            long currentTimeStamp = System.currentTimeMillis();
            long targetTimeStamp = currentTimeStamp + Integer.parseInt(countDown) * 1000L;
            startCountdown(targetTimeStamp);
        } else {
            mBinding.countdown.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvSubscribe.getLayoutParams();
            int topPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mBinding.tvSubscribe.getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mBinding.tvSubscribe.getResources().getDisplayMetrics());
            layoutParams.topMargin = topPx;
            mBinding.tvSubscribe.setLayoutParams(layoutParams);
        }

    }

    private void initData() {

    }

    /**
     * setContent, setImageUrl and setCountDown only store values that initView reads once, so
     * calling them after the view is built changes nothing on screen.
     */
    public void setContent(String content) {
        mContent = content;
    }

    public void setBillingHelper(GooglePlayBillingHelper billingHelper) {
        mBillingHelper = billingHelper;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPopWindowId(long popWindowId) {
        this.popWindowId = popWindowId;
    }

    public void setOnDialogActionListener(OnDialogActionListener listener) {
        mOnDialogActionListener = listener;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_discount_vip;
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, which stops the self-reposting
        // countdown runnable before the view is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void startCountdown(long targetTimeStamp) {
        try {
            // 使用 Handler 实现定时任务
            Runnable updateTimer = new Runnable() {
                @Override
                public void run() {
                    try {
                        // getTimeInMillis returns epoch milliseconds, so the remaining time is the
                        // same whatever zone the Calendar carries.
                        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                        //设置时区中国
                        long currentTimeMillis = currentTime.getTimeInMillis();

                        long remainingTime = targetTimeStamp - currentTimeMillis;

                        if (remainingTime > 0) {
                            // Splits the milliseconds with integer division and modulo: 90,061,000
                            // ms gives 1 day, 1 hour, 1 minute and 1 second. Days have no cap, so
                            // 100 or more days prints three digits.
                            long days = (remainingTime / (24 * 60 * 60 * 1000));
                            long hours = ((remainingTime / (60 * 60 * 1000)) % 24);
                            long minutes = ((remainingTime / (60 * 1000)) % 60);
                            long seconds = ((remainingTime / 1000) % 60);
                            mBinding.stvDay.setText(String.format(Locale.getDefault(), "%02d", days));
                            mBinding.stvHour.setText(String.format(Locale.getDefault(), "%02d", hours));
                            mBinding.stvMinute.setText(String.format(Locale.getDefault(), "%02d", minutes));
                            mBinding.stvSecond.setText(String.format(Locale.getDefault(), "%02d", seconds));
                        } else {
                            // 倒计时结束
                            mBinding.stvDay.setText("00");
                            mBinding.stvHour.setText("00");
                            mBinding.stvMinute.setText("00");
                            mBinding.stvSecond.setText("00");
                        }
                    } catch (NumberFormatException e) {
                        mBinding.stvDay.setText("00");
                        mBinding.stvHour.setText("00");
                        mBinding.stvMinute.setText("00");
                        mBinding.stvSecond.setText("00");
                        e.printStackTrace();
                    }
                    // 继续执行定时任务
                    handler.postDelayed(this, 1000);
                }
            };
            // The first tick is posted at once rather than delayed, so the panel is filled right
            // away instead of one second later.
            handler.post(updateTimer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 不续订
     */
    private void noSubscribe() {
        updateUserInfo();
    }

    private void updateDiscountPrice() {
        // A fresh client on every call, used only to read prices; its purchase-update listener is
        // empty because buying goes through mBillingHelper on subscribe.
        BillingClient billingClient = BillingClient.newBuilder(mContext)
                .setListener((billingResult, list) -> {
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult queryBillingResult) {
                // Only a successful connection queries prices; other results and disconnects are
                // just logged, leaving the static prices as they were.
                if (queryBillingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<QueryProductDetailsParams.Product> list = new ArrayList<>();
                    String weekVipProductId = AccountManger.getInstance().getAndroidVipProductId(); // 产品id
                    list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(weekVipProductId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    Log.e("lhd", "onSuccess: onSkuDetailsResponse 支付传入的产品ID：" + weekVipProductId);
                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(list).build();
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
                        // Process the result.
                        if (billingResult.getResponseCode() == 0 /*OK*/ && !productDetailsList.isEmpty()) {
                            Log.e("lhd", "onSuccess: onSkuDetailsResponse 查询商品成功 商品数量：" + productDetailsList.size());
                            for (ProductDetails productDetails : productDetailsList) {
                                // A product whose offer list is null ends the whole callback and
                                // skips any later products; an empty offer list skips only that
                                // product.
                                if (productDetails.getSubscriptionOfferDetails() == null) {
                                    return;
                                }
                                if (productDetails.getSubscriptionOfferDetails().isEmpty()) {
                                    continue;
                                }
                                String formattedPrice = "";
                                // With several offers, the first whose id contains
                                // "first-purchase" supplies its first pricing phase, so offers [no
                                // id, intro-first-purchase] yield the intro price; a single offer
                                // supplies its first phase directly.
                                if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                                    // 优先取首购优惠的价格
                                    for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : productDetails.getSubscriptionOfferDetails()) {
                                        if (!TextUtils.isEmpty(subscriptionOfferDetails.getOfferId()) && subscriptionOfferDetails.getOfferId().contains("first-purchase")) {
                                            ProductDetails.PricingPhase pricingPhase = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0); // 获取第一个阶段定价的价格
                                            formattedPrice = pricingPhase.getFormattedPrice(); // 获取价格字符串
                                            break;
                                        }
                                    }
                                } else {
                                    ProductDetails.PricingPhase pricingPhase = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0); // 获取第一个阶段定价的价格
                                    formattedPrice = pricingPhase.getFormattedPrice(); // 获取价格字符串
                                }
                                // If no first-purchase offer matched, the first offer without an
                                // offer id supplies the price; if there is none, the empty string
                                // is still written to the static field below.
                                if (formattedPrice.isEmpty()) {
                                    // 没有首购优惠时取无 offerId 的基础方案价格
                                    for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : productDetails.getSubscriptionOfferDetails()) {
                                        if (TextUtils.isEmpty(subscriptionOfferDetails.getOfferId())) {
                                            ProductDetails.PricingPhase pricingPhase = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0); // 获取第一个阶段定价的价格
                                            formattedPrice = pricingPhase.getFormattedPrice(); // 获取价格字符串
                                            break;
                                        }
                                    }
                                }
                                // Matches the product id by substring, in the order week, month,
                                // year, quarter, so an id holding several of these words goes to
                                // the first; initView needs an exact match instead.
                                if (weekVipProductId.contains("week")) {
                                    AppApplication.weekVipPrice = formattedPrice;
                                    Log.d("lhd", "onBillingSetupFinished: 周卡price" + formattedPrice);
                                } else if (weekVipProductId.contains("month")) {
                                    AppApplication.monthVipPrice = formattedPrice;
                                    Log.d("lhd", "onBillingSetupFinished: 月卡price" + formattedPrice);
                                } else if (weekVipProductId.contains("year")) {
                                    AppApplication.yearVipPrice = formattedPrice;
                                    Log.d("lhd", "onBillingSetupFinished: 年卡price" + formattedPrice);
                                } else if (weekVipProductId.contains("quarter")) {
                                    AppApplication.quarterVipPrice = formattedPrice;
                                    Log.d("lhd", "onBillingSetupFinished: 季卡price" + formattedPrice);
                                }
                            }
                        } else {
                            Log.d("lhd", "onBillingSetupFinished: 查询周卡价格失败");
                        }
                    });
                } else {
                    Log.e("Billing", "Google Play 结算服务未就绪: " + queryBillingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("Billing", "Google Play 结算服务断开");
            }
        });
    }


    private void updateUserInfo() {
        // Reloads the user from getUserInfoV2 and stores it in AccountManger, then reruns
        // updateDiscountPrice so the cached price follows the possibly changed product id.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("getUserInfoV2", map, new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo result) {
                AccountManger.getInstance().setUserInfo(result);
                Log.d("lhd-discountlevel", AccountManger.getInstance().getUserDiscountLevel());
                updateDiscountPrice();
            }

            @Override
            public void onFail(String code, String msg) {
                Log.e("lhd", "getMineData onFail: " + code + msg);
            }
        });
    }

    /**
     * The dialog appears only if the refreshed user has a VIP product id and the server reports no
     * existing discount pre-order; if either of the first two requests fails, it stays hidden.
     */
    public void show(FragmentManager manager) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("getUserInfoV2", map, new ICallback<UserInfo>(false) {
            @Override
            public void onSuccess(UserInfo result) {
                AccountManger.getInstance().setUserInfo(result);
                // Only null counts as no discount here; an empty id passes this check and later
                // gets the weekly label.
                if (AccountManger.getInstance().getAndroidVipProductId() == null) {
                    Log.d("lhd", "show: 用户没有折扣资格,不展示折扣弹窗");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", AccountManger.getInstance().getUserId());
                    addPost("vip/vipOrder/getDiscountPreOrder", map, new ICallback<DiscountPreOrderBean>(false) {
                        @Override
                        public void onSuccess(DiscountPreOrderBean result) {
                            // A null result means no pending pre-order, so a new one is requested
                            // and the dialog shown without waiting for it; mPreorderId is filled
                            // in only if that request succeeds.
                            if (result == null) {
                                // 请求生成预订单
                                Map<String, Object> map = new HashMap<>();
                                map.put("productId", AccountManger.getInstance().getAndroidVipProductId());
                                map.put("userId", AccountManger.getInstance().getUserId());
                                // Sends the same countDown string the dialog counts down from, so
                                // setCountDown must be called before show().
                                map.put("expireTime", countDown);
                                map.put("discountId", AccountManger.getInstance().getDiscountId());
                                addPost("vip/vipOrder/googleDiscountPreOrder", map, new ICallback<String>(false) {
                                    @Override
                                    public void onSuccess(String result) {
                                        mPreorderId = result;
                                        Log.d("lhd-GOOGLE_DISCOUNT_PRE_ORDER", "onSuccess: GOOGLE_DISCOUNT_PRE_ORDER");
                                    }

                                    @Override
                                    public void onFail(String code, String msg) {

                                    }
                                });
                                showDialog(manager);
                            } else {
                                Log.d("lhd", "存在之前的预订单，不再展示新弹窗");
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                        }
                    });

                }
            }

            @Override
            public void onFail(String code, String msg) {
                Log.e("lhd", "getMineData onFail: " + code + msg);
            }
        });
    }
}

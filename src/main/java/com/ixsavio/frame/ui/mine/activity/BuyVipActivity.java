/*
 * Runs the VIP subscription purchase screen: it loads the user's profile, builds a selectable list
 * of plans, prices each plan from Google Play Billing product details, and drives purchases and
 * restores through a server pre-order and server verification. Control flows from onInitView to
 * the presenter's getMineData callback, then vipMenuList, initBanner and updateMenuListPrice.
 * Separately, onResume fetches a discount pre-order and re-runs the pricing pass. A pay click
 * creates a server pre-order and queries product details with that id; the billing helper's
 * callbacks then launch the purchase, log analytics, verify with the server and consume the token.
 * filteredList, mAdapter and mBillingHelper are shared across these asynchronous callbacks, so
 * mBillingHelper must exist before any pricing or pay step runs.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixvera.google.GooglePlayBillingHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.bean.DiscountPreOrderBean;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityBuyVipBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.BuyVipAdapter;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.network.noHttp.ProgressUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IMineView for MinePresenter, receiving getMineData and vipMenuList results, and
 * hands that presenter to PageStatisticsManager through getBasePresenter.
 */
public class BuyVipActivity extends BaseBindingActivity<MinePresenter, ActivityBuyVipBinding> implements IMineView, PageStatisticsManager.BasePresenterProvider {

    /**
     * Created anew on each initBanner call; null until the plan list first arrives, which is why
     * the pay handlers check it before reading the selected item.
     */
    private BuyVipAdapter mAdapter;
    /**
     * Set only by initView; showContent reads it to load URLs or HTML.
     */
    private AgentWeb mAgentWeb;
    private UserInfo mUserInfo;
    /**
     * First plan of the latest menu list; keeps its previous value when a list arrives empty.
     */
    private BuyVipBean mVipBean;
    /**
     * Google order id of the most recent successful purchase, set in onPurchaseSuccess.
     */
    private String orderNo;
    /**
     * Created in googlePayMoney from onInitView and used for pricing, purchase, restore and
     * consumption until onDestroy ends its connection.
     */
    private GooglePlayBillingHelper mBillingHelper;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;
    /**
     * Limits the product_miss toast for response code -999 to one showing per activity instance.
     */
    private boolean cantFindProductShowOnce = false;
    /**
     * Plans shown in the list; initBanner clears and refills it, updateMenuListPrice rewrites its
     * items in place, and the adapter is built over this same list.
     */
    List<BuyVipBean> filteredList = new ArrayList<>();
    /**
     * expireTime, discountProductId and preDiscountOrderId come from the discount pre-order
     * fetched in updateDiscountInfo; discountProductId stays null until that call succeeds.
     */
    private long expireTime;
    private String discountProductId;
    /**
     * preOrderId holds the server order id from preGooglePayVip, passed on to the product query
     * that starts a purchase.
     */
    private String preOrderId, preDiscountOrderId;
    private boolean firstClick = true;


    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        // Type 4097 re-fetches user data with getMineData(false), which leads back through
        // getMineData(UserInfo) to a fresh plan list; onInitView and refreshData pass true
        // instead.
        if (messageEvent.getType() == 4097) {
            mPresenter.getMineData(false);
        }
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void onInitView() {
        // 开始权益页面统计
        PageStatisticsManager.getInstance().recordBuyVipOpen();
        PageStatisticsManager.getInstance().startBuyVipStayTimeRecord(this);
        // The billing helper must exist before the plan list arrives, since initBanner's pricing
        // pass and the pay flow both call mBillingHelper; getMineData then starts the asynchronous
        // profile-then-plan-list chain.
        googlePayMoney();
        mPresenter.getMineData(true);
        initData();


        // These loggers are read only in onPurchaseSuccess, which needs a purchase the user has
        // started, so assigning them after the requests begin is enough.
        logger = AppEventsLogger.newLogger(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    private void initData() {


        // Config key 27 supplies rule markup for tvRule; a failed lookup leaves the text as laid
        // out.
        AgreementUtils.getConfigData(this, 27, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("OkHttp", "onSuccess: getConfigData " + data);
                // fromHtml turns the config markup into styled text before it is set on tvRule.
                mBinding.tvRule.setText(YwtCommonUtils.fromHtml(data));
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });

    }

    /**
     * Builds the AgentWeb instance inside the webView container that showContent relies on;
     * showContent must not run before this has set mAgentWeb.
     */
    private void initView() {

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, lp)
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();

        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(IxveRaTools.getColor(R.color.color_212327));

        // Replaces the WebViewClient so that after every page load a script sets the text colour
        // of every element to the same yellow that loadHtmlContentWithColor uses.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 修改网页中的文本颜色
                String yellowColor = "#F6E232";
                String js = "javascript:(function() {" +
                        "var allElements = document.getElementsByTagName('*');" +
                        "for(var i = 0; i < allElements.length; i++) {" +
                        "   allElements[i].style.color = '" + yellowColor + "';" +
                        "}" +
                        "})()";
                mAgentWeb.getJsAccessEntrace().quickCallJs(js);
            }
        });
    }

    private void googlePayMoney() {

        // The callbacks below carry purchase, product-details and restore results; startConnection
        // at the end opens the billing connection that onDestroy closes.
        mBillingHelper = new GooglePlayBillingHelper(this, new GooglePlayBillingHelper.BillingCallback() {
            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                Log.e("OkHttp", "onSuccess: onPurchaseSuccess");
                // The price is looked up from the first product id for the analytics events only;
                // e.g. subscribe_vip_month logs 36.99 USD, while any id not listed, including a
                // swapped discount id, logs 0.0.
                double price = 0.0;
                // 映射 productId 对应的价格（美元）
                switch (purchase.getProducts().get(0)) {
                    case "subscribe_vip_week":
                        price = 14.99;
                        break;
                    case "subscribe_vip_month":
                        price = 36.99;
                        break;
                    case "subscribe_vip_quarter":
                        price = 79.99;
                        break;
                    case "subscribe_vip_year":
                        price = 234.99;
                        break;
                    default:
                        break;
                }
                orderNo = purchase.getOrderId();
                // The same bundle of order, product and user ids is attached to the Facebook
                // purchase event.
                Bundle params = new Bundle();
                params.putString("order_id", purchase.getOrderId());
                params.putString("product_id", purchase.getProducts().get(0));
                params.putString("user_id", mUserInfo.getUserId());

                // 记录购买事件到 Facebook
                logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED, price, params);

                // 记录购买事件到 Firebase
                try {
                    FirebaseEventUtils.logPurchase(mFirebaseAnalytics, "USD",
                            price, purchase.getOrderId(), purchase.getProducts().get(0));
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging purchase event: " + e.getMessage());
                }

                // The dialog shown here is dismissed by either branch of requestBackstageOrderNo's
                // server callback.
                ProgressUtils.showDialog(BuyVipActivity.this, "");
                requestBackstageOrderNo(purchase);
            }

            @Override
            public void onPurchaseFailure(int responseCode) {
                Log.e("OkHttp", "onSuccess: onPurchaseFailure " + responseCode);
                ProgressUtils.dissDialog();
                // Code -999 shows product_miss only the first time, every other code shows
                // purchase_fail each time, and the dialog is dismissed in both cases.
                if (responseCode == -999) {
                    if (!cantFindProductShowOnce) {
                        ToastUtils.showShort(getResources().getString(R.string.product_miss));
                        cantFindProductShowOnce = true;
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.purchase_fail));
                }
            }

            @Override
            public void onProductDetailsRetrieved(ProductDetails productDetails, String preOrderId) {
                // Reached after a pay click's queryProductDetails call with the pre-order id; the
                // selected plan's isFirstPurchase flag and the account's Android VIP product id go
                // with it into the purchase flow.
                Log.e("OkHttp", "onSuccess: onProductDetailsRetrieved==" + productDetails.getName());
                // 获取商品详细信息成功后启动购买流程
                mBillingHelper.launchPurchaseFlow(BuyVipActivity.this, productDetails,
                        preOrderId, AccountManger.getInstance().getAndroidVipProductId(), mAdapter.getSelectedItem().getIsFirstPurchase());
            }

            @Override
            public void onRePurchaseSuccess(List<Purchase> purchaseList) {
                // 消耗所有未消耗订单
                if (purchaseList.isEmpty()) {
                    toast(getString(R.string.nothing_to_restore));
                    Log.d("lhd", "无可恢复订单");
                } else {
                    // Each purchase is flattened into a map of its token, state, time, signature,
                    // raw JSON, account identifiers and quantity for the restore request;
                    // productId holds the purchase's whole product list, not one id.
                    List<Map<String, Object>> listMap = new ArrayList<>();
                    for (Purchase purchase : purchaseList) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", purchase.getOrderId());
                        map.put("purchaseToken", purchase.getPurchaseToken());
                        map.put("purchaseState", purchase.getPurchaseState());
                        map.put("purchaseTime", purchase.getPurchaseTime());
                        map.put("packageName", purchase.getPackageName());
                        map.put("productId", purchase.getProducts());
                        map.put("purchaseSignature", purchase.getSignature());
                        map.put("purchaseJson", purchase.getOriginalJson());
                        map.put("purchaseAccountId", purchase.getAccountIdentifiers().getObfuscatedAccountId());
                        map.put("purchaseAccountName", purchase.getAccountIdentifiers().getObfuscatedProfileId());
                        map.put("purchaseDeveloperPayload", purchase.getDeveloperPayload());
                        map.put("quantity", purchase.getQuantity());
                        listMap.add(map);

                    }
                    // The restore request is posted with runOnUiThread; on success only the tokens
                    // the server returns are consumed and the screen closes, while on failure
                    // nothing is consumed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonRequestUtils.restoreGooglePayVip(mPresenter, listMap, new ICallback<List<String>>() {
                                @Override
                                public void onSuccess(List<String> stringList) {
                                    Log.d("lhd", "恢复订单成功");
                                    for (String purchaseToken : stringList) {
                                        mBillingHelper.consumePurchase(purchaseToken);
                                    }
                                    toast(getString(R.string.restore_success));
                                    finish();
                                }

                                @Override
                                public void onFail(String code, String msg) {
                                    Log.d("lhd", "恢复订单失败" + msg);
                                    toast(getString(R.string.restore_fail));
                                }
                            });
                        }
                    });
                }
            }

            // A failed restore query produces no message or state change here.
            @Override
            public void onRePurchaseFailure(int responseCode) {

            }
        });

        mBillingHelper.startConnection();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void initBanner(List<BuyVipBean> dataList) {
        // mVipBean takes the first plan only when the list is non-empty.
        if (!dataList.isEmpty())
            mVipBean = dataList.get(0);

        // 过滤掉当前用户等级

        filteredList.clear();
        // When the user holds a VIP type, plans whose mapped type equals it are dropped, e.g. a
        // user of type 2 no longer sees the plan that maps to 2; with no user data or type 0,
        // every plan is kept.
        if (mUserInfo != null && mUserInfo.getVipType() > 0) {
            for (BuyVipBean vipBean : dataList) {
                if (Utils.transListVipType(vipBean.getType()) != mUserInfo.getVipType()) {
                    filteredList.add(vipBean);
                }
            }
        } else {
            filteredList.addAll(dataList);
        }
        // A new adapter over filteredList replaces any earlier one, so a repeated call after event
        // 4097 or refreshData rebuilds the list view.
        mAdapter = new BuyVipAdapter(this, filteredList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.vipList.setLayoutManager(manager);
        // Old decorations are removed first because initBanner can run more than once, and the
        // offsets would otherwise stack on every reload.
        while (mBinding.vipList.getItemDecorationCount() > 0) {
            mBinding.vipList.removeItemDecorationAt(0);
        }
        int spacing = (int) getResources().getDimension(R.dimen.dp_0_5);
        // RecyclerView adds the insets of all decorations together, so each row gets spacing on
        // top and spacing plus 10 pixels at the bottom.
        mBinding.vipList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = spacing;
                outRect.bottom = spacing;
            }
        });
        mBinding.vipList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = 10;
            }
        });
        mBinding.vipList.setAdapter(mAdapter);
        // Pricing runs right after the adapter is attached, so discount data already loaded by
        // onResume is applied to the new items.
        updateMenuListPrice();
        // Config key 29 toggles the adapter's show state: only the exact value "1" turns it on,
        // and any other value, empty text included, turns it off.
        AgreementUtils.getConfigData(this, 29, new ICallback<String>(false) {

            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data) && Objects.equals("1", data)) {
                    mAdapter.setShowState(true);
                } else {
                    mAdapter.setShowState(false);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });

    }


    @Override
    public void getMineData(UserInfo userInfo) {
        mUserInfo = userInfo;
        // The nickname is shown only while logged in.
        mBinding.tvName.setText(!AccountManger.getInstance().isLogin() ? getString(R.string.not_logged_in) : userInfo.getNickName());
        // 当前用户身份
        int vipType = userInfo.getVipType();
        // A VIP type below 1 hides the membership card and middle view; type 9 gets its own label
        // pair, and any other positive type gets the membership-level label.
        if (vipType < 1) {
            mBinding.myVipCard.setVisibility(View.GONE);
            mBinding.middleView.setVisibility(View.GONE);
            mBinding.myVipLabel.setText(getString(R.string.choose_subs_plan));
        } else {
            mBinding.myVipCard.setVisibility(View.VISIBLE);
            mBinding.middleView.setVisibility(View.VISIBLE);
            mBinding.myVipLabel.setText(getString(R.string.mine_show_vip));
            if (vipType == 9) {
                mBinding.myVipLabel.setText(getString(R.string.my_vip));
                mBinding.changePlanLabel.setText(getString(R.string.choose_subs_plan));
            } else {
                mBinding.changePlanLabel.setText(getString(R.string.mine_membership_level));
            }
        }
        YwtCommonUtils.showVipTopBg(mBinding.ivVipTopBg, vipType);
        YwtCommonUtils.showVipCardColor(mBinding.tvName, vipType);
        YwtCommonUtils.showVipCardColor(mBinding.tvContent, vipType);
        // The expiry date appears only when the user is logged in, isVip is 1 and vipType is
        // positive; otherwise the no-VIP tip is shown.
        mBinding.tvContent.setText(AccountManger.getInstance().isLogin() && userInfo.getIsVip() == 1 &&
                userInfo.getVipType() > 0 ? getString(R.string.will_expire_on) + " " + YwtCommonUtils.yearMontyShow(this, userInfo.getVipOverTime()) : getString(R.string.mine_no_vip_tip));

        // The plan list is requested only after user data arrives, so initBanner can filter by the
        // user's VIP type.
        mPresenter.vipMenuList();
    }

    @Override
    public void vipMenuList(List<BuyVipBean> list) {
        initBanner(list);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onEvent() {
        // 设置返回按钮点击事件
        if (mBinding.tbvTitleBar != null && mBinding.tbvTitleBar.getBackView() != null) {
            // The back arrow uses the same exit interception as onBackPressed and finishes only
            // when PageStatisticsManager does not take over.
            mBinding.tbvTitleBar.getBackView().setOnClickListener(v -> {
                // 尝试拦截退出，如果拦截成功则不执行finish
                if (!PageStatisticsManager.getInstance().tryInterceptBuyVipExit(this)) {
                    finish();
                }
            });
        }
        // The right title action starts a restore, and queryPurchases answers through
        // onRePurchaseSuccess.
        mBinding.tbvTitleBar.setOnRightClick(() -> {
            mBillingHelper.queryPurchases();
        });
        click(mBinding.tvVipRecord, o -> {
            openActivity(VipRecordActivity.class);
        });
        click(mBinding.tvVipDiscount, o -> {
            openActivity(VipDiscountActivity.class);
        });

        click(mBinding.tvPay, o -> {
            // 用户权益页 游客点击支付，提示登录
            if (AccountManger.getInstance().isGuestUser()) {
                // For guests, the listener's skipLogin callback runs the same pre-order and
                // product query as for a signed-in user, and the click handler returns either way.
                YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                    @Override
                    public void skipLogin() {
                        if (mAdapter == null) {
                            Log.d("lhd", "未选择vip条目");
                            return;
                        }

                        BuyVipBean vipBean = mAdapter.getSelectedItem();
                        if (vipBean == null) return;
                        ProgressUtils.showDialog(BuyVipActivity.this, "");
                        // Every character except digits and dots is stripped from the display
                        // price before the server pre-order, e.g. "US$1,234.50" becomes "1234.50".
                        CommonRequestUtils.preGooglePayVip(mPresenter, mUserInfo.getUserId(), vipBean.getProductId(), vipBean.getTotalPrice().replaceAll("[^0-9.]", ""), new ICallback<String>() {
                            @Override
                            public void onSuccess(String orderId) {
                                Log.d("lhd", "后台谷歌预支付成功");
                                preOrderId = orderId;
                                mBillingHelper.queryProductDetails(vipBean.getProductId(), false, false, preOrderId);
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                Log.d("lhd", "后台谷预支付失败" + msg);
                            }
                        });
                    }
                });
                return;
            }

            if (mAdapter == null) {
                Log.d("lhd", "未选择vip条目");
                return;
            }
            BuyVipBean vipBean = mAdapter.getSelectedItem();
            if (vipBean == null) return;
            ProgressUtils.showDialog(this, "");
            // On a successful pre-order the returned id is stored and passed to
            // queryProductDetails, whose onProductDetailsRetrieved callback launches the purchase;
            // on failure only a log line is written.
            CommonRequestUtils.preGooglePayVip(mPresenter, mUserInfo.getUserId(), vipBean.getProductId(), vipBean.getTotalPrice().replaceAll("[^0-9.]", ""), new ICallback<String>() {
                @Override
                public void onSuccess(String orderId) {
                    Log.d("lhd", "后台谷歌预支付成功");
                    preOrderId = orderId;
                    mBillingHelper.queryProductDetails(vipBean.getProductId(), false, false, preOrderId);
                }

                @Override
                public void onFail(String code, String msg) {
                    Log.d("lhd", "后台谷预支付失败" + msg);
                }
            });
        });
    }

    @Override
    public void onError() {
        super.onError();
        ProgressUtils.dissDialog();
    }

    private void requestBackstageOrderNo(Purchase purchase) {
        // The product id sent for verification is that of the plan selected when the purchase
        // completes, which may be a swapped discount id.
        BuyVipBean vipBean = mAdapter.getSelectedItem();
        Log.d("lhd", "购买成功，向后台发起验证请求，productId参数为" + vipBean.getProductId());
        // The token is consumed only after the server accepts it; on failure the purchase stays
        // unconsumed and the user stays on the screen.
        CommonRequestUtils.googleVipPay(mPresenter, vipBean.getProductId(), purchase.getPurchaseToken(), new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
                ProgressUtils.dissDialog();
                toast(BuyVipActivity.this.getString(R.string.vip_order));
                // 校验成功后，消耗订单
                mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                Log.d("lhd", "后台返回成功");
                finish();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                ProgressUtils.dissDialog();
                toast(BuyVipActivity.this.getString(R.string.vip_fail));
            }
        });
    }

    @Override
    public void vipOrderPayResult(String data) {
        // Any value other than "1" is reported as failure, and the screen closes in both cases.
        toast(getString("1".equals(data) ? R.string.vip_order : R.string.vip_fail));
        finish();
    }


    public void showContent(String content) {
        // Empty content or the literal text "null" hides the web view; content starting with
        // "http" (https too) loads as a URL, and anything else is wrapped as HTML.
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            mBinding.webView.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(content) && content.startsWith("http")) {
                mAgentWeb.getUrlLoader().loadUrl(content);
            } else {
                if (!TextUtils.isEmpty(content)) {
                    mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, loadHtmlContentWithColor(content), "text/html", "utf-8", null);
                }
            }
        }
    }

    /**
     * Formats content into an HTML page with yellow 15px text and a script that scales every image
     * to full width after load. The %% escapes render as a literal 100%, and percent signs inside
     * content cause no trouble because content is a format argument rather than part of the
     * template.
     */
    public static String loadHtmlContentWithColor(String content) {
        String fontColor = "#F6E232"; // 字体颜色
        String htmlFormat = "<html> \n" +
                "<head> \n" +
                "<style type=\"text/css\"> \n" +
                "body {font-size:15px; word-wrap:break-word; color:%s;}\n" +
                "</style> \n" +
                "</head> \n" +
                "<body><script type='text/javascript'>" +
                "window.onload = function(){\n" +
                "var $img = document.getElementsByTagName('img');\n" +
                "for(var i = 0; i < $img.length; i++){\n" +
                "    $img[i].style.width = '100%%';\n" +
                "    $img[i].style.height = 'auto';\n" +
                "}\n" +
                "}" +
                "</script>%s</body></html>";
        return String.format(htmlFormat, fontColor, content);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //GooglePay
        if (mBillingHelper != null) {
            // mBillingHelper is null only if the activity is destroyed before onInitView ran.
            mBillingHelper.endConnection();
        }
    }

    public void refreshData() {
        // Re-runs the profile-then-plan-list chain with getMineData(true).
        mPresenter.getMineData(true);
    }

    @Override
    protected void onResume() {
        // Each resume logs a Firebase view and re-fetches the discount pre-order through
        // updateDiscountInfo, so the list is repriced whenever the screen comes back.
        FirebaseEventUtils.logView("BuyVipActivity", this);
        super.onResume();
        updateDiscountInfo();
        // 继续VIP权益页面停留时间计时
        PageStatisticsManager.getInstance().resumeBuyVipStayTimeRecord(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 记录VIP权益页面事件（包括停留时间）
        PageStatisticsManager.getInstance().recordBuyVipExit();
        // 暂停VIP权益页面停留时间计时
        PageStatisticsManager.getInstance().pauseBuyVipStayTimeRecord();
    }

    /**
     * 提供当前页面的 Presenter（BasePresenterProvider接口实现）
     */
    @Override
    public MinePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // 尝试拦截返回操作，如果拦截成功则不执行父类返回
        if (!PageStatisticsManager.getInstance().tryInterceptBuyVipExit(this)) {
            super.onBackPressed();
        }
    }

    private void updateDiscountInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        // Success and failure both end in updateMenuListPrice, so product prices are requested
        // even when no discount exists.
        mPresenter.addPost("vip/vipOrder/getDiscountPreOrder", map, new ICallback<DiscountPreOrderBean>(false) {
            @Override
            public void onSuccess(DiscountPreOrderBean data) {

                Log.d("lhd-updateDiscountInfo", "onSuccess: " + data.toString());

                // The fields are assigned before updateMenuListPrice so its product-id swap sees
                // the new discount.
                expireTime = data.getExpireAt();
                preDiscountOrderId = data.getOrder().getOrderNo();
                discountProductId = data.getProductId();

                updateMenuListPrice();
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                updateMenuListPrice();
            }
        });
    }

    private void updateMenuListPrice() {
        // While the plan list has not arrived, filteredList is empty and the loop does nothing;
        // initBanner calls this again once items exist.
        for (BuyVipBean buyVipBean : filteredList) {
            if (!TextUtils.isEmpty(buyVipBean.getProductId())) {
                // The discount id is matched by substring in the order week, month, year, quarter,
                // and replaces the id of only the plan with the matching base id. For example, an
                // id containing "month" rewrites only subscribe_vip_month, marking it
                // first-purchase "1" with the discount expiry. Once swapped, the base id no longer
                // matches, so repeated calls leave that item as it is.
                if (!TextUtils.isEmpty(discountProductId)) {
                    if (discountProductId.contains("week")) {
                        if (buyVipBean.getProductId().equals("subscribe_vip_week")) {
                            buyVipBean.setProductId(discountProductId);
                            buyVipBean.setExpireTime(expireTime);
                            buyVipBean.setIsFirstPurchase("1");
                        }
                    } else if (discountProductId.contains("month")) {
                        if (buyVipBean.getProductId().equals("subscribe_vip_month")) {
                            buyVipBean.setProductId(discountProductId);
                            buyVipBean.setExpireTime(expireTime);
                            buyVipBean.setIsFirstPurchase("1");
                        }
                    } else if (discountProductId.contains("year")) {
                        if (buyVipBean.getProductId().equals("subscribe_vip_year")) {
                            buyVipBean.setProductId(discountProductId);
                            buyVipBean.setExpireTime(expireTime);
                            buyVipBean.setIsFirstPurchase("1");
                        }
                    } else if (discountProductId.contains("quarter")) {
                        if (buyVipBean.getProductId().equals("subscribe_vip_quarter")) {
                            buyVipBean.setProductId(discountProductId);
                            buyVipBean.setExpireTime(expireTime);
                            buyVipBean.setIsFirstPurchase("1");
                        }
                    }
                }

                // The flag is captured before the asynchronous query, so the callback prices each
                // plan by its first-purchase state at request time.
                boolean isFirstBuy = buyVipBean.getIsFirstPurchase().equals("1");
                // Each plan issues its own query, and each callback updates only its own plan
                // before refreshing the whole adapter.
                mBillingHelper.queryProductDetails(buyVipBean.getProductId(), false, true, new GooglePlayBillingHelper.ProductDetailsCallback() {
                    @Override
                    public void onSuccess(ProductDetails productDetails) {
                        Log.d("lhd-queryProductDetails", "onSuccess: 开始更新价格");
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            String productPrice = "";
                            // With several offers, a first buyer gets the first phase of the first
                            // offer whose id contains "first-purchase", and others get the base
                            // plan, meaning the offer with no id.
                            if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                                for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                                    if (isFirstBuy) {
                                        if (!TextUtils.isEmpty(offer.getOfferId()) && offer.getOfferId().contains("first-purchase")) {
                                            productPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                            break;
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(offer.getOfferId())) {
                                            productPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // With a single offer, a first buyer gets its first phase, and
                                // others get the second phase when there are two or more, e.g.
                                // phases [intro, regular] price a returning buyer at regular.
                                if (isFirstBuy) {
                                    productPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                } else {
                                    if (productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() > 1) {
                                        productPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                                    } else {
                                        productPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                    }
                                }
                            }

                            // If no matching offer was found, the base plan's first phase is the
                            // fallback; the price stays empty when no base plan exists.
                            if (productPrice.isEmpty()) {
                                for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
                                    if (TextUtils.isEmpty(offer.getOfferId())) {
                                        productPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                        break;
                                    }
                                }
                            }
                            buyVipBean.setTotalPrice(productPrice);
                            // Crossed and unit prices are recomputed only when the server already
                            // supplied one; the currency symbol comes from the first offer's first
                            // phase and the amount from Utils helpers keyed by product id.
                            if (!TextUtils.isEmpty(buyVipBean.getCrossedPrice())) {
                                String currencySymbol = Utils.getCurrencySymbol(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());
                                String priceDiff = Utils.getCalculateCrossPrice(productPrice, productDetails.getProductId());
                                buyVipBean.setCrossedPrice(currencySymbol + priceDiff);
                            }
                            if (!TextUtils.isEmpty(buyVipBean.getUnitPrice())) {
                                String currencySymbol = Utils.getCurrencySymbol(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());
                                String priceDiff = Utils.getCalculateUnitPrice(productPrice, productDetails.getProductId());
                                buyVipBean.setUnitPrice(currencySymbol + priceDiff);
                            }
                            // The adapter refresh is posted with runOnUiThread so it runs on the
                            // UI thread whichever thread delivers this callback.
                            runOnUiThread(() -> {
                                mAdapter.notifyDataSetChanged();
                            });
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.e("BuyVipActivity", "Failed to get product price: " + errorCode);
                        // On lookup failure the server's prices are kept and a "$" is put in front
                        // of each one that does not already start with it. A value that is already
                        // empty stays empty apart from the symbol.
                        runOnUiThread(() -> {
                            if (buyVipBean.getTotalPrice() == null || !buyVipBean.getTotalPrice().startsWith("$")) {
                                buyVipBean.setTotalPrice("$" + buyVipBean.getTotalPrice());
                            }
                            if (buyVipBean.getCrossedPrice() != null && !TextUtils.isEmpty(buyVipBean.getCrossedPrice()) && !buyVipBean.getCrossedPrice().startsWith("$")) {
                                buyVipBean.setCrossedPrice("$" + buyVipBean.getCrossedPrice());
                            }
                            if (buyVipBean.getUnitPrice() != null && !TextUtils.isEmpty(buyVipBean.getUnitPrice()) && !buyVipBean.getUnitPrice().startsWith("$")) {
                                buyVipBean.setUnitPrice("$" + buyVipBean.getUnitPrice());
                            }
                            mAdapter.notifyDataSetChanged();
                        });
                    }
                }, null);

            }
        }
    }
}

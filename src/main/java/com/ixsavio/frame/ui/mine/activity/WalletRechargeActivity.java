/*
 * Runs a coin top-up screen with three parts: a notice in an embedded web view, a list of up to
 * three recharge packages priced through Google Play Billing, and buttons to buy or restore
 * purchases. A buy tap first asks the backend for a pre-order id. It then queries the Google
 * product, and the details callback launches the purchase flow. A successful purchase is reported
 * to the backend with that pre-order id, consumed, logged to Facebook and Firebase, and announced
 * on EventBus. Restore sends the fields of existing purchases to the backend and consumes the ids
 * it returns.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixvera.google.GooglePlayBillingHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.bean.WalletRechargeBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityWalletRechargeBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.WalletRechargeAdapter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Gets presenter results through the IMineView methods rechargeMenuList and getMineData, which are
 * overridden below, and reacts to billing results through the callback built in googlePayMoney.
 */
public class WalletRechargeActivity extends BaseBindingActivity<MinePresenter, ActivityWalletRechargeBinding> implements IMineView {

    // 选中Id
    String selectId = "";
    /**
     * Pre-order id from the latest successful preGooglePay call. It is read when the purchase flow
     * is launched and again when the finished purchase is reported in requestBackstageOrderNo.
     */
    String mPreOrderId;
    /**
     * Filled from the user info that the presenter returns after getMineData(true) in onInitView.
     */
    String mUserId;
    // Google Play
    private GooglePlayBillingHelper mBillingHelper;

    /**
     * Set to the Google order id on each successful purchase.
     */
    private String orderNo;
    private WalletRechargeAdapter mAdapter;
    private AgentWeb mAgentWeb;

    /**
     * 是否已提示过找不到商品
     */
    private boolean cantFindProductShowOnce = false;

    private boolean firstClick = true;

    private AppEventsLogger logger; // Facebook 应用事件记录
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void onInitView() {
        initView();
        mPresenter.getMineData(true);
        initData();
        googlePayMoney();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Stay-time recording starts here and again in every onResume, pauses in onPause and is
        // reset in onDestroy.
        PageStatisticsManager.getInstance().startWalletStayTimeRecord(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatisticsManager.getInstance().startWalletStayTimeRecord(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageStatisticsManager.getInstance().pauseWalletStayTimeRecord();
    }

    private void initView() {
        // The web view fills the whole parent container given by mBinding.webView.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, params)
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(IxveRaTools.getColor(R.color.main_color));

        // Replacing the WebViewClient lets every finished page load run the script below, which
        // sets the text colour of every element to the same value loadHtmlContentWithColor uses.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String javascript = "javascript:(function() {" +
                        "var allElements = document.getElementsByTagName('*');" +
                        "for(var i = 0; i < allElements.length; i++) {" +
                        "   allElements[i].style.color = '" + "#F6E232" + "';" +
                        "}" +
                        "})()";
                mAgentWeb.getJsAccessEntrace().quickCallJs(javascript);
            }
        });

    }

    private void initData() {
        // Config entry 26 supplies the notice content, either a URL or an HTML fragment, which
        // showContent tells apart. A failed request leaves the web view empty.
        AgreementUtils.getConfigData(this, 26, new ICallback<String>() {
            @Override
            public void onSuccess(String value) {
                showContent(value);
            }

            @Override
            public void onFail(String result, String errorMsg) {
            }
        });

        // The Facebook logger must exist before any purchase callback runs, because
        // onPurchaseSuccess logs through it.
        logger = AppEventsLogger.newLogger(this);
    }

    private void googlePayMoney() {
        mBillingHelper = new GooglePlayBillingHelper(this, new GooglePlayBillingHelper.BillingCallback() {

            @Override
            public void onPurchaseSuccess(Purchase purchase) {
                Log.e("lhd", "onSuccess: onPurchaseSuccess" + purchase.toString());
                requestBackstageOrderNo(purchase);
                String productId = purchase.getProducts().get(0);
                double amount = 0; // 商品金额
                // Maps the Google product id to the amount sent to analytics. For example, coin2
                // logs 36.99, while coin4 to coin6 and any other id leave the amount at 0.
                switch (productId) {
                    case "coin1":
                        amount = 3;
                        break;
                    case "coin2":
                        amount = 36.99;
                        break;
                    case "coin3":
                        amount = 99.99;
                        break;
                }

                orderNo = purchase.getOrderId();
                // 记录购买事件到Facebook应用事件
                Bundle params = new Bundle();
                params.putString("order_id", purchase.getOrderId());
                params.putString("product_id", purchase.getProducts().get(0));
                params.putString("user_id", AccountManger.getInstance().getUserId());

                // 标准购买事件；amount: 购买金额，params: 可选的事件参数
                logger.logEvent("fb_mobile_purchase", amount, params);

                // A failure while logging to Firebase is caught and written to the log, so it
                // cannot stop the EventBus post below.
                try {
                    FirebaseEventUtils.logPurchase(
                            mFirebaseAnalytics,
                            "USD",
                            amount,
                            purchase.getOrderId(),
                            purchase.getProducts().get(0)
                    );
                } catch (Exception e) {
                    Log.e("FirebaseAnalytics", "Error logging purchase event: " + e.getMessage());
                }
                EventBus.getDefault().post(new MessageEvent<>(4094));
            }

            @Override
            public void onPurchaseFailure(int billingResponseCode) {
                Log.e("OkHttp", "onSuccess: onPurchaseFailure " + billingResponseCode);

                // -999：找不到商品，只提示一次
                if (billingResponseCode == -999) {
                    if (!cantFindProductShowOnce) {
                        ToastUtils.showShort(getResources().getString(R.string.product_miss));
                        cantFindProductShowOnce = true;
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.purchase_fail));
                    ProgressUtils.dissDialog();
                }
            }

            @Override
            public void onProductDetailsRetrieved(ProductDetails productDetails, String preOrderId) {
                Log.e("OkHttp", "onSuccess: onProductDetailsRetrieved==" + productDetails.getName());
                mBillingHelper.launchPurchaseFlow(WalletRechargeActivity.this, productDetails, mPreOrderId, AccountManger.getInstance().getAndroidVipProductId(), "");
            }

            // 恢复购买
            @Override
            public void onRePurchaseSuccess(List<Purchase> purchases) {
                // An empty result only tells the user nothing can be restored, and no backend call
                // is made.
                if (purchases.isEmpty()) {
                    toast(getString(R.string.nothing_to_restore));
                    Log.d("lhd", "无可恢复订单");
                    return;
                }
                // Each purchase becomes one map of its Google fields. The productId key holds the
                // full product list, not a single id.
                List<Map<String, Object>> mapList = new ArrayList<>();
                for (Purchase purchase : purchases) {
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
                    mapList.add(map);
                }
                // The backend request is posted to the UI thread, because the billing callback may
                // not arrive on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 发送到后台
                        CommonRequestUtils.restoreGooglePay(mPresenter, mapList, new ICallback<List<String>>() {
                            @Override
                            public void onSuccess(List<String> value) {
                                Log.d("lhd", "恢复订单成功");
                                // Each string the backend returns is passed to consumePurchase, so
                                // only purchases the backend has accepted are consumed.
                                for (String orderId : value) {
                                    mBillingHelper.consumePurchase(orderId);
                                }
                                toast(getString(R.string.restore_success));
                                EventBus.getDefault().post(new MessageEvent<>(4094));
                            }

                            @Override
                            public void onFail(String result, String errorMsg) {
                                Log.d("lhd", "恢复订单失败" + errorMsg);
                                toast(getString(R.string.restore_fail));
                            }
                        });
                    }
                });
            }

            // 恢复购买失败回调
            @Override
            public void onRePurchaseFailure(int billingResponseCode) {
            }
        });
        // 初始化 Google Play 计费库
        mBillingHelper.startConnection();
        initAdapter();
    }


    private void initAdapter() {
        mAdapter = new WalletRechargeAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        getList();
        // Tapping a package clears every selection flag and sets only the tapped one, so at most
        // one item is selected after a tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(false);
            }
            mAdapter.getData().get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void getList() {
        mPresenter.rechargeMenuList();
    }

    @Override
    public void rechargeMenuList(List<WalletRechargeBean> list) {
        // subList keeps at most the first three packages. For example, five items from the server
        // show three, and two items show both. The result is a view of the server list, not a
        // copy.
        List<WalletRechargeBean> viewDatas = list.subList(0, Math.min(3, list.size()));
        for (WalletRechargeBean bean : viewDatas) {
            // 只拉取前三个数据
            String productId = getGoogleProductId(bean.getProductId());
            // Server ids that getGoogleProductId does not map give an empty string. Those packages
            // get no price query and keep the server's price text.
            if (!TextUtils.isEmpty(productId)) {
                mBillingHelper.queryProductDetails(productId, true, true, new GooglePlayBillingHelper.ProductDetailsCallback() {
                    @Override
                    public void onSuccess(ProductDetails productDetails) {
                        // Only one-time offers have a formatted price. Without one, the bean keeps
                        // its server price, and the list is not redrawn.
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            bean.setRechargePrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                            runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                        }
                    }

                    @Override
                    public void onError(int responseCode) {
                        Log.e("BuyVipActivity", "Failed to get product price: " + responseCode);
                        // If the price query fails, the server price is shown with a dollar sign
                        // in front. For example, 9.99 becomes $9.99.
                        bean.setRechargePrice("$" + bean.getRechargePrice());
                        runOnUiThread(() -> mAdapter.notifyDataSetChanged());
                    }
                }, null);
            }
        }

        // The first package starts selected, so a top-up tap works without the user picking a
        // package first.
        if (viewDatas.size() > 0)
            viewDatas.get(0).setSelect(true);
        mBinding.crvView.finishRefresh(viewDatas);
    }

    @Override
    protected void onEvent() {
        click(mBinding.stvTopUp, o -> {
            // Guests first see the login suggestion dialog. Only its skip-login callback runs the
            // same purchase steps as a signed-in user, and the return below keeps the signed-in
            // path from also running.
            if (AccountManger.getInstance().isGuestUser()) {
                YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                    @Override
                    public void skipLogin() {
                        String productId = "";
                        // Scans the whole list, so if several items were flagged the last one
                        // wins. selectId and productId come from the same item.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i).isSelect()) {
                                selectId = mAdapter.getData().get(i).getId();
                                productId = mAdapter.getData().get(i).getProductId();
                            }
                        }
                        if (TextUtils.isEmpty(selectId)) return;
                        ProgressUtils.showDialog(WalletRechargeActivity.this, "");
                        String finalProductId = productId;
                        // The backend creates a pre-order for the chosen package first. Only on
                        // success is the Google product queried, which through
                        // onProductDetailsRetrieved launches the purchase.
                        CommonRequestUtils.preGooglePay(mPresenter, AccountManger.getInstance().getUserId(), productId, new ICallback<String>() {
                            @Override
                            public void onSuccess(String value) {
                                mPreOrderId = value;
                                mBillingHelper.queryProductDetails(getGoogleProductId(finalProductId), true, false, mPreOrderId);
                            }

                            @Override
                            public void onFail(String result, String errorMsg) {
                                Log.d("lhd", "preGooglePay" + errorMsg);
                            }
                        });
                    }
                });
                return;
            }
            String productId = "";
            // Same selection scan as the guest path. An empty selectId stops here before the
            // progress dialog opens.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    selectId = mAdapter.getData().get(i).getId();
                    productId = mAdapter.getData().get(i).getProductId();
                }
            }
            if (TextUtils.isEmpty(selectId)) return;
            ProgressUtils.showDialog(this, "");
            String finalProductId = productId;
            CommonRequestUtils.preGooglePay(mPresenter, AccountManger.getInstance().getUserId(), productId, new ICallback<String>() {
                @Override
                public void onSuccess(String value) {
                    mPreOrderId = value;
                    mBillingHelper.queryProductDetails(getGoogleProductId(finalProductId), true, false, mPreOrderId);
                }

                @Override
                public void onFail(String result, String errorMsg) {
                    // On failure the progress dialog opened above stays up unless the presenter's
                    // onError dismisses it.
                    Log.d("lhd", "preGooglePay" + errorMsg);
                }
            });
        });
        //恢复购买
        click(mBinding.restoreCoin, o -> {
            // 查询所有可恢复的项目
            mBillingHelper.queryPurchases();
        });
    }

    @Override
    public void getMineData(UserInfo mUserInfo) {
        mUserId = mUserInfo.getUserId();
    }

    /**
     * 请求后台订单号
     */
    private void requestBackstageOrderNo(Purchase purchase) {
        ProgressUtils.showDialog(this, "");
        CommonRequestUtils.googleRecharge(mPresenter, mPreOrderId, purchase.getOrderId(), new ICallback<String>(false) {
            @Override
            public void onSuccess(String value) {
                // 消耗品，充值成功后消耗
                mBillingHelper.consumePurchase(purchase.getPurchaseToken());
                ProgressUtils.dissDialog();
                toast(getString(R.string.recharge_order));
                EventBus.getDefault().post(new MessageEvent<>(4094));
                finish();
            }

            @Override
            public void onFail(String result, String errorMsg) {
                ProgressUtils.dissDialog();
                toast(getString(R.string.recharge_fail));
            }
        });
    }

    @Override
    public void onError() {
        super.onError();
        ProgressUtils.dissDialog();
    }

    public void showContent(String content) {
        // Content starting with http is loaded as a page. Any other non-empty text is treated as
        // an HTML fragment and wrapped with the styling template. Null or empty content loads
        // nothing.
        if (!TextUtils.isEmpty(content) && content.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(content);
        } else if (!TextUtils.isEmpty(content)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, loadHtmlContentWithColor(content), "text/html", "utf-8", null);
        }
    }

    public static String loadHtmlContentWithColor(String richText) {
        String color = "#F6E232";
        // The template has two %s slots, filled in order with the text colour and the rich text.
        // The doubled %% becomes a literal 100% in the image width rule, so images scale to the
        // page width.
        String html = "<html> \n" + "<head> \n"
                + "<style type=\"text/css\"> \n"
                + "body {font-size:15px; word-wrap:break-word; color:%s;}\n"
                + "</style> \n"
                + "</head> \n"
                + "<body><script type='text/javascript'>"
                + "window.onload = function(){\n"
                + "var $img = document.getElementsByTagName('img');\n"
                + "for(var i = 0; i < $img.length; i++){\n"
                + "    $img[i].style.width = '100%%';\n"
                + "    $img[i].style.height = 'auto';\n"
                + "}\n"
                + "}</script>%s"
                + "</body></html>";
        // The rich text is passed as an argument, not as part of the format string, so percent
        // signs inside it are copied as they are.
        return String.format(html, color, richText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before googlePayMoney has created the
        // helper.
        if (mBillingHelper != null) {
            mBillingHelper.endConnection();
        }
        PageStatisticsManager.getInstance().resetWalletStayTimeRecord();
    }

    /**
     * Maps the server's package ids to Google Play product ids. For example, Recharge_100 gives
     * coin1 and VIP_Month_34.99 gives vip2. Any other id returns an empty string, which callers
     * treat as having no Google product.
     */
    private String getGoogleProductId(String id) {
        switch (id) {
            case "VIP_Week_9.99":
                return "vip1";
            case "VIP_Month_34.99":
                return "vip2";
            case "VIP_Year_99.99":
                return "vip3";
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
        }
        return "";
    }
}

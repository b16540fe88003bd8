/*
 * Runs Google Play Billing purchases for one product at a time through an eagerly created
 * singleton. init builds the BillingClient once with purchasesUpdatedListener. If the client is
 * ready it calls getProduce directly; otherwise getProduce runs after a successful connection.
 * getProduce queries details for the single product id and launches the billing flow from the
 * given Activity. Results arrive in purchasesUpdatedListener. With OK, each PURCHASED item is
 * consumed and a MessageEvent with code 4108 and the purchase token is posted on EventBus. With
 * ITEM_ALREADY_OWNED, every returned purchase is consumed. Other codes are only logged.
 */
package com.ixvera.google;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.bean.MessageEvent;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GooglePayManager {
    private BillingClient client;

    private GooglePayManager() {
    }

    /**
     * Created when the class loads, so getInstance never returns null and needs no lock.
     */
    private static GooglePayManager instance = new GooglePayManager();

    public static GooglePayManager getInstance() {
        return instance;
    }

    /**
     * Read by getProduce to pick between subscription and one-time product types.
     */
    private boolean isSub;//是否订阅

    public void init(Activity context, String produceID, boolean isSub) {
        // The client is built only on the first call, with that call's Activity, and later calls
        // reuse it.
        if (this.client == null) {
            client = BillingClient.newBuilder(context)
                    .enablePendingPurchases()
                    .setListener(purchasesUpdatedListener)
                    .build();
        }
        // A ready client is queried at once; otherwise the query waits for the setup callback, and
        // runs only when setup returns OK.
        if (client.isReady()) {
            getProduce(client, produceID, context);
        } else {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // A disconnect only shows a toast; there is no retry, and the next init call
                    // reconnects because isReady is false.
                    ToastUtils.showShort("无法链接Google服务1");
                }

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        getProduce(client, produceID, context);
                    } else {
                        ToastUtils.showShort("无法链接Google服务2");
                    }
                }
            });
        }
    }


    /**
     * Wraps the single product id in one-element lists, as the query API takes a product list.
     */
    void getProduce(BillingClient client, String produceId, Activity context) {
        List<String> skuList = new ArrayList<>();
        skuList.add(produceId);
        List<QueryProductDetailsParams.Product> zz = new ArrayList<>();
        for (String s : skuList) {
            QueryProductDetailsParams.Product a = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(s)
                    .setProductType(isSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build();
            zz.add(a);
        }
        Log.e("OkHttp", "onSuccess 购买商品的值: " + produceId);
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(zz)
                .build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Takes the first entry, which matches the single id queried.
                ProductDetails productDetails = skuDetailsList.get(0);
                ImmutableList p = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
                );
                // The launch result is only logged; the purchase outcome comes later through
                // purchasesUpdatedListener.
                BillingResult result = client.launchBillingFlow(context,
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(p)
                                .build());
                Log.e("GooglePayManager", "支付 准备唤起大小" + result.getResponseCode() + result.getDebugMessage());
            } else {
                Log.e("OkHttp", "onSuccess: " + billingResult.getDebugMessage() + "==" + billingResult.getResponseCode());
                ToastUtils.showShort("无法链接Google服务3");
            }
        });
    }


    /**
     * Registered with the client in init, so every purchase result from the billing flow lands
     * here.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
            Log.e("GooglePayManager", "支付回调: " + result.getResponseCode() + result.getDebugMessage());
            if (list == null) {
                Log.e("GooglePayManager", "支付回调 商品大小: null");
            } else {
                Log.e("GooglePayManager", "支付回调 商品大小: " + list.size());
            }
            switch (result.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK:
                    // OK with no purchase list is logged and nothing else happens.
                    if (list == null) {
                        Log.e("GooglePayManager", "onPurchasesUpdated: " + result.getResponseCode());
                        break;
                    }
                    for (Purchase purchase : list) {
                        Log.e("GooglePayManager", "完成支付: " + purchase.getPurchaseState());
                        // Only PURCHASED items are consumed and announced; pending purchases fall
                        // through untouched. The success event is posted right after the consume
                        // request, without waiting for its result.
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            Log.e("GooglePayManager", "核销商品");
                            //核销
                            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            // Consuming a one-time product lets it be bought again; this consume
                            // result is ignored.
                            client.consumeAsync(consumeParams, new ConsumeResponseListener() {
                                @Override
                                public void onConsumeResponse(BillingResult billingResult, String s) {

                                }
                            });
                            //发送支付成功事件
                            EventBus.getDefault().post(new MessageEvent<>(4108, purchase.getPurchaseToken()));
                        }
                    }
                    break;
                // A user cancel is silent: no toast, log or event.
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    // With nothing to consume, the handler returns.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    for (Purchase purchase : list) {
                        // Consumes every returned purchase whatever its state, so the product can
                        // be bought again; no success event is posted here.
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        client.consumeAsync(consumeParams, new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String s) {
                                Log.e("GooglePayManager", "核销: " + billingResult.getResponseCode() + s);
                            }
                        });
                    }
                    break;
                default:
                    // Every other response code is only logged.
                    Log.e("GooglePayManager", "onPurchasesUpdated: " + result.getResponseCode());
                    break;

            }


        }
    };
}

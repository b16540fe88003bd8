/*
 * Wraps Google Play Billing for one-time products and subscriptions: it owns a BillingClient that
 * reports purchase results back to this object, and it forwards each outcome to the
 * BillingCallback given at construction. Callers need to run startConnection first, because
 * queryProductDetails only queries when the client reports ready. The ProductDetails it delivers
 * are then passed to launchPurchaseFlow, whose result arrives later in onPurchasesUpdated.
 * queryPurchases lists owned one-time purchases, consumePurchase consumes one by token, and
 * endConnection closes the client.
 */
package com.ixvera.google;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

public class GooglePlayBillingHelper implements PurchasesUpdatedListener {

    /**
     * Built once in the constructor and never reassigned, so it is non-null for the object's whole
     * life; every query, purchase and consume call goes through it.
     */
    private BillingClient billingClient;
    private Context context;
    /**
     * Called without null checks in the async handlers below, so a non-null callback must be
     * supplied.
     */
    private BillingCallback billingCallback;

    /**
     * Registers this object as the purchases listener, so every flow launched through this client
     * reports to onPurchasesUpdated; no connection is opened here, and startConnection must
     * follow.
     */
    public GooglePlayBillingHelper(Context context, BillingCallback billingCallback) {
        this.context = context;
        this.billingCallback = billingCallback;

        // 初始化 BillingClient
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    // 初始化连接
    public void startConnection() {
        // Setup completes asynchronously, and queryProductDetails checks isReady instead of
        // waiting for this listener, so a query made before setup finishes takes the not-connected
        // branch.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The setup result is only logged, by known code or with the raw code and debug
                // message for anything else; BillingCallback is never told whether setup worked.
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();

                // 根据状态码输出不同的信息
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        Log.e("OkHttp", "onSuccess: Service Timeout - Google Play 服务超时");
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        Log.e("OkHttp", "onSuccess: Generic Error - 初始化 Google Play Billing 发生未知错误");
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        Log.e("OkHttp", "onSuccess: Service Disconnected - Google Play 服务断开");
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        // 处理初始化成功的情况
                        Log.e("OkHttp", "onSuccess: BillingClient 初始化成功 - 设备支持 Google Play Billing");
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        Log.e("OkHttp", "onSuccess: Service Unavailable - Google Play 服务不可用");
                        break;
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        Log.e("OkHttp", "onSuccess: Billing Unavailable - 该设备不支持 Google Play Billing");
                        break;
                    default:
                        Log.e("OkHttp", "onSuccess: 未知状态 - Response Code: " + responseCode + ", Message: " + debugMessage);
                        break;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // 尝试重新连接服务
                Log.e("OkHttp", "onSuccess: GooglePlayBilling 重新连接");
                // Reconnects by running startConnection again, which registers a fresh state
                // listener; there is no delay or attempt limit, so each disconnect triggers one
                // immediate attempt.
                startConnection();
            }
        });
    }

    /**
     * 查询商品详情，查询结果通过 BillingCallback 返回
     *
     * @param productId
     * @param messageType  是否是一次性商品（否则为订阅商品）
     * @param isSubscribe  未使用
     */
    public void queryProductDetails(String productId, boolean messageType, boolean isSubscribe, String preOrderId) {
        // Passes false for isSubscribe whatever the caller gave, and no ProductDetailsCallback, so
        // results go only to BillingCallback, including onPurchaseFailure(-999) on a failed or
        // empty query.
        queryProductDetails(productId, messageType, false, null, preOrderId);
    }

    /**
     * 查询商品详情
     *
     * @param productId
     * @param messageType 是否是一次性商品（否则为订阅商品）
     * @param isSubscribe 为 true 时不通知 BillingCallback
     */
    public void queryProductDetails(String productId, boolean messageType, boolean isSubscribe, ProductDetailsCallback productDetailsCallback, String preOrderId) {
        // 确保 BillingClient 连接成功
        if (billingClient.isReady()) {
            Log.e("OkHttp", "onSuccess: BillingClient 已连接且准备就绪");
            // 构建查询商品的请求

            // 配置产品信息
            List<QueryProductDetailsParams.Product> products = new ArrayList<>();
            // Exactly one product is queried; messageType true selects INAPP and false selects
            // SUBS, so the flag must match how the product is set up in Play.
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)  // 设置商品ID
                    .setProductType(messageType ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS) // 商品类型：一次性商品或订阅商品
                    .build());
            Log.e("OkHttp", "onSuccess: onSkuDetailsResponse 支付传入的产品ID：" + productId);

            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build();

            // The answer arrives asynchronously; an OK code with an empty list is treated as a
            // failure, the same as any error code.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsList) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
                    // 查询成功，返回商品详情
                    Log.e("OkHttp", "onSuccess: onSkuDetailsResponse 查询商品成功 商品数量：" + productDetailsList.size());


                    // Every returned entry is forwarded even though one id was requested; when
                    // isSubscribe is false and a ProductDetailsCallback is given, both listeners
                    // get each entry, ProductDetailsCallback first.
                    for (ProductDetails productDetails : productDetailsList) {
                        // 获取商品ID
                        String gpProductId = productDetails.getProductId();

                        // 打印商品ID
                        Log.d("ProductDetails", "Product ID: " + gpProductId);

                        // Only adds a log line for this id; delivery below is the same for every
                        // product.
                        if (gpProductId.equals("subscribe_vip_month")) {
                            Log.d("ProductDetails", "Product ID month: " + gpProductId);
                        }
                        if (productDetailsCallback != null) {
                            productDetailsCallback.onSuccess(productDetails);
                        }
                        if (!isSubscribe)
                            billingCallback.onProductDetailsRetrieved(productDetails, preOrderId);
                    }
                } else {
                    // 查询失败
                    Log.e("OkHttp", "onSuccess: onSkuDetailsResponse 查询商品失败：" + billingResult.getDebugMessage());
                    if (productDetailsCallback != null) {
                        productDetailsCallback.onError(billingResult.getResponseCode());
                    }
                    // BillingCallback always gets the fixed code -999 here, even when isSubscribe
                    // is true, while only ProductDetailsCallback receives the real Play response
                    // code.
                    billingCallback.onPurchaseFailure(-999);
                }
            });

        } else {
            // 处理连接失败的情况
            Log.e("OkHttp", "onSuccess: BillingClient 未连接 - 可能设备不支持 Google Play 服务或服务不可用");
            // When the client is not ready, only ProductDetailsCallback hears of it, with -1;
            // BillingCallback gets nothing, so callers of the first overload receive no callback
            // in this case.
            if (productDetailsCallback != null) {
                productDetailsCallback.onError(-1);
            }
        }
    }

    /**
     * 发起支付流程
     *
     * @param activity
     * @param productDetails
     * @param orderId
     */
    public void launchPurchaseFlow(Activity activity, ProductDetails productDetails, String orderId,
                                   String gpProductId, String first_purchase_discount) {
        // A null productDetails only logs and returns, with no callback.
        if (productDetails == null) {
            Log.e("GooglePlayBilling", "商品详情为空，无法启动支付流程");
            return;
        }

        // Any exception while building params or launching is caught and only printed, for example
        // a NullPointerException when first_purchase_discount is null in a branch that compares
        // it, so the caller gets no failure callback.
        try {
            // 创建 ProductDetailsParams 并添加到列表中
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            // Any type other than INAPP is treated as a subscription and needs an offer token;
            // INAPP products go to the else branch, which launches without one.
            if (!productDetails.getProductType().equals(BillingClient.ProductType.INAPP)) {
                // 获取订阅优惠详情列表
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();

                // 检查优惠列表是否为空或为 null
                if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                    // A null gpProductId is turned into an empty string so the isEmpty and equals
                    // checks below cannot throw.
                    if (gpProductId == null) {
                        gpProductId = "";
                    }
                    String offerToken = null;
                    // When gpProductId names this very product, a first-purchase offer is required
                    // regardless of first_purchase_discount; otherwise a first_purchase_discount
                    // of "1" requires the same kind of offer, and any other value picks the base
                    // plan.
                    if (!gpProductId.isEmpty()) {
                        if (gpProductId.equals(productDetails.getProductId())) {
                            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : offerDetailsList) {
                                if (subscriptionOfferDetails.getOfferId() != null) {
                                    // Uses contains, not equals, so any offer id holding this text
                                    // matches; the first match in list order wins, and with no
                                    // match offerToken stays null and the launch is abandoned
                                    // below.
                                    if (subscriptionOfferDetails.getOfferId().contains("first-purchase")) {
                                        offerToken = subscriptionOfferDetails.getOfferToken();
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (first_purchase_discount.equals("1")) {
                                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : offerDetailsList) {
                                    if (subscriptionOfferDetails.getOfferId() != null) {
                                        if (subscriptionOfferDetails.getOfferId().contains("first-purchase")) {
                                            offerToken = subscriptionOfferDetails.getOfferToken();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // 取没有优惠ID的基础方案，找不到时使用最后一个优惠
                                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : offerDetailsList) {
                                    // Each offer's token is taken before the check, so the loop
                                    // stops at the first offer with no offer id and otherwise ends
                                    // with the last offer's token. Example: offer ids "a", null,
                                    // "b" give the second token; ids "a", "b" give the token of
                                    // "b".
                                    offerToken = subscriptionOfferDetails.getOfferToken();

                                    if (subscriptionOfferDetails.getOfferId() != null) {
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        if (first_purchase_discount.equals("1")) {
                            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : offerDetailsList) {
                                if (subscriptionOfferDetails.getOfferId() != null) {
                                    if (subscriptionOfferDetails.getOfferId().contains("first-purchase")) {
                                        offerToken = subscriptionOfferDetails.getOfferToken();
                                        break;
                                    }
                                }
                            }
                        } else {
                            // 取没有优惠ID的基础方案，找不到时使用最后一个优惠
                            for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : offerDetailsList) {
                                // Same base-plan rule as above: first offer without an id, else
                                // the last offer.
                                offerToken = subscriptionOfferDetails.getOfferToken();

                                if (subscriptionOfferDetails.getOfferId() != null) {
                                    continue;
                                }
                                break;
                            }
                        }
                    }

                    // 检查 offerToken 是否为空
                    if (offerToken == null) {
                        // Reached when a first-purchase offer was required and none matched, since
                        // the base-plan loop sets a token from any non-empty list.
                        Log.e("Billing", "offerToken 为空，无法发起购买"); // 日志输出
                        return; // 退出方法
                    }

                    // 构建 ProductDetailsParams
                    BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build();
                    productDetailsParamsList.add(productDetailsParams); // 将商品参数添加到列表

                    // 构建 Billing Flow 参数
                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .setObfuscatedAccountId(orderId)
                            .build();

                    // 输出日志信息
                    Log.d("GooglePlayBilling", "准备发起支付，商品ID：" + productDetails.getProductId());

                    // 发起支付流程
                    billingClient.launchBillingFlow(activity, billingFlowParams); // 启动支付流程
                } else {
                    // 处理优惠详情为空或空列表的情况
                    Log.e("Billing", "没有可用的订阅优惠，请检查 Google Play Console 配置"); // 日志输出
                }
            } else {
                BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build();

                // 将商品参数添加到列表
                productDetailsParamsList.add(productDetailsParams);

                // 构建 Billing Flow 参数
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(orderId)
                        .build();

                Log.d("GooglePlayBilling", "准备发起支付，商品ID：" + productDetails.getProductId());
                // 发起支付流程
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 支付结果的处理
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("GooglePlayBilling", "onPurchasesUpdated: ResponseCode = " + billingResult.getResponseCode());
        // Each purchase in an OK result goes separately to onPurchaseSuccess without its state
        // being inspected, so a pending purchase is delivered like a completed one; any other
        // code, or OK with a null list, goes to onPurchaseFailure with the raw code, e.g. 0 for OK
        // with null.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // 支付成功
            for (Purchase purchase : purchases) {
                Log.d("GooglePlayBilling", "购买成功：商品ID = " + purchase.toString());
                billingCallback.onPurchaseSuccess(purchase);
            }
        } else {
            // 支付失败
            Log.e("GooglePlayBilling", "购买失败，错误码：" + billingResult.getResponseCode());
            billingCallback.onPurchaseFailure(billingResult.getResponseCode());
        }
    }


    // 关闭连接
    public void endConnection() {
        // Once closed, isReady reports false, so later product queries on this helper take the
        // not-connected branch.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    // 回调接口
    public interface BillingCallback {
        /**
         * Called once per returned product, with the preOrderId the caller passed to
         * queryProductDetails handed back unchanged.
         */
        void onProductDetailsRetrieved(ProductDetails productDetails, String preOrderId);

        void onPurchaseSuccess(Purchase purchase);

        /**
         * Receives either the Play code from onPurchasesUpdated or -999 from a failed product
         * query, so the code is the only way to tell which step failed.
         */
        void onPurchaseFailure(int responseCode);

        /**
         * Fed only by queryPurchases, with the owned one-time purchases list from Play.
         */
        void onRePurchaseSuccess(List<Purchase> list);

        void onRePurchaseFailure(int responseCode);
    }

    // 回调接口
    public interface ProductDetailsCallback {
        void onSuccess(ProductDetails productDetails);

        /**
         * Receives the Play response code, or -1 when the client was not ready.
         */
        void onError(int errorCode);
    }

    /**
     * Lists only INAPP purchases, so subscriptions are not included; unlike queryProductDetails it
     * does not check isReady first, and any non-OK code goes to onRePurchaseFailure.
     */
    public void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();

        billingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(
                            BillingResult billingResult,
                            List<Purchase> list) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // 查询成功，返回已购买的商品列表
                            billingCallback.onRePurchaseSuccess(list);
                        } else {
                            // 查询失败，处理错误
                            billingCallback.onRePurchaseFailure(billingResult.getResponseCode());
                        }
                    }
                }
        );
    }

    /**
     * Consuming frees a one-time product to be bought again; only success is logged, and a failed
     * consume produces no callback.
     */
    public void consumePurchase(String purchaseToken) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                // 处理消耗结果
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // 商品已成功消耗
                    Log.d("lhd", "商品已消耗");
                }
            }
        });
    }

}

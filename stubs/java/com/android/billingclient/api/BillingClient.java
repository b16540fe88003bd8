// Stand-in for Google Play Billing's BillingClient: connects, but the device has no Play Store catalogue, so nothing can be bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * In this stub the connection always comes up at once, but every product query, purchase flow and
 * consume fails with a fixed code, and purchase queries report OK with an empty list; callbacks
 * are posted to the main thread.
 */
public class BillingClient {

    /**
     * Holds fewer codes than the library's, which also defines FEATURE_NOT_SUPPORTED and
     * DEVELOPER_ERROR among others.
     */
    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored in this stub.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        MAIN.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.ITEM_UNAVAILABLE, "No Play Store catalogue on this device") : disconnected();
        MAIN.post(() -> l.onProductDetailsResponse(r, Collections.emptyList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : disconnected();
        MAIN.post(() -> l.onQueryPurchasesResponse(r, Collections.emptyList()));
    }

    /** No purchase screen exists: the flow fails at once and the listener hears it with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = ready ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Store is not available on this device") : disconnected();
        if (listener != null) {
            MAIN.post(() -> listener.onPurchasesUpdated(r, (List<Purchase>) null));
        }
        return r;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        BillingResult r = ready ? result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token") : disconnected();
        MAIN.post(() -> l.onConsumeResponse(r, params.getPurchaseToken()));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Does nothing in this stub.
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

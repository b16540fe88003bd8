package com.ixsavio.frame.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixsavio.frame.R;
import com.ixsavio.frame.dialog.standarddialog.ClaimRewardDialog;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.mine.activity.ExchangeRecordActivity;
import com.ixsavio.frame.ui.mine.activity.VipDiscountActivity;
import com.ixsavio.frame.ui.mine.activity.WalletRechargeActivity;
import com.ixvera.google.GooglePlayBillingHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.Store;

/** Coin top-up and VIP on the Play Billing stand-in, KOC codes and a rule-driven popup. */
@RunWith(RobolectricTestRunner.class)
public class WalletVipTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(backend);
    }

    /** A signed-in account with the coins, on the main screen as the app starts. */
    private static Store.User start(int coins) {
        Store.User user = UnlockDialogsTest.signIn(backend, coins);
        AppHost.launch(MainActivity.class);
        return user;
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        return String.join(" ", AppHost.texts(ShadowToast.getLatestToast().getView()));
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The order a pre-order is waiting for: the last one the stand-in handed out. */
    private static String tapTopUp(WalletRechargeActivity wallet) throws Exception {
        AppHost.tap(wallet.findViewById(R.id.stvTopUp));
        Field preOrder = WalletRechargeActivity.class.getDeclaredField("mPreOrderId");
        preOrder.setAccessible(true);
        assertTrue(AppHost.await(() -> get(preOrder, wallet) != null));
        return (String) get(preOrder, wallet);
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theRechargeMenuShowsItsPacksWithTheirPrices() {
        start(0);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        assertTrue(AppHost.await(() -> texts(wallet).contains("$3.99")));
        assertTrue(texts(wallet).containsAll(List.of("100", "$0.99", "170", "$1.99", "340", "+80 bonus")));
        assertFalse(texts(wallet).contains("680"));
    }

    @Test
    public void theVipMenuShowsItsPlansWithTheirPrices() {
        start(0);
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        assertTrue(AppHost.await(() -> texts(vip).contains("$234.99")));
        assertTrue(texts(vip).containsAll(List.of("Weekly", "$14.99", "Monthly", "$36.99", "Quarterly", "$79.99", "Yearly", "$0.64/day")));
    }

    @Test
    public void aPlayPurchaseThatStaysUnpaidLeavesCoinsAndVipAsTheyWere() throws Exception {
        Store.User user = start(30);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        AppHost.await(() -> texts(wallet).contains("$0.99"));
        assertNotNull(tapTopUp(wallet));
        AppHost.settle();
        assertEquals(wallet.getString(R.string.product_miss), toast());

        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        AppHost.await(() -> texts(vip).contains("$14.99"));
        ShadowToast.reset();
        AppHost.tap(vip.findViewById(R.id.tvPay));
        AppHost.settle();
        assertEquals(vip.getString(R.string.product_miss), toast());
        assertEquals(30, user.coins());
        assertEquals(0, user.info.get("isVip").getAsInt());
        assertFalse(wallet.isFinishing() || vip.isFinishing());
    }

    @Test
    public void aPurchaseCompletedByTheTestCreditsItsPackOnce() throws Exception {
        Store.User user = start(30);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        AppHost.await(() -> texts(wallet).contains("$0.99"));
        String preOrder = tapTopUp(wallet);
        // Play's answer, made here by the test: the first pack (100 coins) bought for the pre-order
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.0001\",\"productId\":\"coin1\",\"purchaseToken\":\"tok-1\","
                + "\"purchaseState\":0,\"obfuscatedAccountId\":\"" + preOrder + "\"}", "sig");
        Field helper = WalletRechargeActivity.class.getDeclaredField("mBillingHelper");
        helper.setAccessible(true);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        ((GooglePlayBillingHelper) get(helper, wallet)).onPurchasesUpdated(ok, Collections.singletonList(purchase));

        assertTrue(AppHost.await(wallet::isFinishing));
        assertEquals(130, user.coins());
        assertEquals("130", user.info.get("diamond").getAsString());
        ((GooglePlayBillingHelper) get(helper, wallet)).onPurchasesUpdated(ok, Collections.singletonList(purchase));
        AppHost.settle();
        assertEquals(130, user.coins());
    }

    @Test
    public void aKocCodeRedeemsOnceAndIsRefusedTheSecondTime() {
        Store.User user = start(0);
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        AppHost.tap(vip.findViewById(R.id.tvVipDiscount));
        VipDiscountActivity redeem = (VipDiscountActivity) AppHost.follow();
        ((EditText) redeem.findViewById(R.id.etExchange)).setText("WELCOME100");
        AppHost.tap(redeem.findViewById(R.id.tvSubmit));
        assertTrue(AppHost.await(redeem::isFinishing));
        assertEquals(100, user.coins());

        VipDiscountActivity again = AppHost.launch(VipDiscountActivity.class);
        ((EditText) again.findViewById(R.id.etExchange)).setText("WELCOME100");
        AppHost.tap(again.findViewById(R.id.tvSubmit));
        AppHost.settle();
        assertFalse(again.isFinishing());
        assertEquals(100, user.coins());

        AppHost.tap(again.findViewById(R.id.right_title));
        ExchangeRecordActivity records = (ExchangeRecordActivity) AppHost.follow();
        assertTrue(AppHost.await(() -> texts(records).contains("WELCOME100") || texts(records).contains("100 coins")));
    }

    @Test
    public void theWalletStayRuleShowsItsRewardPopupOnceAndItsClaimPays() {
        Store.User user = start(0);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        assertTrue(AppHost.await(() -> {
            AppHost.advance(500);
            return UnlockDialogsTest.find(wallet.getSupportFragmentManager(), ClaimRewardDialog.class) != null;
        }));
        ClaimRewardDialog popup = UnlockDialogsTest.find(wallet.getSupportFragmentManager(), ClaimRewardDialog.class);
        AppHost.tap(popup.getView().findViewById(R.id.tv_ok));
        assertTrue(AppHost.await(() -> !popup.isAdded()));
        assertEquals(20, user.coins());
        wallet.finish();
        AppHost.idle();

        WalletRechargeActivity again = AppHost.launch(WalletRechargeActivity.class);
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            AppHost.advance(500);
            SystemClock.sleep(50);
        }
        assertNull(UnlockDialogsTest.find(again.getSupportFragmentManager(), ClaimRewardDialog.class));
    }
}

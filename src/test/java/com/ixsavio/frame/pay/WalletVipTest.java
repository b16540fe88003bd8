/*
 * Exercises coin top-up, VIP plans, redeem codes and a timed reward popup against the test backend
 * and the Play Billing client. start resets page statistics and popup rules, signs a user in, and
 * runs MainActivity once so the popup rules load before it is closed. payFor taps a pay button and
 * reads the page's pre-order id by reflection. completePurchase then builds a Purchase carrying
 * that id and hands it to the page's billing helper in place of a reply from Play. Results are
 * checked on the backend user's coins and info, not only on the screen.
 */
package com.ixsavio.frame.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.dialog.standarddialog.ClaimRewardDialog;
import com.ixsavio.frame.manager.DialogConditionManager;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.mine.activity.ExchangeRecordActivity;
import com.ixsavio.frame.ui.mine.activity.VipDiscountActivity;
import com.ixsavio.frame.ui.mine.activity.WalletRechargeActivity;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.frame.wallet.RechargeActivity;
import com.ixsavio.frame.wallet.UserWalletActivity;
import com.ixsavio.frame.wallet.UserWalletDetailActivity;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixvera.google.GooglePlayBillingHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import standin.backend.Store;

/** Coin top-up and VIP on the Play Billing stand-in, KOC codes and a rule-driven popup. */
@RunWith(RobolectricTestRunner.class)
public class WalletVipTest extends BackendTestBase {
    /**
     * A signed-in account with the coins, in a fresh app process that went through the main screen
     * (which loads the popup rules); the main screen is then closed so only the page under test draws.
     */
    private static Store.User start(int coins) throws Exception {
        // Dropping the PageStatisticsManager instance and clearing the dialog conditions makes
        // each test count page time and load popup rules from nothing, as a new process would.
        AppHost.fresh(PageStatisticsManager.class);
        DialogConditionManager.getInstance().updateDialogConditions(null);
        Store.User user = UnlockDialogsTest.signIn(backend, coins);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity is needed only until hasDialogConditions is true; destroying it keeps its
        // views and popups out of the pages tested after it.
        assertTrue(AppHost.await(() -> DialogConditionManager.getInstance().hasDialogConditions()));
        main.pause().stop().destroy();
        return user;
    }

    /** A private field of the page (the pre-order it waits on, its billing helper). */
    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField searches only the page's own class, so an inherited field is not
            // found; any lookup or access failure becomes an IllegalStateException that fails the
            // test.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the page's pay button and returns the pre-order the stand-in made for it. */
    private static String payFor(Activity page, int button, String preOrderField) {
        AppHost.tap(page.findViewById(button));
        // The pre-order field is filled only after the backend answers the pay tap, so polling it
        // until it is non-null waits for that round trip.
        assertTrue(AppHost.await(() -> field(page, preOrderField) != null));
        return (String) field(page, preOrderField);
    }

    /** Play's answer, made by the test itself: the product bought for the pre-order, handed to the page's billing listener. */
    private static void completePurchase(Activity page, String orderId, String productId, String preOrder) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"tok-"
                + orderId + "\",\"purchaseState\":0,\"obfuscatedAccountId\":\"" + preOrder + "\"}", "sig");
        ((GooglePlayBillingHelper) field(page, "mBillingHelper")).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));
    }

    @Test
    public void theRechargeMenuShowsItsPacksWithTheirPrices() throws Exception {
        start(0);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        // $3.99 is awaited as the sign that the pack list has loaded; then the smaller packs and
        // the bonus label must be visible, while 680 must not be among the visible texts.
        assertTrue(AppHost.await(() -> AppHost.texts(wallet).contains("$3.99")));
        assertTrue(AppHost.texts(wallet).containsAll(List.of("100", "$0.99", "170", "$1.99", "340", "+80 bonus")));
        assertFalse(AppHost.texts(wallet).contains("680"));
    }

    @Test
    public void theVipMenuShowsItsPlansWithTheirPrices() throws Exception {
        start(0);
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        assertTrue(AppHost.await(() -> AppHost.texts(vip).contains("$234.99")));
        assertTrue(AppHost.texts(vip).containsAll(List.of("Weekly", "$14.99", "Monthly", "$36.99", "Quarterly", "$79.99", "Yearly", "$0.64/day")));
    }

    @Test
    public void theVipMenuListsEachPlanOnceWhenTheUserIsReloaded() throws Exception {
        start(0);
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        assertTrue(AppHost.await(() -> AppHost.texts(vip).contains("$234.99")));
        RecyclerView plans = vip.findViewById(R.id.vip_list);
        int count = plans.getAdapter().getItemCount();

        // After event 4097 is posted and its requests settle, the adapter must hold the same count
        // as before, so each plan is listed once and not appended again.
        EventBus.getDefault().post(new MessageEvent<>(4097));
        AppHost.settle();

        assertEquals(count, plans.getAdapter().getItemCount());
        assertTrue(AppHost.texts(vip).contains("$14.99"));
    }

    @Test
    public void theOlderWalletScreensOpenShowTheirOptionsAndSurviveARecreate() throws Exception {
        start(0);
        UserWalletActivity wallet = AppHost.launch(UserWalletActivity.class);
        assertFalse(wallet.isFinishing());

        // recreate destroys the detail page and builds it again from its saved state; the new
        // instance must still be alive after settling.
        ActivityController<UserWalletDetailActivity> detail = Robolectric.buildActivity(UserWalletDetailActivity.class).setup();
        detail.recreate();
        AppHost.settle();
        assertFalse(detail.get().isDestroyed());

        RechargeActivity recharge = AppHost.launch(RechargeActivity.class);
        RechargeBean option = new RechargeBean();
        option.setNum("5");
        option.setMoney("30");
        // getSucc is fed one option directly, skipping the backend, and the list must render its
        // money of 30 as ¥30.
        recharge.getSucc(List.of(option));
        AppHost.settle();
        assertTrue(AppHost.texts(recharge.findViewById(R.id.rlv_list)).contains("¥30"));
    }

    @Test
    public void aPlayPurchaseThatStaysUnpaidLeavesCoinsAndVipAsTheyWere() throws Exception {
        Store.User user = start(30);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        AppHost.await(() -> AppHost.texts(wallet).contains("$0.99"));
        // Both pays reach a pre-order, but no purchase is ever delivered, so the latest toast is
        // product_miss, coins stay 30, isVip stays 0 and neither page finishes.
        assertNotNull(payFor(wallet, R.id.stvTopUp, "mPreOrderId"));
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        AppHost.await(() -> AppHost.texts(vip).contains("$14.99"));
        assertNotNull(payFor(vip, R.id.tvPay, "preOrderId"));
        AppHost.settle();

        assertEquals(vip.getString(R.string.product_miss), AppHost.toast());
        assertEquals(30, user.coins());
        assertEquals(0, user.info.get("isVip").getAsInt());
        assertFalse(wallet.isFinishing() || vip.isFinishing());
    }

    @Test
    public void aPurchaseCompletedByTheTestCreditsItsPackOnce() throws Exception {
        Store.User user = start(30);
        WalletRechargeActivity wallet = AppHost.launch(WalletRechargeActivity.class);
        AppHost.await(() -> AppHost.texts(wallet).contains("$0.99"));
        String preOrder = payFor(wallet, R.id.stvTopUp, "mPreOrderId");
        // Pack coin1 adds 100: 30 + 100 = 130, both in the backend balance and in the diamond
        // field the app reads, and the page finishes.
        completePurchase(wallet, "GPA.0001", "coin1", preOrder);
        assertTrue(AppHost.await(wallet::isFinishing));
        assertEquals(130, user.coins());
        assertEquals("130", user.info.get("diamond").getAsString());

        // Order GPA.0001 is delivered a second time; the balance stays 130, so one order is
        // credited only once.
        completePurchase(wallet, "GPA.0001", "coin1", preOrder);
        AppHost.settle();
        assertEquals(130, user.coins());
    }

    @Test
    public void aSubscriptionCompletedByTheTestMakesTheUserVipAndListsTheOrder() throws Exception {
        Store.User user = start(0);
        BuyVipActivity vip = AppHost.launch(BuyVipActivity.class);
        AppHost.await(() -> AppHost.texts(vip).contains("$36.99"));
        // The monthly subscription leaves isVip 1 and vipType 2; a new BuyVipActivity then opens
        // the order records, which list Monthly at $36.99.
        completePurchase(vip, "GPA.0002", "subscribe_vip_month", payFor(vip, R.id.tvPay, "preOrderId"));
        assertTrue(AppHost.await(vip::isFinishing));
        assertEquals(1, user.info.get("isVip").getAsInt());
        assertEquals(2, user.info.get("vipType").getAsInt());

        AppHost.tap(AppHost.launch(BuyVipActivity.class).findViewById(R.id.tvVipRecord));
        Activity records = AppHost.follow();
        assertTrue(AppHost.await(() -> AppHost.texts(records).containsAll(List.of("Monthly", "$36.99"))));
    }

    @Test
    public void aKocCodeRedeemsOnceAndIsRefusedTheSecondTime() throws Exception {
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

        // right_title opens the redeem history; either the code or its 100 coins text counts as
        // the redemption being listed.
        AppHost.tap(again.findViewById(R.id.right_title));
        ExchangeRecordActivity records = (ExchangeRecordActivity) AppHost.follow();
        assertTrue(AppHost.await(() -> AppHost.texts(records).contains("WELCOME100") || AppHost.texts(records).contains("100 coins")));
    }

    @Test
    public void theWalletStayRuleShowsItsRewardPopupOnceAndItsClaimPays() throws Exception {
        Store.User user = start(0);
        ActivityController<WalletRechargeActivity> first = Robolectric.buildActivity(WalletRechargeActivity.class).setup();
        // The first stay must bring the popup within 30 s of real time; tv_ok dismisses it and
        // credits 20 coins.
        assertNotNull(stayForThePopup(first.get(), 30000));
        ClaimRewardDialog popup = UnlockDialogsTest.find(first.get().getSupportFragmentManager(), ClaimRewardDialog.class);
        AppHost.tap(popup.getView().findViewById(R.id.tv_ok));
        assertTrue(AppHost.await(() -> !popup.isAdded()));
        assertEquals(20, user.coins());
        first.pause().stop().destroy();

        ActivityController<WalletRechargeActivity> again = Robolectric.buildActivity(WalletRechargeActivity.class).setup();
        // A second wallet page gets 6 s, more than the 5 s the rule asks for, and must see no
        // popup, so the reward is offered once.
        assertNull(stayForThePopup(again.get(), 6000));
        again.pause().stop().destroy();
    }

    /**
     * Stays on the wallet until the reward popup shows or the real time is up (the rule counts real
     * time and asks for 5 s), with one more check of the rule past it; returns the popup if it came.
     */
    private static ClaimRewardDialog stayForThePopup(WalletRechargeActivity wallet, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop stops early as soon as a ClaimRewardDialog is found among the added fragments.
        while (System.currentTimeMillis() < end && UnlockDialogsTest.find(wallet.getSupportFragmentManager(), ClaimRewardDialog.class) == null) {
            // Each pass moves the looper clock 500 ms so delayed Handler work runs, and sleeps 100
            // ms so real time passes too.
            AppHost.advance(500);
            SystemClock.sleep(100);
        }
        AppHost.advance(500);
        return UnlockDialogsTest.find(wallet.getSupportFragmentManager(), ClaimRewardDialog.class);
    }
}

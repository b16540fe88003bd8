package com.ixsavio.frame.ui.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.activity.BonusInviteActivity;
import com.ixsavio.frame.ui.bonus.activity.LotteryRecordsActivity;
import com.ixsavio.frame.ui.bonus.fragment.CustomerServiceFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendServer;
import standin.backend.Store;

/** The Bonus tab: check-in, tasks, invitations, the lucky draw and the rules. */
@RunWith(RobolectricTestRunner.class)
public class BonusTabTest {
    private static BackendServer backend;
    private MainActivity main;
    private CustomerServiceFragment bonus;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend(backend);
    }

    /** Starts the main screen as a new device (a guest) and opens its Bonus tab, loaded. */
    private Store.User openBonusTab() {
        main = AppHost.launch(MainActivity.class);
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_BONUS).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerServiceFragment) bonus = (CustomerServiceFragment) f;
        }
        assertTrue(AppHost.await(() -> list(R.id.rcvView).getChildCount() == 7 && list(R.id.rcvTaskView).getChildCount() == 10));
        return backend.store.userByToken(AccountManger.getInstance().getUserToken());
    }

    private RecyclerView list(int id) {
        return main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The task row with the given title. */
    private View task(int title) {
        RecyclerView tasks = list(R.id.rcvTaskView);
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (AppHost.texts(tasks.getChildAt(i)).contains(main.getString(title))) return tasks.getChildAt(i);
        }
        throw new AssertionError("no task row " + main.getString(title));
    }

    private static Dialog showing(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppHost.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    private static long bills(Store.User user, String title) {
        return user.bills().stream().filter(b -> b.get("title").getAsString().equals(title)).count();
    }

    @Test
    public void checkingInMarksTodayAndPaysItsCoins() {
        Store.User user = openBonusTab();
        assertEquals(main.getString(R.string.home_sigh), text(R.id.tvSign));

        AppHost.tap(main.findViewById(R.id.tvSign));

        assertTrue(AppHost.await(() -> showing(main.getString(R.string.obtain_gold_coins, "10")) != null));
        assertTrue(AppHost.await(() -> AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.bonus_signed_in))));
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.sign_today)));
        assertEquals(main.getString(R.string.continue_tomorrow), text(R.id.tvSign));
        assertFalse(main.findViewById(R.id.tvSign).isEnabled());
        assertTrue(AppHost.await(() -> text(R.id.tvAllMoney).equals("10")));
        assertEquals(10, user.coins());
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        Store.User user = openBonusTab();
        AppHost.tap(main.findViewById(R.id.tvSign));
        assertTrue(AppHost.await(() -> user.coins() == 10));

        bonus.userSign(1, "10");
        AppHost.settle();

        assertEquals(10, user.coins());
        assertEquals(1, bills(user, "Check-in reward"));
    }

    @Test
    public void checkingInTheDayAfterContinuesTheRunWithTheNextDaysCoins() {
        Store.User user = backend.store.guest(MainActivity.getDeviceUUID(RuntimeEnvironment.getApplication()));
        user.<Set<LocalDate>>state("signDays", ConcurrentHashMap::newKeySet).add(LocalDate.now().minusDays(1));
        openBonusTab();
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.bonus_signed_in)));
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(1)).contains(main.getString(R.string.sign_today)));

        AppHost.tap(main.findViewById(R.id.tvSign));

        assertTrue(AppHost.await(() -> showing(main.getString(R.string.obtain_gold_coins, "15")) != null));
        assertTrue(AppHost.await(() -> text(R.id.tvDay).equals(main.getString(R.string.continuous_check, "2"))));
        assertEquals(15, user.coins());
    }

    @Test
    public void aTaskIsDoneAndPaidOnce() {
        Store.User user = openBonusTab();
        View rate = task(R.string.go_rate);
        assertEquals(View.VISIBLE, rate.findViewById(R.id.stv_task_go).getVisibility());

        AppHost.tap(rate);
        assertTrue(AppHost.await(() -> task(R.string.go_rate).findViewById(R.id.srl_task_yes).getVisibility() == View.VISIBLE));
        assertEquals(1, bills(user, "Rate the app"));

        AppHost.tap(task(R.string.go_rate));
        AppHost.settle();
        assertEquals(1, bills(user, "Rate the app"));
        assertEquals(30, user.coins());
    }

    @Test
    public void aFriendBindsTheInviterCodeOnceAndNotTheirOwn() {
        Store.User inviter = backend.store.newUser(false);
        Store.User user = openBonusTab();
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_MINE).performClick();
        AppHost.tap(main.findViewById(R.id.stvShareCode));
        Activity invite = AppHost.follow();
        assertTrue(invite instanceof BonusInviteActivity);
        String own = user.info.get("invitationCode").getAsString();
        assertTrue(AppHost.await(() -> ((TextView) invite.findViewById(R.id.tvInvitation)).getText().toString().endsWith(own)));

        submitCode(invite, own);
        assertTrue(AppHost.await(() -> invite.getString(R.string.dont_use_yourselves_invitation_code).equals(ShadowToast.getTextOfLatestToast())));
        submitCode(invite, inviter.info.get("invitationCode").getAsString());
        assertTrue(AppHost.await(() -> invite.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast())));
        submitCode(invite, backend.store.newUser(false).info.get("invitationCode").getAsString());
        assertTrue(AppHost.await(() -> invite.getString(R.string.invitation_code_already_used).equals(ShadowToast.getTextOfLatestToast())));

        assertEquals(java.util.List.of(user.id), inviter.state.get("invitees"));
    }

    private static void submitCode(Activity invite, String code) {
        ((EditText) invite.findViewById(R.id.etInviteCode)).setText(code);
        AppHost.tap(invite.findViewById(R.id.tvConfirm));
    }

    @Test
    public void aDrawWinsAPrizeOfTheListAndTheRecordsListIt() throws Exception {
        Store.User user = openBonusTab();
        // nothing in the program calls the tab's goToRaffle; it is run as the tab would run it
        Method raffle = CustomerServiceFragment.class.getDeclaredMethod("goToRaffle");
        raffle.setAccessible(true);
        raffle.invoke(bonus);
        assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_lottery_records) != null));
        Dialog draw = ShadowDialog.getLatestDialog();

        for (int i = 0; i < 60 && showing(won(user)) == null; i++) { long t = System.currentTimeMillis(); AppHost.advance(1000); System.out.println("STEP " + i + " " + (System.currentTimeMillis() - t) + " " + user.bills()); }
        assertNotNull(showing(won(user)));

        AppHost.tap(draw.findViewById(R.id.tv_lottery_records));
        Activity records = AppHost.follow();
        assertTrue(records instanceof LotteryRecordsActivity);
        String prize = user.bills().get(0).get("title").getAsString().replace("Lucky draw: ", "");
        assertTrue(AppHost.await(() -> AppHost.texts(records.getWindow().getDecorView()).contains(prize)));
    }

    private String won(Store.User user) {
        return main.getString(R.string.luck_draw_look, user.bills().get(0).get("title").getAsString().replace("Lucky draw: ", ""));
    }

    @Test
    public void theRulesButtonShowsTheRewardsRules() {
        openBonusTab();
        AppHost.tap(main.findViewById(R.id.stvRule));
        assertTrue(AppHost.await(() -> showing(main.getString(R.string.luck_activity_rules)) != null));
        assertTrue(AppHost.texts(showing(main.getString(R.string.luck_activity_rules)).getWindow().getDecorView()).get(1).startsWith("Rewards rules"));
    }
}

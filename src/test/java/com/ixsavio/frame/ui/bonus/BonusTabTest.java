package com.ixsavio.frame.ui.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.activity.BonusInviteActivity;
import com.ixsavio.frame.ui.bonus.activity.LotteryRecordsActivity;
import com.ixsavio.frame.ui.bonus.fragment.CustomerServiceFragment;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.backend.Store;

/** The Bonus tab: check-in, tasks, invitations, the lucky draw and the rules. */
@RunWith(RobolectricTestRunner.class)
public class BonusTabTest extends BackendTestBase {
    /**
     * Set by openBonusTab and read by the helpers list, text and task, so those helpers work only
     * after a test has opened the tab.
     */
    private MainActivity main;
    /**
     * The tab's fragment, found by type in openBonusTab; tests call its methods directly.
     */
    private CustomerServiceFragment bonus;

    /** A new guest account, logged in on the device. */
    private static Store.User newGuest() {
        Store.User user = backend.store.newUser(true);
        // The store keeps the user's info as JSON; Gson turns it into the app's UserInfo, so the
        // device starts with the same account the backend holds.
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(user.info, UserInfo.class), backend.store.issueToken(user));
        return user;
    }

    /** Starts the main screen with the logged-in account and opens its Bonus tab, loaded. */
    private void openBonusTab() {
        main = AppHost.launch(MainActivity.class);
        // The bar is clicked only once all 4 fragments exist, so the Bonus fragment is there to be
        // found below.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_BONUS).performClick();
        // If no CustomerServiceFragment is found, bonus stays as it was.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerServiceFragment) bonus = (CustomerServiceFragment) f;
        }
        // Loaded means 7 check-in rows and 10 task rows are laid out; tests read check-in row 0
        // and row 1 as the first and second day.
        assertTrue(AppHost.await(() -> list(R.id.rcvView).getChildCount() == 7 && list(R.id.rcvTaskView).getChildCount() == 10));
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
        // Only rows currently laid out as children are searched, and the first row whose texts
        // include the title wins.
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (AppHost.texts(tasks.getChildAt(i)).contains(main.getString(title))) return tasks.getChildAt(i);
        }
        // Failing here names the missing title, instead of a null turning up later.
        throw new AssertionError("no task row " + main.getString(title));
    }

    private static Dialog showing(String text) {
        // Every dialog ever shown is scanned, so the isShowing check skips any that have been
        // dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppHost.texts(d.getWindow().getDecorView()).contains(text)) return d;
        }
        return null;
    }

    /** How many bills paid the user this title's coins. */
    private static long bills(Store.User user, String title, int coins) {
        // Streams over a copy of the user's bills and counts those whose title and changeMoney
        // both match. For example, a single 10-coin check-in gives bills(user, "Check-in reward",
        // 10) == 1, while the same title with 15 gives 0.
        return new ArrayList<>(user.bills()).stream().filter(b -> b.get("title").getAsString().equals(title) && b.get("changeMoney").getAsInt() == coins).count();
    }

    @Test
    public void checkingInMarksTodayAndPaysItsCoins() {
        Store.User user = newGuest();
        openBonusTab();
        // Before check-in, the button shows the sign-in label.
        assertEquals(main.getString(R.string.home_sigh), text(R.id.tvSign));

        AppHost.tap(main.findViewById(R.id.tvSign));

        // The reward dialog's text is the obtain_gold_coins string filled with "10", the first
        // day's coins.
        assertTrue(AppHost.await(() -> showing(main.getString(R.string.obtain_gold_coins, "10")) != null));
        assertTrue(AppHost.await(() -> AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.bonus_signed_in))));
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.sign_today)));
        assertEquals(main.getString(R.string.continue_tomorrow), text(R.id.tvSign));
        // The button is disabled after check-in; aSecondCheckInTheSameDayIsRefused therefore calls
        // the fragment directly to try again.
        assertFalse(main.findViewById(R.id.tvSign).isEnabled());
        assertEquals(1, bills(user, "Check-in reward", 10));
        // The balance shown must equal the coins the store holds, not only include the new 10.
        assertTrue(AppHost.await(() -> text(R.id.tvAllMoney).equals(String.valueOf(user.coins()))));
    }

    @Test
    public void aTaskIsDoneAndPaidOnce() {
        Store.User user = newGuest();
        openBonusTab();
        View rate = task(R.string.go_rate);
        assertEquals(View.VISIBLE, rate.findViewById(R.id.stv_task_go).getVisibility());

        AppHost.tap(rate);
        // task() is looked up again, because the row view can change once the list reloads.
        assertTrue(AppHost.await(() -> task(R.string.go_rate).findViewById(R.id.srl_task_yes).getVisibility() == View.VISIBLE));
        assertEquals(1, bills(user, "Rate the app", 30));

        // Tapping the done row again must not pay again: after settle, the count is still 1.
        AppHost.tap(task(R.string.go_rate));
        AppHost.settle();
        assertEquals(1, bills(user, "Rate the app", 30));
    }

    @Test
    public void aWatchRowIsDoneAtItsThresholdAndTheNextRowsGoOpensTheTheatre() {
        Store.User user = newGuest();
        Set<String> completed = user.state("completed", ConcurrentHashMap::newKeySet);
        // Marks the ids 10101 to 10105 as completed in the store before the tab loads, so the
        // first watch row shows as done at its threshold.
        for (int i = 1; i <= 5; i++) completed.add("1010" + i);
        openBonusTab();
        assertEquals(View.VISIBLE, task(R.string.welfare_task_look).findViewById(R.id.srl_task_yes).getVisibility());
        // The next watch row is still open, showing its go button.
        assertEquals(View.VISIBLE, task(R.string.welfare_task_look1).findViewById(R.id.stv_task_go).getVisibility());

        AppHost.tap(task(R.string.welfare_task_look1));

        // Its go button switches the main pager to the video tab rather than starting a new
        // screen.
        assertEquals(MainActivity.TAB_VIDEO, ((ViewPager) main.findViewById(R.id.ctv)).getCurrentItem());
    }

    @Test
    public void aFriendBindsTheInviterCodeOnceAndNotTheirOwn() throws Exception {
        // A second, non-guest user whose code is the valid one to bind.
        Store.User inviter = backend.store.newUser(false);
        Store.User user = newGuest();
        openBonusTab();
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_MINE).performClick();
        AppHost.tap(main.findViewById(R.id.stvShareCode));
        Activity invite = AppHost.follow();
        assertTrue(invite instanceof BonusInviteActivity);
        String own = user.info.get("invitationCode").getAsString();
        assertTrue(AppHost.await(() -> ((TextView) invite.findViewById(R.id.tvInvitation)).getText().toString().endsWith(own)));

        // Three submissions in order: the user's own code is refused, the inviter's code is
        // accepted, and then any further code is refused as already used.
        submitCode(invite, own);
        assertTrue(AppHost.await(() -> invite.getString(R.string.dont_use_yourselves_invitation_code).equals(AppHost.toast())));
        submitCode(invite, inviter.info.get("invitationCode").getAsString());
        assertTrue(AppHost.await(() -> invite.getString(R.string.submit_success).equals(AppHost.toast())));
        submitCode(invite, backend.store.newUser(false).info.get("invitationCode").getAsString());
        assertTrue(AppHost.await(() -> invite.getString(R.string.invitation_code_already_used).equals(AppHost.toast())));

        // The inviter lists exactly the friend, which shows the accepted submission is the only
        // one stored against it.
        assertEquals(List.of(user.id), inviter.state.get("invitees"));
    }

    private static void submitCode(Activity invite, String code) {
        ((EditText) invite.findViewById(R.id.etInviteCode)).setText(code);
        AppHost.tap(invite.findViewById(R.id.tvConfirm));
    }

    @Test
    public void sharingTheInvitationCopiesTheTextWithTheInviteLink() {
        Store.User user = newGuest();
        openBonusTab();
        AppHost.tap(main.findViewById(R.id.tvInvite));
        // The share sheet is a PopupWindow, not a dialog, so it is taken from the application's
        // shadow.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());

        AppHost.tap(AppHost.withText(share.getContentView(), "Copy link"));

        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(AppHost.await(() -> clipboard.hasPrimaryClip()));
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The clip's text is the failure message, so a mismatch shows what was copied.
        assertTrue(text, text.contains("invitationCode=" + user.info.get("invitationCode").getAsString()));
    }

    @Test
    public void aDrawWinsAPrizeOfTheListAndTheRecordsListIt() throws Exception {
        Store.User user = newGuest();
        openBonusTab();
        // nothing in the program calls the tab's goToRaffle; it is run as the tab would run it
        Method raffle = CustomerServiceFragment.class.getDeclaredMethod("goToRaffle");
        raffle.setAccessible(true);
        // Run on the fragment that openBonusTab found.
        raffle.invoke(bonus);
        // The draw dialog counts as open once the latest dialog has the records link.
        assertTrue(AppHost.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_lottery_records) != null));
        Dialog draw = ShadowDialog.getLatestDialog();

        String prize = prize(user);
        // Advances the clock 1000 ms at a time, for up to 30 steps, until the dialog naming that
        // prize shows.
        for (int i = 0; i < 30 && showing(main.getString(R.string.luck_draw_look, prize)) == null; i++) AppHost.advance(1000);
        assertNotNull(showing(main.getString(R.string.luck_draw_look, prize)));

        AppHost.tap(draw.findViewById(R.id.tv_lottery_records));
        Activity records = AppHost.follow();
        assertTrue(records instanceof LotteryRecordsActivity);
        // The records screen is expected to list the same prize name.
        assertTrue(AppHost.await(() -> AppHost.texts(records).contains(prize)));
    }

    @Test
    public void theLotteryRecordsLoadTheirNextPageWhenTheListEnds() throws Exception {
        Store.User user = newGuest();
        // Twelve draw logs, more than one page of ten.
        for (int i = 1; i <= 12; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("id", String.valueOf(i));
            log.addProperty("prizeName", "Prize " + i);
            log.addProperty("openTime", "2026-12-18 08:00:00");
            user.records("raffleLog").add(log);
        }
        BaseCustomRecyclerView list = AppHost.launch(LotteryRecordsActivity.class).findViewById(R.id.crvView);
        RecyclerView.Adapter<?> records = list.getRecyclerView().getAdapter();
        // The first page shows 10 of the 12 logs.
        assertTrue(AppHost.await(() -> records.getItemCount() == 10));

        // the list's own listener, as a pull at its end sets it off
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getChildAt(0);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnRefreshLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        AppHost.settle();

        // The second page adds the other 2: 10 + 2 = 12.
        assertEquals(12, records.getItemCount());
    }

    /** The prize of the user's draw, from the bill the draw paid. */
    private static String prize(Store.User user) {
        // Takes the first bill titled with the "Lucky draw: " prefix and strips the prefix;
        // orElseThrow fails the test when no draw was paid.
        return new ArrayList<>(user.bills()).stream().map(b -> b.get("title").getAsString()).filter(t -> t.startsWith("Lucky draw: "))
                .findFirst().orElseThrow().substring("Lucky draw: ".length());
    }

    @Test
    public void theRulesButtonShowsTheRewardsRules() {
        newGuest();
        openBonusTab();
        AppHost.tap(main.findViewById(R.id.stvRule));
        assertTrue(AppHost.await(() -> showing(main.getString(R.string.luck_activity_rules)) != null));
        // Index 1 is the second text found in the dialog's views, the one expected to follow the
        // title.
        assertTrue(AppHost.texts(showing(main.getString(R.string.luck_activity_rules)).getWindow().getDecorView()).get(1).startsWith("Rewards rules"));
    }

    @Test
    public void aSecondCheckInTheSameDayIsRefused() {
        Store.User user = newGuest();
        openBonusTab();
        AppHost.tap(main.findViewById(R.id.tvSign));
        assertTrue(AppHost.await(() -> bills(user, "Check-in reward", 10) == 1));

        // Goes past the disabled button, sending the same day-1 request of 10 coins straight from
        // the fragment; the store must refuse it.
        bonus.userSign(1, "10");
        AppHost.settle();

        assertEquals(1, bills(user, "Check-in reward", 10));
    }

    @Test
    public void checkingInTheDayAfterContinuesTheRunWithTheNextDaysCoins() {
        Store.User user = newGuest();
        // Yesterday is seeded as signed, so the run stands at one day when the tab loads.
        user.<Set<LocalDate>>state("signDays", ConcurrentHashMap::newKeySet).add(LocalDate.now().minusDays(1));
        openBonusTab();
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(0)).contains(main.getString(R.string.bonus_signed_in)));
        assertTrue(AppHost.texts(list(R.id.rcvView).getChildAt(1)).contains(main.getString(R.string.sign_today)));

        AppHost.tap(main.findViewById(R.id.tvSign));

        // Day 2 pays 15 coins where day 1 pays 10, and the run counter then reads 2.
        assertTrue(AppHost.await(() -> showing(main.getString(R.string.obtain_gold_coins, "15")) != null));
        assertTrue(AppHost.await(() -> text(R.id.tvDay).equals(main.getString(R.string.continuous_check, "2"))));
        assertEquals(1, bills(user, "Check-in reward", 15));
    }

    @Test
    public void anInvitationStageReachedIsClaimedOnce() {
        Store.User user = newGuest();
        // One invitee reaches the first stage only.
        user.<List<String>>state("invitees", CopyOnWriteArrayList::new).add(backend.store.newUser(false).id);
        openBonusTab();
        assertTrue(AppHost.await(() -> text(R.id.tvPerson).equals("1") && main.findViewById(R.id.btnClaim1).getVisibility() == View.VISIBLE));
        // A later stage not yet reached hides its claim button.
        assertEquals(View.GONE, main.findViewById(R.id.btnClaim3).getVisibility());

        AppHost.tap(main.findViewById(R.id.btnClaim1));
        assertTrue(AppHost.await(() -> main.findViewById(R.id.btnClaim1).getVisibility() == View.GONE));
        assertEquals(1, bills(user, "Invitation reward", 100));

        // The same claim is sent again straight through the request helper, with empty callbacks,
        // so only the store's bill count tells whether it was paid.
        CommonRequestUtils.getInvitePrize(null, user.id, "coin", "100", "0", new ICallback<String>(false) {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
        AppHost.settle();
        assertEquals(1, bills(user, "Invitation reward", 100));
    }
}

/*
 * Drives the Mine tab and the pages it opens against the backend. Each test makes a fresh Store
 * user, signs it in through AccountManger and starts from the launcher. There are two entry paths.
 * mineTab follows the start onto MainActivity's Mine tab. page discards the main screen's start
 * request and launches one page directly. Tests act through AppHost taps, dialogs and toasts, then
 * check both the screen and the Store user's info, history, collects, subscribes and bills, where
 * the pages' requests land. signOut clears the account after every test.
 */
package com.ixsavio.frame.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixsavio.dome.settings.HelpActivity;
import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.login.LoginActivity;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.activity.BonusInviteActivity;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.mine.activity.CollectionActivity;
import com.ixsavio.frame.ui.mine.activity.FavoritePreferencesActivity;
import com.ixsavio.frame.ui.mine.activity.MineSubscribeActivity;
import com.ixsavio.frame.ui.mine.activity.MineWalletActivity;
import com.ixsavio.frame.ui.mine.activity.ViewingHistoryActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.user.PersonalActivity;
import com.ixsavio.frame.user.PersonalNameActivity;
import com.ixsavio.frame.wallet.UserWalletDetailActivity;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import standin.backend.Store;

/** The Mine tab and the pages it opens, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MineTest extends BackendTestBase {
    /** The account lives in a preferences cache that outlasts the test: leave no one signed in. */
    @After
    public void signOut() {
        // Runs after every test, pass or fail, so the next test starts signed out.
        AccountManger.getInstance().logout();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The start from the launcher, signed in as the user, up to the splash asking for the main screen. */
    private static void start(Store.User user) {
        // user.info is the backend's JSON for the user, converted into the app's UserInfo. The
        // token is issued by the Store, so backend requests resolve back to this user.
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(user.info, UserInfo.class), backend.store.issueToken(user));
        assertTrue(AppHost.launchPastSplash());
    }

    /**
     * A page of the Mine tab, started by the Intent the tab sends (the tab's entries are tried in
     * the first test; the main screen's home banner is left out of these).
     */
    private static Activity page(Store.User user, Class<? extends Activity> type) {
        start(user);
        // Consumes the main-screen intent the splash queued, so later started calls return only
        // what the page itself starts.
        started();
        // The page is launched on its own, with no main screen or Mine tab behind it.
        return AppHost.launch(type, new Intent(app(), type).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** The start from the launcher, signed in as the user, on to the main screen's Mine tab. */
    private static MineFragment mineTab(Store.User user) {
        start(user);
        MainActivity main = (MainActivity) AppHost.follow();
        // All four main fragments must exist before the navigation bar is tapped, or the Mine
        // fragment could be absent from the manager.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_MINE).performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // Waiting for the nickname proves the tab has loaded the profile, so callers can read its
        // views at once.
        assertTrue(AppHost.await(() -> user.info.get("nickName").getAsString().equals(text(mine.getView(), R.id.tvName))));
        return mine;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return AppHost.await(() -> AppHost.texts(activity).contains(text));
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = ((BaseCustomRecyclerView) activity.findViewById(list)).getRecyclerView();
        // Rows exist only after the list's data loads and lays out, so the holder is awaited
        // before its itemView is returned.
        AppHost.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title bar's right text (Edit / Done, Filter). */
    private static void tapRight(Activity activity) {
        AppHost.tap(activity.findViewById(R.id.right_title));
    }

    private static void confirm() {
        Dialog dialog = AppHost.latestDialog();
        // The confirm button is found by its dialog_sure text, so this works for any confirm
        // dialog the pages open.
        AppHost.tap(AppHost.withText(dialog.getWindow().getDecorView(), app().getString(R.string.dialog_sure)));
    }

    private static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void theMineTabShowsTheVipCardAndEachEntryOpensItsPage() throws Exception {
        Store.User user = backend.store.newUser(false);
        // isVip 1 together with vipType 2 must render the vip_state2 label on the card.
        user.info.addProperty("isVip", 1);
        user.info.addProperty("vipType", 2);
        user.info.addProperty("vipOverTime", "2027-03-01 00:00:00");
        MineFragment mine = mineTab(user);
        assertEquals(mine.getString(R.string.vip_state2), text(mine.getView(), R.id.tvVip));

        Object[][] entries = {{R.id.rlTop, PersonalActivity.class}, {R.id.stvMoney, MineWalletActivity.class},
                {R.id.rlVip, BuyVipActivity.class}, {R.id.stvViewingHistory, ViewingHistoryActivity.class},
                {R.id.stvCollection, CollectionActivity.class}, {R.id.stvSettings, SettingActivity.class},
                {R.id.stvShareCode, BonusInviteActivity.class}, {R.id.stvHelpCenter, HelpActivity.class},
                {R.id.stvPreference, MineSubscribeActivity.class}};
        // Each click is checked only against the next started intent, so no page is actually
        // opened and the order of the entries does not matter.
        for (Object[] entry : entries) {
            mine.getView().findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), started().getComponent().getClassName());
        }
        // rate us: no Play Store to review in, so the store page is opened
        AppHost.tap(mine.getView().findViewById(R.id.stvRateUs));
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is checked only by its details?id= ending with the app's own package
        // name.
        assertTrue(store.getDataString().endsWith("details?id=" + app().getPackageName()));
    }

    @Test
    public void aGuestIsOfferedTheLoginAndNoVipTier() {
        // newUser(true) gives an account whose card offers become_vip and whose profile header
        // leads to LoginActivity.
        MineFragment mine = mineTab(backend.store.newUser(true));
        assertEquals(mine.getString(R.string.become_vip), text(mine.getView(), R.id.tvVip));
        AppHost.tap(mine.getView().findViewById(R.id.rlTop));
        assertTrue(AppHost.follow() instanceof LoginActivity);
    }

    @Test
    public void theProfileEditedIsSavedAndShownAgain() throws Exception {
        Store.User user = backend.store.newUser(false);
        Activity personal = page(user, PersonalActivity.class);
        assertTrue(shows(personal, user.info.get("nickName").getAsString()));

        AppHost.tap(personal.findViewById(R.id.ll_show_name));
        Activity name = AppHost.follow();
        ((EditText) name.findViewById(R.id.et_name)).setText("Lena");
        // On the name page, right_title saves. With a valid name the page finishes and the profile
        // shows the new name at once.
        AppHost.tap(name.findViewById(R.id.right_title));
        assertTrue(name.isFinishing());
        assertEquals("Lena", text(personal.getWindow().getDecorView(), R.id.tv_name));

        AppHost.tap(personal.findViewById(R.id.tv_sex));
        // Choosing tv_gril and then tv_save in the gender dialog is expected to store sex 2, as
        // checked below.
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_gril));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_save));

        AppHost.tap(personal.findViewById(R.id.tv_birthday));
        // Finish is tapped without touching the picker, so the saved birthday is the picker's
        // initial date. The expected value is today minus sixteen years, formatted yyyy-MM-dd.
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_finish));
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -16);
        String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(latest.getTime());

        // The camera permission is granted first so that tapping the avatar goes straight to a
        // picker started for a result.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        AppHost.tap(personal.findViewById(R.id.ll_info_header));
        Intent chooser = shadowOf(personal).getNextStartedActivityForResult().intent;
        File picked = new File(app().getCacheDir(), "me.png");
        // A few bytes are written so the picked file exists and has content to upload.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The result is delivered to the same request the avatar tap started, with the file's Uri
        // as its data.
        shadowOf(personal).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Save sends the whole profile. The page finishes once the request completes, after which
        // the user's info holds every edit plus an avatar URL under the backend's upload path.
        AppHost.tap(personal.findViewById(R.id.save));
        assertTrue(AppHost.await(personal::isFinishing));
        assertEquals("Lena", user.info.get("nickName").getAsString());
        assertEquals(2, user.info.get("sex").getAsInt());
        assertEquals(birthday, user.info.get("birthday").getAsString());
        assertTrue(user.info.get("avatar").getAsString().startsWith(backend.origin() + "/files/upload/"));

        // A fresh PersonalActivity reads the profile back, showing birthday_female for sex 2 along
        // with the saved name and date.
        Activity again = AppHost.launch(PersonalActivity.class);
        assertTrue(shows(again, app().getString(R.string.birthday_female)));
        assertTrue(AppHost.texts(again).contains("Lena") && AppHost.texts(again).contains(birthday));
    }

    @Test
    public void aNicknameOfOneCharacterIsRefused() {
        Activity name = AppHost.launch(PersonalNameActivity.class, new Intent(app(), PersonalNameActivity.class).putExtra("name", "Lena"));
        ((EditText) name.findViewById(R.id.et_name)).setText("L");
        // With a one-character name the save is refused on the page itself: it stays open and the
        // toast states the rule.
        AppHost.tap(name.findViewById(R.id.right_title));
        assertFalse(name.isFinishing());
        assertEquals(app().getString(R.string.name_alarm), AppHost.toast());
    }

    @Test
    public void preferencesWithFewerThanThreeTagsAreRefusedAndThreeAreSaved() throws Exception {
        Store.User user = backend.store.newUser(false);
        Activity personal = page(user, PersonalActivity.class);
        AppHost.tap(personal.findViewById(R.id.ll_like));
        Activity prefs = AppHost.follow();
        assertTrue(prefs instanceof FavoritePreferencesActivity);
        assertTrue(shows(prefs, "Revenge"));

        // Rows 0 and 1 are two picks. tvSelectAll acts as the save button here and refuses fewer
        // than three, leaving likeTags unset on the backend.
        AppHost.tap(row(prefs, R.id.crvView, 0));
        AppHost.tap(row(prefs, R.id.crvView, 1));
        AppHost.tap(prefs.findViewById(R.id.tvSelectAll));
        assertEquals(app().getString(R.string.min_select_three), AppHost.toast());
        assertFalse(user.info.has("likeTags"));

        // A third pick makes three, the save goes through, and the ids of rows 0 to 2 are stored
        // comma-joined as 1,2,3.
        AppHost.tap(row(prefs, R.id.crvView, 2));
        AppHost.tap(prefs.findViewById(R.id.tvSelectAll));
        assertTrue(AppHost.await(() -> user.info.has("likeTags")));
        assertEquals("1,2,3", user.info.get("likeTags").getAsString());

        Activity again = AppHost.launch(PersonalActivity.class);
        // The profile shows the tag names for those ids in the same order, comma-joined.
        assertTrue(shows(again, "Romance,CEO,Revenge"));
    }

    @Test
    public void aWatchedDramaIsInTheHistoryAndIsDeletedFromIt() {
        Store.User user = backend.store.newUser(false);
        JsonObject watched = new JsonObject();
        watched.addProperty("videoId", "102");
        watched.addProperty("gatherId", "10203");
        watched.addProperty("serialNumber", 3);
        // The history entry is keyed by videoId. serialNumber 3 is the episode watched, shown as 3
        // over the drama's episode count of 6.
        user.history().put("102", watched);
        Activity history = page(user, ViewingHistoryActivity.class);
        assertTrue(shows(history, "Return of the Heiress"));
        assertTrue(AppHost.texts(history).contains("3/6"));

        // Outside edit mode, a tap on a row plays the drama rather than selecting it.
        AppHost.tap(row(history, R.id.crvView, 0));
        Intent play = started();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("102", play.getStringExtra("videoId"));

        // In edit mode, Delete with nothing selected only toasts select_delete_content. Selecting
        // row 0 and confirming removes the entry from the screen and from the backend.
        tapRight(history);
        AppHost.tap(history.findViewById(R.id.tvDelete));
        assertEquals(app().getString(R.string.select_delete_content), AppHost.toast());
        AppHost.tap(row(history, R.id.crvView, 0));
        AppHost.tap(history.findViewById(R.id.tvDelete));
        confirm();
        assertTrue(AppHost.await(() -> !AppHost.texts(history).contains("Return of the Heiress")));
        assertTrue(user.history().isEmpty());
    }

    @Test
    public void theCollectionIsListedAndDeleted() {
        Store.User user = backend.store.newUser(false);
        user.collects().add("101");
        user.collects().add("103");
        Activity collection = page(user, CollectionActivity.class);
        assertTrue(shows(collection, "The Contract Bride"));
        assertTrue(AppHost.texts(collection).contains("Midnight Alpha"));

        tapRight(collection);
        // Select all, then delete and confirm, clears both items and leaves collects empty on the
        // backend.
        AppHost.tap(collection.findViewById(R.id.tv_all_select));
        AppHost.tap(collection.findViewById(R.id.tv_delete));
        confirm();
        assertTrue(AppHost.await(() -> !AppHost.texts(collection).contains("The Contract Bride")));
        assertTrue(user.collects().isEmpty());
    }

    @Test
    public void selectAllSelectsEveryItemAgainAfterEditModeIsLeft() {
        Store.User user = backend.store.newUser(false);
        user.collects().add("101");
        user.collects().add("103");
        Activity collection = page(user, CollectionActivity.class);
        assertTrue(shows(collection, "The Contract Bride"));

        // The test enters edit mode, selects all, then leaves and re-enters with two tapRight
        // calls. Select all must still pick every item, so the delete empties the collection.
        tapRight(collection);
        AppHost.tap(collection.findViewById(R.id.tv_all_select));
        tapRight(collection);
        tapRight(collection);
        AppHost.tap(collection.findViewById(R.id.tv_all_select));
        AppHost.tap(collection.findViewById(R.id.tv_delete));
        confirm();
        assertTrue(AppHost.await(() -> user.collects().isEmpty()));
    }

    @Test
    public void subscriptionsArePlayedOnceOutUnsubscribedAndDeleted() {
        Store.User user = backend.store.newUser(false);
        // Although 201 is added first, the list puts the released 101 at row 0 and the coming-soon
        // 201 at row 1.
        user.subscribes().add("201");
        user.subscribes().add("101");
        Activity subs = page(user, MineSubscribeActivity.class);
        assertTrue(shows(subs, "The Contract Bride"));

        // The same stvCancel button reads home_play for a released drama and plays it, and reads
        // cancel_unsubscribe for a coming one and unsubscribes it.
        TextView released = row(subs, R.id.crv_view, 0).findViewById(R.id.stvCancel);
        assertEquals(app().getString(R.string.home_play), released.getText().toString());
        AppHost.tap(released);
        assertEquals("101", started().getStringExtra("videoId"));

        TextView coming = row(subs, R.id.crv_view, 1).findViewById(R.id.stvCancel);
        assertEquals(app().getString(R.string.cancel_unsubscribe), coming.getText().toString());
        AppHost.tap(coming);
        assertTrue(AppHost.await(() -> !user.subscribes().contains("201")));
        assertTrue(AppHost.await(() -> !AppHost.texts(subs).contains("The Queen's Gambit Returns")));

        // Once 201 is gone, only 101 remains at row 0, and edit mode then deletes it.
        tapRight(subs);
        AppHost.tap(row(subs, R.id.crv_view, 0));
        AppHost.tap(subs.findViewById(R.id.tv_delete));
        confirm();
        assertTrue(AppHost.await(() -> !AppHost.texts(subs).contains("The Contract Bride")));
        assertTrue(user.subscribes().isEmpty());
    }

    @Test
    public void theWalletsBillsAreShownAndFilteredByTypeAndDate() {
        Store.User user = backend.store.newUser(false);
        // Three bills of +100, -30 and +20 give a balance of 90.
        user.changeCoins(100, "Sign in");
        user.changeCoins(-30, "Unlock");
        user.changeCoins(20, "Invite");
        // bills().get(0) is the Sign in bill. Moving its createTime into the range chosen below
        // makes it the only bill inside that range.
        user.bills().get(0).addProperty("createTime", "2025-01-05 10:00:00");
        Activity wallet = page(user, MineWalletActivity.class);
        assertTrue(shows(wallet, "-30"));
        assertEquals("90", text(wallet.getWindow().getDecorView(), R.id.tv_diamond));
        assertTrue(AppHost.texts(wallet).containsAll(List.of("Sign in", "+100", "Invite", "+20")));

        AppHost.tap(wallet.findViewById(R.id.tv_show_all));
        Activity details = AppHost.follow();
        assertTrue(details instanceof UserWalletDetailActivity);
        ViewPager pager = details.findViewById(R.id.vp_content);
        // Tab 0 lists every bill, tab 1 only income and tab 2 only spending.
        assertTrue(AppHost.await(() -> page(pager, 0).containsAll(List.of("Sign in", "Unlock", "Invite"))));
        assertTrue(AppHost.await(() -> page(pager, 1).containsAll(List.of("Sign in", "Invite"))));
        assertFalse(page(pager, 1).contains("Unlock"));
        assertTrue(AppHost.await(() -> page(pager, 2).contains("-30")));
        assertFalse(page(pager, 2).contains("Invite"));

        tapRight(details);
        Dialog calendar = AppHost.latestDialog();
        ((DatePicker) calendar.findViewById(R.id.dp_start)).updateDate(2025, 0, 1);
        ((DatePicker) calendar.findViewById(R.id.dp_end)).updateDate(2025, 0, 31);
        // DatePicker months are zero-based, so month 0 from day 1 to day 31 spans one whole month,
        // and only the Sign in bill falls inside it.
        AppHost.tap(calendar.findViewById(R.id.tv_sure));
        assertTrue(AppHost.await(() -> !page(pager, 0).contains("Unlock")));
        // The filtered row reads name, time and signed amount, in that order.
        assertEquals(List.of("Sign in", "2025-01-05 10:00:00", "+100"), page(pager, 0));
        pager.setCurrentItem(2);
        // Under the same range the spending tab is empty, since the Unlock bill kept its own time.
        assertTrue(AppHost.await(() -> page(pager, 2).isEmpty()));
    }

    /** The texts of the bill list under a tab, without the refresh header and footer around it. */
    private static List<String> page(ViewPager pager, int tab) {
        // Fragments are taken from the manager by index, so tabs 0, 1 and 2 map to the first three
        // fragments added.
        View page = ((UserWalletDetailActivity) pager.getContext()).getSupportFragmentManager().getFragments().get(tab).getView();
        List<String> out = AppHost.texts(AppHost.find(page, RecyclerView.class));
        // remove drops one no_data text, so an empty list yields an empty result.
        out.remove(app().getString(R.string.no_data));
        return out;
    }
}

/*
 * Drives the settings and help screens under Robolectric against the backend test base. Each test
 * either signs a user in or stays a guest, opens the Mine tab through a fresh launch past the
 * splash, and taps its way to a screen. It then checks both the UI and the store's user records.
 * The helpers chain together: mineTab builds the main screen, open taps a view and returns the
 * activity started next, and row, commonDialog and confirm find list rows and the confirm dialog.
 * Tests that need an account sign it in before the launch that settings() or mineTab() performs.
 */
package com.ixsavio.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.login.LoginActivity;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Store;

/** Settings and help, each job started from the Mine tab as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends BackendTestBase {
    /** A registered account signed in on this device; returns its token. */
    private static String signIn(Store.User user) {
        // The token is issued in the store first and then given to AccountManger along with the
        // user's info parsed from its JSON. This way the app's requests carry a token the backend
        // maps back to this user. The token is returned for tests that later check it was revoked.
        String token = backend.store.issueToken(user);
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(user.info, UserInfo.class), token);
        return token;
    }

    /** A later launch: splash, then the main screen; returns the Mine tab's view. */
    private static View mineTab() {
        // launchPastSplash must report success. follow then yields the activity the splash
        // started, and the cast fails the test if anything other than MainActivity came up.
        assertTrue(AppHost.launchPastSplash());
        MainActivity main = (MainActivity) AppHost.follow();
        ViewPager pager = main.findViewById(R.id.ctv);
        // Waits until the pager has an adapter, so the tab fragments exist before the Mine tab is
        // clicked and looked up by index.
        assertTrue(AppHost.await(() -> pager.getAdapter() != null));
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_MINE).performClick();
        AppHost.idle();
        // The fragment list is indexed by TAB_MINE, which relies on the fragments sitting in tab
        // order. The returned view is where the settings and help rows are found.
        return main.getSupportFragmentManager().getFragments().get(MainActivity.TAB_MINE).getView();
    }

    private static Activity open(View view) {
        // Taps the view and returns whatever activity follow reports next, so callers can chain
        // one screen into the next.
        AppHost.tap(view);
        return AppHost.follow();
    }

    private static SettingActivity settings() {
        // The cast pins the stvSettings row to opening SettingActivity.
        return (SettingActivity) open(mineTab().findViewById(R.id.stvSettings));
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        // withText finds the text view, and the loop climbs its parents until one sits directly in
        // the list, giving the item a tap should hit. A null from withText passes straight
        // through.
        View view = AppHost.withText(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    private static CommonDialog commonDialog() {
        // Returns the first CommonDialog among those shown that is still showing, so a dialog
        // dismissed in an earlier step is skipped. Returns null when none is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommonDialog && dialog.isShowing()) return (CommonDialog) dialog;
        }
        return null;
    }

    private static void confirm(Activity activity) {
        // Waits for the dialog, then taps the button labelled with the activity's dialog_sure
        // string, found by text inside the dialog's own window.
        assertTrue(AppHost.await(() -> commonDialog() != null));
        AppHost.tap(AppHost.withText(commonDialog().getWindow().getDecorView(), activity.getString(R.string.dialog_sure)));
    }

    private static List<JsonObject> feedbacks(Store.User user) {
        // Feedback records live on the backend user's state under feedbacks, with ArrayList::new
        // supplying the list. Tests both seed this list and read back what the app submitted.
        return user.state("feedbacks", ArrayList::new);
    }

    @Test
    public void aChosenLanguageIsStoredAndTheMainScreenRestartsUnderIt() {
        // Settings is kept in a variable so the test can assert below that it finishes together
        // with the language screen once a language is chosen.
        SettingActivity settings = settings();
        Activity languages = open(settings.findViewById(R.id.stv_language));
        assertTrue(languages instanceof LanguageSetUpActivity);

        AppHost.tap(languages.findViewById(R.id.stv_japanese));

        // The choice is saved under select_language as ja, and the restarted MainActivity's
        // configuration must list that locale first.
        assertEquals("ja", SPTools.getString(languages, "select_language", ""));
        assertTrue(settings.isFinishing() && languages.isFinishing());
        Activity restarted = AppHost.follow();
        assertTrue(restarted instanceof MainActivity);
        assertEquals("ja", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aFeedbackWithAnImageIsListedInTheRecords() throws Exception {
        Store.User user = backend.store.newUser(false);
        signIn(user);
        SettingActivity settings = settings();
        Activity feedback = open(settings.findViewById(R.id.stv_feedback));
        // The type is picked by its label. feedback_opinions2 is the option expected to be stored
        // as type 2 below.
        AppHost.tap(row(feedback.findViewById(R.id.rlv_type), feedback.getString(R.string.feedback_opinions2)));
        ((EditText) AppHost.withText(feedback.findViewById(R.id.edt_content), "")).setText("The player stops at episode 3.");
        // A small file holding only the first four bytes of the PNG signature serves as the picked
        // image. It is only uploaded, never decoded here.
        File shot = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The first child of iv_select is tapped, and it must launch the picture selector's
        // activity, checked by class name.
        AppHost.tap(((ViewGroup) feedback.findViewById(R.id.iv_select)).getChildAt(0));
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        // Instead of running the selector, the result callback from its config is invoked with one
        // LocalMedia pointing at the file, as the picker would report a finished choice.
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(shot.getPath());
        ArrayList<LocalMedia> album = new ArrayList<>();
        album.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(album);

        AppHost.tap(feedback.findViewById(R.id.tv_submit));

        // Once the screen finishes, exactly one record must exist, with type 2 and an imgUrls
        // value under /files/upload/. This shows the image was uploaded before the feedback was
        // sent.
        assertTrue(AppHost.await(feedback::isFinishing));
        assertEquals(1, feedbacks(user).size());
        assertEquals(2, feedbacks(user).get(0).get("type").getAsInt());
        assertTrue(feedbacks(user).get(0).get("imgUrls").getAsString().contains("/files/upload/"));
        // Feedback is reopened from the same settings screen, and Records is found by its text
        // inside the title bar tbv_bar.
        Activity again = open(settings.findViewById(R.id.stv_feedback));
        AppHost.tap(AppHost.withText(again.findViewById(R.id.tbv_bar), "Records"));
        Activity records = AppHost.follow();
        assertTrue(records instanceof FeedbackRecordActicity);
        // The records list fills after a request, so the test waits for the content text before
        // checking that ngv_view is visible for a record that has an image.
        assertTrue(AppHost.await(() -> AppHost.withText(records.getWindow().getDecorView(), "The player stops at episode 3.") != null));
        assertEquals(View.VISIBLE, records.findViewById(R.id.ngv_view).getVisibility());
    }

    @Test
    public void aFeedbackOfShortLinesIsListedWithoutCrashingTheRecords() {
        Store.User user = backend.store.newUser(false);
        signIn(user);
        // The record is seeded straight into the store with three-line content and an empty
        // imgUrls, so the records screen meets multi-line text and no images.
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", "1");
        feedback.addProperty("type", 1);
        feedback.addProperty("content", "one\ntwo\nthree");
        feedback.addProperty("imgUrls", "");
        feedback.addProperty("createTime", "2026-12-18 08:00:00");
        feedback.addProperty("processResult", "");
        feedbacks(user).add(feedback);
        Activity feedbackPage = open(settings().findViewById(R.id.stv_feedback));
        AppHost.tap(AppHost.withText(feedbackPage.findViewById(R.id.tbv_bar), "Records"));
        Activity records = AppHost.follow();

        // Waits for tv_connet to exist, then settle lets layout finish. startsWith passes whether
        // the view shows all three lines or only the first two.
        assertTrue(AppHost.await(() -> records.findViewById(R.id.tv_connet) != null));
        AppHost.settle();
        assertTrue(((TextView) records.findViewById(R.id.tv_connet)).getText().toString().startsWith("one\ntwo"));
    }

    @Test
    public void anEmptyFeedbackIsRefused() {
        Store.User user = backend.store.newUser(false);
        signIn(user);
        Activity feedback = open(settings().findViewById(R.id.stv_feedback));
        ((EditText) AppHost.withText(feedback.findViewById(R.id.edt_content), "")).setText("   ");

        // Content of three spaces must count as empty: the edit_content toast appears, the screen
        // stays open and no record reaches the store.
        AppHost.tap(feedback.findViewById(R.id.tv_submit));
        AppHost.settle();

        assertEquals(feedback.getString(R.string.edit_content), AppHost.toast());
        assertFalse(feedback.isFinishing());
        assertTrue(feedbacks(user).isEmpty());
    }

    @Test
    public void theHelpListOpensAnEntrysDetail() {
        // The help center is reached straight from the Mine tab with no account signed in. The
        // entry is awaited because the list fills after a request.
        Activity help = open(mineTab().findViewById(R.id.stvHelpCenter));
        assertTrue(AppHost.await(() -> AppHost.withText(help.findViewById(R.id.rcv_view), "How do I get coins?") != null));

        // Tapping the row found by text must start HelpDetailActivity, whose title ends with the
        // question and whose body starts with the answer's opening words.
        AppHost.tap(row(help.findViewById(R.id.rcv_view), "How do I get coins?"));

        Activity detail = AppHost.follow();
        assertTrue(detail instanceof HelpDetailActivity);
        assertTrue(((TextView) detail.findViewById(R.id.title)).getText().toString().endsWith("How do I get coins?"));
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("Top up in Mine > Wallet"));
    }

    @Test
    public void closingTheAccountLogsOutAndTheOldTokenIsRefused() {
        Store.User user = backend.store.newUser(false);
        // An email is set on the user so the end of the test can check that closing the account
        // blanks it.
        user.info.addProperty("email", "leaving@example.com");
        String token = signIn(user);
        SettingActivity settings = settings();
        // For a signed-in non-guest user the close-account row is shown. The guest test below
        // expects this row to be GONE.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.stv_close_account).getVisibility());
        Activity intro = open(settings.findViewById(R.id.stv_close_account));
        Activity reason = open(intro.findViewById(R.id.tv_start_write_clear));
        // Steps: the intro screen, then the reason list with clear_reason1 picked, then next to
        // ClearAccountEndActivity. A final tap raises the CommonDialog that confirm accepts.
        AppHost.tap(row(reason.findViewById(R.id.rcv_reason), reason.getString(R.string.clear_reason1)));
        Activity end = open(reason.findViewById(R.id.tv_write_next));
        assertTrue(end instanceof ClearAccountEndActivity);

        AppHost.tap(end.findViewById(R.id.tv_check_ok));
        confirm(end);

        // Closing must empty the local token, bring up LoginActivity and finish both the end
        // screen and settings. In the store it must revoke the token and set the email to an empty
        // string.
        assertTrue(AppHost.await(() -> AccountManger.getInstance().getUserToken().isEmpty()));
        assertTrue(AppHost.follow() instanceof LoginActivity);
        assertTrue(end.isFinishing() && settings.isFinishing());
        assertNull(backend.store.userByToken(token));
        assertEquals("", user.info.get("email").getAsString());
    }

    @Test
    public void closingTheAccountNeedsAReason() {
        signIn(backend.store.newUser(false));
        Activity intro = open(settings().findViewById(R.id.stv_close_account));
        Activity reason = open(intro.findViewById(R.id.tv_start_write_clear));
        // clear_reason3 reveals the ll_write_other field. Leaving that field blank and tapping
        // next must give the mine_edit_reason toast and start no screen.
        AppHost.tap(row(reason.findViewById(R.id.rcv_reason), reason.getString(R.string.clear_reason3)));
        assertEquals(View.VISIBLE, reason.findViewById(R.id.ll_write_other).getVisibility());

        AppHost.tap(reason.findViewById(R.id.tv_write_next));

        assertEquals(reason.getString(R.string.mine_edit_reason), AppHost.toast());
        assertNull(AppHost.follow());
    }

    @Test
    public void aGuestIsOfferedNeitherClosingTheAccountNorLoggingOut() {
        // Logging out before the launch leaves the device as a guest whose info reports getIsGuest
        // 1. In that state both the close-account and quit rows are GONE.
        AccountManger.getInstance().logout();
        SettingActivity settings = settings();

        assertEquals(1, AccountManger.getInstance().getUserInfo().getIsGuest());
        assertEquals(View.GONE, settings.findViewById(R.id.stv_close_account).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.stv_quit).getVisibility());
    }

    @Test
    public void loggingOutEndsTheTokenAndTheDeviceGoesOnAsAGuest() {
        Store.User user = backend.store.newUser(false);
        String token = signIn(user);
        SettingActivity settings = settings();

        // Quitting goes through the confirm dialog. Afterwards the old token is unknown to the
        // store, while the device holds a different token that the store knows and that is flagged
        // as a guest.
        AppHost.tap(settings.findViewById(R.id.stv_quit));
        confirm(settings);

        assertTrue(AppHost.await(settings::isFinishing));
        assertNull(backend.store.userByToken(token));
        String guestToken = AccountManger.getInstance().getUserToken();
        assertNotEquals(token, guestToken);
        assertEquals(1, AccountManger.getInstance().getUserInfo().getIsGuest());
        assertNotNull(backend.store.userByToken(guestToken));
    }

    @Test
    public void theUpdateCheckOffersTheStandInsNewerVersion() {
        SettingActivity settings = settings();

        // No account is needed. The update check shows a CommonDialog with the newer version's
        // notes, and tapping update-now must start an activity whose data is a market details link
        // for the app's package.
        AppHost.tap(settings.findViewById(R.id.stv_check_updates));
        assertTrue(AppHost.await(() -> commonDialog() != null));
        View offer = commonDialog().getWindow().getDecorView();
        assertNotNull(AppHost.withText(offer, "Faster episode loading and a new language picker."));
        AppHost.tap(AppHost.withText(offer, settings.getString(R.string.dialog_update_now)));

        assertEquals("market://details?id=com.ixsavio.frame",
                shadowOf(settings.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsShowsTheStandInsEmailAndCopiesIt() {
        // The contact address comes from the backend, so the text view is awaited. Tapping it must
        // put exactly that text on the clipboard as the first item.
        Activity contact = open(settings().findViewById(R.id.stv_contact_us));
        TextView email = contact.findViewById(R.id.tv_contact);
        assertTrue(AppHost.await(() -> "support@shortdrama.example".contentEquals(email.getText())));

        AppHost.tap(email);

        assertEquals("support@shortdrama.example", ((android.content.ClipboardManager) contact
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aReminderSwitchIsSavedToTheAccount() {
        Store.User user = backend.store.newUser(false);
        signIn(user);
        Activity privacy = open(settings().findViewById(R.id.stv_notification));
        AppHost.settle();
        // After settle, rl_luck_draw must be visible for this signed-in user before the push row
        // is tapped.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.rl_luck_draw).getVisibility());

        // Tapping rl_check_push must set signRemind to 1 on the backend user and show
        // ic_switch_off. The image is checked through the resource id its drawable was created
        // from.
        AppHost.tap(privacy.findViewById(R.id.rl_check_push));

        assertTrue(AppHost.await(() -> user.info.get("signRemind").getAsInt() == 1));
        ImageView check = privacy.findViewById(R.id.iv_check_push);
        assertTrue(AppHost.await(() -> shadowOf(check.getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_off));

        // leaving the screen and coming back keeps the switch as the user left it
        AppHost.controller(privacy).pause().stop().restart().resume();
        // After the restart, neither the backend value nor the image may have changed.
        AppHost.settle();
        assertEquals(1, user.info.get("signRemind").getAsInt());
        assertEquals(R.mipmap.ic_switch_off, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        SettingActivity settings = settings();
        // A 4096-byte file is written into the cache dir so there is something to clear. After the
        // confirm it must be gone, the clear_success toast must show, and the row's text must read
        // 0KB.
        File cached = new File(settings.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        AppHost.tap(settings.findViewById(R.id.stv_clear_cache));
        confirm(settings);

        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.clear_success), AppHost.toast());
        assertNotNull(AppHost.withText(settings.findViewById(R.id.stv_clear_cache), "0KB"));
    }

    @Test
    public void theUserAgreementOpensAsAWebPage() {
        SettingActivity settings = settings();

        AppHost.tap(settings.findViewById(R.id.stv_user_agreement));

        // The web page is awaited by peeking at the next started activity, then follow takes it.
        // Its intent must carry the user_agreement title and a url containing User Agreement.
        assertTrue(AppHost.await(() -> shadowOf(settings.getApplication()).peekNextStartedActivity() != null));
        Activity page = AppHost.follow();
        assertEquals(settings.getString(R.string.user_agreement), page.getIntent().getStringExtra("title"));
        assertTrue(page.getIntent().getStringExtra("url").contains("User Agreement"));
    }

    @Test
    public void theRoutedSettingsScreensOpen() {
        // Each ARouter path must start an activity that is not finishing at once. The path is
        // passed as the assertion message, so a failure names the route.
        String[] paths = {"/settings/safe", "/settings/modify", "/settings/modify_old", "/settings/modify_password",
                "/settings/modifyPwd", "/settings/modifyPhone", "/settings/feedback_modify_pwd_pay", "/settings/reportactivity",
                "/settings/about", "/settings/contact", "/settings/feedback", "/settings/feedback_record", "/settings/settings"};
        for (String path : paths) {
            ARouter.getInstance().build(path).navigation();
            Activity screen = AppHost.follow();
            assertNotNull(path, screen);
            assertFalse(path, screen.isFinishing());
        }
        // These two screens are launched by class rather than by route.
        assertFalse(AppHost.launch(LanguageLikeActivity.class).isFinishing());
        assertFalse(AppHost.launch(SubmitAccountActivity.class).isFinishing());
    }
}

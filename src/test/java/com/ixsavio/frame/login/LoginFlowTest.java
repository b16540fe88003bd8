/*
 * Runs the account screens under Robolectric against the backend test base, typing into fields and
 * tapping views, then checks the store's user records and AccountManger's state. guest() seeds a
 * guest and also signs the device in with a fresh token. account() only creates a registered user
 * with an email and password. caller() maps the current token back to a store user, so assertSame
 * shows which record the app acts as. mailedCode reads the codes the backend keeps per event and
 * address, which tests then type back in.
 */
package com.ixsavio.frame.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ixsavio.frame.base.WebViewActivity;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.MineFragment;
import com.ixsavio.frame.ui.mine.activity.FavoritePreferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.backend.Store;

/** Login, register, binding an e-mail to a guest and the password reset, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends BackendTestBase {
    private static Store.User guest() {
        Store.User guest = backend.store.newUser(true);
        // The guest's info JSON is parsed into UserInfo and stored with a freshly issued token, so
        // each test that calls this starts signed in as this guest.
        AccountManger.getInstance().setUserInfo(GsonUtils.fromJson(guest.info.toString(), UserInfo.class), backend.store.issueToken(guest));
        return guest;
    }

    private static Store.User account(String email, String password) {
        // Only creates the record; nothing is signed in, so tests reach this user by logging in
        // through the UI.
        Store.User user = backend.store.newUser(false);
        user.info.addProperty("email", email);
        user.password = password;
        return user;
    }

    @SuppressWarnings("unchecked")
    private static String mailedCode(String event, String email) {
        // Codes sit in the store's shared map emailCodes, keyed by event and address joined with a
        // colon, for example register: followed by the lowercased address. Null means no code was
        // sent for that pair.
        return ((Map<String, String>) backend.store.shared.get("emailCodes")).get(event + ":" + email);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static Store.User caller() {
        // Returns null when the store does not know the current token, and assertSame then fails
        // against any user.
        return backend.store.userByToken(AccountManger.getInstance().getUserToken());
    }

    private static LoginActivity logIn(String email, String password) {
        // Toasts are reset first so the await below cannot match a login_fail toast left over from
        // an earlier call.
        ShadowToast.reset();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // The treaty box is ticked before typing; without it, the form check test shows login is
        // refused with agree_agreement.
        AppHost.tap(login.findViewById(R.id.cb_treaty));
        type(login, R.id.edt_email, email);
        type(login, R.id.edt_password, password);
        AppHost.tap(login.findViewById(R.id.tvLogin));
        // Waits until the screen finishes on success or the login_fail toast shows, and returns
        // the activity either way. Callers read isFinishing to tell which happened.
        AppHost.await(() -> login.isFinishing() || login.getString(R.string.login_fail).equals(AppHost.toast()));
        return login;
    }

    @Test
    public void aGuestTapsTheMineHeaderAndLogsInWithEmail() {
        Store.User user = account("mine@example.com", "secret1");
        MainActivity main = AppHost.launch(MainActivity.class);
        // The Mine tab is clicked only once all four fragments exist. MineFragment is then found
        // by type, not by index.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        ((ViewGroup) main.findViewById(com.ixsavio.frame.R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_MINE).performClick();
        AppHost.idle();
        Fragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f;
        // Tapping rlTop as a guest must open LoginActivity.
        AppHost.tap(mine.getView().findViewById(com.ixsavio.frame.R.id.rlTop));

        Activity login = AppHost.follow();
        assertTrue(login instanceof LoginActivity);
        AppHost.tap(login.findViewById(R.id.cb_treaty));
        type(login, R.id.edt_email, "mine@example.com");
        type(login, R.id.edt_password, "secret1");
        AppHost.tap(login.findViewById(R.id.tvLogin));

        // A successful login finishes the screen with main_login_success and switches the token to
        // the registered user. It also records lastLoginNotice in that user's state.
        assertTrue(AppHost.await(login::isFinishing));
        assertEquals(login.getString(R.string.main_login_success), AppHost.toast());
        assertSame(user, caller());
        assertFalse(AccountManger.getInstance().isGuestUser());
        assertNotNull(user.state.get("lastLoginNotice"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registerWithTheMailedCodeThenLogIn() {
        // The inviter exists so that its invitation code can be typed, while the guest is the
        // device's current account.
        Store.User inviter = account("inviter@example.com", "secret1");
        Store.User guest = guest();
        Activity register = AppHost.launch(RegisterActivity.class);
        // The address is typed in mixed case, but the code is looked up under the lowercased
        // address, so the flow must lowercase it before a code is stored.
        type(register, R.id.edt_email, "New@Example.com");
        AppHost.tap(register.findViewById(R.id.tvLoginGetCode));
        assertTrue(AppHost.await(() -> mailedCode("register", "new@example.com") != null));
        type(register, R.id.edtCode, mailedCode("register", "new@example.com"));
        type(register, R.id.edt_password, "abc123");
        type(register, R.id.edtInvitation, inviter.info.get("invitationCode").getAsString());
        AppHost.tap(register.findViewById(R.id.cb_treaty));
        AppHost.tap(register.findViewById(R.id.tv_register));

        // Registration upgrades the guest in place: the caller is still the guest record, it is no
        // longer a guest, it has the lowercased email, and FavoritePreferencesActivity follows.
        assertTrue(AppHost.await(register::isFinishing));
        assertTrue(AppHost.follow() instanceof FavoritePreferencesActivity);
        assertSame(guest, caller());
        assertFalse(AccountManger.getInstance().isGuestUser());
        assertEquals("new@example.com", AccountManger.getInstance().getUserInfo().getEmail());
        // The inviter's invitees list must hold exactly the guest's id. Task 4 is awaited because
        // it reaches tasksDone after the screen finishes, and a registerClicks entry must name the
        // guest.
        assertEquals(List.of(guest.id), inviter.state.get("invitees"));
        assertTrue(AppHost.await(() -> ((Set<?>) guest.state.getOrDefault("tasksDone", Set.of())).contains(4)));
        assertTrue(((List<Map<String, String>>) backend.store.shared.get("registerClicks")).stream().anyMatch(c -> c.get("userId").equals(guest.id)));

        // After logout, logging in with the new credentials must lead back to the same record.
        AccountManger.getInstance().logout();
        assertTrue(logIn("new@example.com", "abc123").isFinishing());
        assertSame(guest, caller());
    }

    @Test
    public void aWrongCodeIsRefused() {
        Store.User guest = guest();
        Activity register = AppHost.launch(RegisterActivity.class);
        type(register, R.id.edt_email, "wrong@example.com");
        AppHost.tap(register.findViewById(R.id.tvLoginGetCode));
        assertTrue(AppHost.await(() -> mailedCode("register", "wrong@example.com") != null));
        // The typed code always differs from the mailed one: if the mailed code is 000000 the test
        // types 111111, otherwise it types 000000.
        type(register, R.id.edtCode, mailedCode("register", "wrong@example.com").equals("000000") ? "111111" : "000000");
        type(register, R.id.edt_password, "abc123");
        AppHost.tap(register.findViewById(R.id.cb_treaty));
        AppHost.tap(register.findViewById(R.id.tv_register));
        AppHost.settle();

        // A refused code keeps the screen open, starts nothing, and leaves the caller a guest with
        // an empty email.
        assertFalse(register.isFinishing());
        assertNull(AppHost.follow());
        assertSame(guest, caller());
        assertTrue(AccountManger.getInstance().isGuestUser());
        assertEquals("", guest.info.get("email").getAsString());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        account("known@example.com", "secret1");
        Store.User guest = guest();
        // secret2 against the stored secret1 must fail with login_fail, and the guest stays the
        // caller.
        LoginActivity login = logIn("known@example.com", "secret2");

        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.login_fail), AppHost.toast());
        assertSame(guest, caller());
    }

    @Test
    public void aGuestBindsAnEmail() {
        Store.User guest = guest();
        // The token is kept so the test can show that binding keeps the same session instead of
        // issuing a new one.
        String token = AccountManger.getInstance().getUserToken();
        Activity bind = AppHost.launch(BindPhoneActivity.class);
        type(bind, R.id.edt_email, "bound@example.com");
        AppHost.tap(bind.findViewById(R.id.tvLoginGetCode));
        // Binding requests its code under the register event, the same as sign-up.
        assertTrue(AppHost.await(() -> mailedCode("register", "bound@example.com") != null));
        type(bind, R.id.edtCode, mailedCode("register", "bound@example.com"));
        type(bind, R.id.edt_password, "pass123");
        AppHost.tap(bind.findViewById(R.id.tv_bind_submit));

        // On success the guest record itself becomes non-guest (isGuest 0) and gains the typed
        // password and email, while the token stays unchanged.
        assertTrue(AppHost.await(bind::isFinishing));
        assertEquals(token, AccountManger.getInstance().getUserToken());
        assertSame(guest, caller());
        assertEquals(0, guest.info.get("isGuest").getAsInt());
        assertEquals("pass123", guest.password);
        assertEquals("bound@example.com", AccountManger.getInstance().getUserInfo().getEmail());
        assertFalse(AccountManger.getInstance().isGuestUser());
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLongerDoes() {
        Store.User user = account("reset@example.com", "oldpw1");
        // A guest is signed in first, so the reset runs on a device that already has a session.
        guest();
        Activity login = AppHost.launch(LoginActivity.class);
        AppHost.tap(login.findViewById(R.id.tv_forget_psd));
        Activity forget = AppHost.follow();
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.edt_email, "reset@example.com");
        AppHost.tap(forget.findViewById(R.id.tv_forget_password_code));
        // Reset codes are stored under the forget event.
        assertTrue(AppHost.await(() -> mailedCode("forget", "reset@example.com") != null));
        type(forget, R.id.edt_forget_password_code, mailedCode("forget", "reset@example.com"));
        type(forget, R.id.edt_password, "newpw2");
        type(forget, R.id.edt_password1, "newpw2");
        AppHost.tap(forget.findViewById(R.id.tv_forget_password_submit));
        assertTrue(AppHost.await(forget::isFinishing));

        // The old password must now fail and the new one succeed, signing in as the reset user.
        assertFalse(logIn("reset@example.com", "oldpw1").isFinishing());
        assertTrue(logIn("reset@example.com", "newpw2").isFinishing());
        assertSame(user, caller());
    }

    @Test
    public void theLoginFormIsCheckedBeforeItIsSent() throws Exception {
        account("form@example.com", "secret1");
        Store.User guest = guest();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        type(login, R.id.edt_email, "form@example.com");
        type(login, R.id.edt_password, "secret1");
        // The checks run in a fixed order, each ending in a toast. An unticked agreement gives
        // agree_agreement, and an address without an at sign gives email_format_no. A
        // four-character password such as sec1 gives a toast equal to the password field's hint.
        AppHost.tap(login.findViewById(R.id.tvLogin));
        assertEquals(login.getString(R.string.agree_agreement), AppHost.toast());

        AppHost.tap(login.findViewById(R.id.cb_treaty));
        type(login, R.id.edt_email, "form.example.com");
        AppHost.tap(login.findViewById(R.id.tvLogin));
        assertEquals(login.getString(R.string.email_format_no), AppHost.toast());

        type(login, R.id.edt_email, "form@example.com");
        type(login, R.id.edt_password, "sec1");
        AppHost.tap(login.findViewById(R.id.tvLogin));
        assertEquals(((TextView) login.findViewById(R.id.edt_password)).getHint().toString(), AppHost.toast());
        // None of the three attempts reaches the backend: the screen stays open and the guest is
        // still the caller.
        AppHost.settle();
        assertFalse(login.isFinishing());
        assertSame(guest, caller());
    }

    @Test
    public void aRegisteredAddressGetsNoRegisterCode() {
        account("taken@example.com", "secret1");
        guest();
        Activity register = AppHost.launch(RegisterActivity.class);
        type(register, R.id.edt_email, "taken@example.com");
        AppHost.tap(register.findViewById(R.id.tvLoginGetCode));
        // An address that is already registered gets no register code, and tvLoginGetCode stays
        // enabled.
        AppHost.settle();

        assertNull(mailedCode("register", "taken@example.com"));
        assertTrue(register.findViewById(R.id.tvLoginGetCode).isEnabled());
    }

    @Test
    public void theResetNeedsTheSamePasswordTwice() {
        Store.User user = account("twice@example.com", "oldpw1");
        Activity forget = AppHost.launch(ForgetPasswordActivity.class);
        type(forget, R.id.edt_email, "twice@example.com");
        // The code 123456 is typed without requesting one. The mismatch between newpw2 and newpw3
        // is refused with two_pwd_atypism, and the stored password stays oldpw1.
        type(forget, R.id.edt_forget_password_code, "123456");
        type(forget, R.id.edt_password, "newpw2");
        type(forget, R.id.edt_password1, "newpw3");
        AppHost.tap(forget.findViewById(R.id.tv_forget_password_submit));

        assertEquals(forget.getString(R.string.two_pwd_atypism), AppHost.toast());
        AppHost.settle();
        assertFalse(forget.isFinishing());
        assertEquals("oldpw1", user.password);
    }

    @Test
    public void googleSignInNeverSignsInAndTheGuestStaysOnTheLoginScreen() throws Exception {
        Store.User guest = guest();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // Without the treaty ticked, tapping sltLoginGuge only shows the read-and-agree toast and
        // starts no activity for result.
        AppHost.tap(login.findViewById(R.id.sltLoginGuge));
        assertEquals(login.getString(R.string.login2_tips_read_and_agreed), AppHost.toast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());

        AppHost.tap(login.findViewById(R.id.cb_treaty));
        AppHost.tap(login.findViewById(R.id.sltLoginGuge));
        // With the treaty ticked, an activity for result starts. Feeding back RESULT_CANCELED must
        // leave the login screen open, start nothing and keep the guest as caller.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(signIn);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        AppHost.settle();

        assertFalse(login.isFinishing());
        assertNull(AppHost.follow());
        assertSame(guest, caller());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        guest();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        TextView content = login.findViewById(R.id.tvAuthorityContent);
        // The authority text must hold exactly two clickable spans. Clicking the second one must
        // open WebViewActivity with a url containing Privacy Policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);

        assertTrue(AppHost.await(() -> shadowOf(login).peekNextStartedActivity() != null));
        Activity page = AppHost.follow();
        assertTrue(page instanceof WebViewActivity);
        assertTrue(page.getIntent().getStringExtra("url").contains("Privacy Policy"));
    }

    @Test
    public void suggestLoginOpensTheLoginRoute() {
        guest();
        ForgetPasswordActivity host = AppHost.launch(ForgetPasswordActivity.class);
        YwtCommonUtils.initActivity(host); // as MainActivity does at its start
        // showSuggestLogin(null) raises a dialog on the host registered above. Tapping its
        // login_now text must start LoginActivity.
        YwtCommonUtils.showSuggestLogin(null);
        AppHost.idle();
        AppHost.tap(AppHost.withText(AppHost.latestDialog().getWindow().getDecorView(), host.getString(R.string.login_now)));

        assertTrue(AppHost.follow() instanceof LoginActivity);
    }
}

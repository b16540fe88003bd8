/*
 * Drives the video player against the test backend to check unlocking one episode or a whole
 * series with coins. signIn gives a backend user a coin balance and loads that user into
 * AccountManger, and swipeToEpisode opens drama 101 and pages to a locked episode until an
 * UnlockOperaDialog appears. find walks nested fragment managers to reach that dialog. Each test
 * then taps a dialog button or calls the backend directly, and checks the coins and unlocked set
 * held in the backend Store.
 */
package com.ixsavio.frame.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.dialog.UnlockOperaDialog;
import com.ixsavio.frame.dialog.UnlockWholeOperaDialog;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.mine.activity.WalletRechargeActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import standin.backend.BackendServer;
import standin.backend.Store;

/** Unlocking from the player: one episode or the whole series for coins, and too few coins. */
@RunWith(RobolectricTestRunner.class)
public class UnlockDialogsTest extends BackendTestBase {
    /** A signed-in account holding the coins (the balance the app shows is "diamond"). */
    static Store.User signIn(BackendServer backend, int coins) {
        // The balance is set twice: setCoins is what the tests later read through coins(), while
        // the diamond entry in the info JSON is what Gson parses into UserInfo for the app to
        // show.
        Store.User user = backend.store.newUser(false);
        user.setCoins(coins);
        user.info.addProperty("diamond", String.valueOf(coins));
        // The store's token goes to AccountManger with the parsed info, so the app's later
        // requests carry a token the backend maps to this user.
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(user.info, UserInfo.class), backend.store.issueToken(user));
        return user;
    }

    /**
     * Depth-first: each fragment is checked before its children, and only added fragments match,
     * so a dismissed dialog still listed is skipped; null when nothing matches.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Plays drama 101 (episodes 1-3 free, 10 coins each after) and swipes on to episode n. */
    private FragmentActivity swipeToEpisode(int n) {
        VideoActivity.newInstance(RuntimeEnvironment.getApplication(), "101", 0, null);
        // newInstance only asks for the start; follow launches that queued intent so the player
        // actually runs.
        FragmentActivity player = (FragmentActivity) AppHost.follow();
        ViewPager2 pager = player.findViewById(R.id.rcv);
        assertTrue(AppHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 8));
        // Pager items are zero-based, so episode 4 is item 3.
        pager.setCurrentItem(n - 1);
        AppHost.await(() -> find(player.getSupportFragmentManager(), UnlockOperaDialog.class) != null);
        AppHost.settle();
        return player;
    }

    @Test
    public void anEpisodeUnlockedWithCoinsCostsItsPriceAndPlays() {
        Store.User user = signIn(backend, 100);
        FragmentActivity player = swipeToEpisode(4);
        UnlockOperaDialog dialog = find(player.getSupportFragmentManager(), UnlockOperaDialog.class);
        View root = dialog.getView();
        assertTrue(AppHost.texts(root).contains("Balance: 100 coins"));
        assertTrue(AppHost.texts(root).contains("Price: 10 coins"));

        // With 100 coins and a price of 10, the coin button leaves 90, and episode id 10104 (the
        // "1010" prefix plus episode 4) joins the unlocked set.
        AppHost.tap(root.findViewById(R.id.stv_recharge));
        assertTrue(AppHost.await(() -> !dialog.isAdded()));
        assertEquals(90, user.coins());
        assertTrue(user.unlocked().contains("10104"));
        // Three seconds of looper time let playback start: the title reads Ep.4/Ep.8 and 00:00 is
        // no longer shown.
        AppHost.advance(3000);
        List<String> texts = AppHost.texts(player);
        assertTrue(texts.contains("Ep.4/Ep.8") && !texts.contains("00:00"));
    }

    @Test
    public void tooFewCoinsOfferTheCoinPacksAndTheBackendRefusesTheEpisode() throws Exception {
        // 5 coins is below the 10-coin price, so the coin button is gone and the paid pack button
        // with $0.99 is shown instead.
        Store.User user = signIn(backend, 5);
        FragmentActivity player = swipeToEpisode(4);
        View root = find(player.getSupportFragmentManager(), UnlockOperaDialog.class).getView();
        assertEquals(View.GONE, root.findViewById(R.id.stv_recharge).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.stv_google_recharge).getVisibility());
        assertTrue(AppHost.texts(root).contains("$0.99"));

        // The backend is asked directly with the app's token to buy episode 10104; its reply
        // carries 1002, and the balance and unlocked set stay as they were, so the backend refuses
        // regardless of the hidden button.
        HttpResponse<String> refused = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.origin() + "/app-api/user/user-buy-video/buyGather"))
                .header("Authorization", AccountManger.getInstance().getUserToken()).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"gatherId\":\"10104\",\"type\":2}")).build(), HttpResponse.BodyHandlers.ofString());
        assertTrue(refused.body().contains("\"1002\""));
        assertEquals(5, user.coins());
        assertFalse(user.unlocked().contains("10104"));
    }

    @Test
    public void theWholeSeriesUnlocksEveryEpisodeForItsPrice() {
        // 60 coins down to 10 means the series cost 50, and episodes 4 to 8 (ids 10104 to 10108)
        // are all unlocked.
        Store.User user = signIn(backend, 60);
        FragmentActivity player = swipeToEpisode(4);
        UnlockOperaDialog dialog = find(player.getSupportFragmentManager(), UnlockOperaDialog.class);

        AppHost.tap(dialog.getView().findViewById(R.id.stv_recharge_whole_gather));
        assertTrue(AppHost.await(() -> !dialog.isAdded()));
        assertEquals(10, user.coins());
        for (int n = 4; n <= 8; n++) assertTrue(user.unlocked().contains("1010" + n));
    }

    @Test
    public void theWholeSeriesDialogSendsAShortBalanceToTheCoinTopUp() {
        Store.User user = signIn(backend, 20);
        FragmentActivity host = (FragmentActivity) AppHost.launch(VideoActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("videoId", "101"));
        // The series price of 50 is above the 20 coins held, so the hand-built dialog opens with
        // the not-enough-coins text.
        VideoHomeBean episode = new Gson().fromJson("{\"id\":\"10104\",\"videoId\":\"101\",\"videoProductResult\":{\"id\":\"101\",\"price\":\"50\"}}", VideoHomeBean.class);
        UnlockWholeOperaDialog dialog = new UnlockWholeOperaDialog();
        dialog.setParentActivity(host);
        dialog.setShowBean(null, episode, 3);
        dialog.setOnUnlockOperaView(update -> { });
        dialog.showDialog(host.getSupportFragmentManager());
        assertTrue(AppHost.await(() -> AppHost.texts(dialog.getView()).contains(host.getString(R.string.coins_not_enough_for_whole_gather))));

        // Drops the starts queued so far, so the next started activity read after the tap is the
        // one the tap asked for.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppHost.tap(dialog.getView().findViewById(R.id.stv_recharge));
        assertEquals(WalletRechargeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20, user.coins());
        assertNotNull(dialog.getView());
    }
}

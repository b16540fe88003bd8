/*
 * Checks the Home tab of a freshly opened main screen against the backend's seeded data. It covers
 * section titles and drama names, the recommend list, the top banner's self-playing video, the
 * hotspot banner, the coming-soon subscribe toggle and details dialog, the continue-watching bar
 * and the bell badge. Taps go to real views. Outcomes are read from the started-activity queue,
 * the latest dialog or toast, or the Store user found by the signed-in token. Asynchronous results
 * are polled with AppHost.await, and its boolean is asserted, so a timeout fails the test.
 */
package com.ixsavio.frame.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.frame.R;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.base.bean.SpHomeVideoBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.dialog.EpisodeDetailsDialog;
import com.ixsavio.frame.dialog.ImagePreviewDialog;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.home.adapter.HomeMostNewAdapter;
import com.ixsavio.frame.ui.home.adapter.HomeSoonAdapter;
import com.ixsavio.frame.ui.home.adapter.MyBannerAdapter;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.web.HotspotsWebActivity;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.backend.Store;

/** The Home tab: its lists and banners from the stand-in, subscribing, and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends BackendTestBase {
    /**
     * Looks up the Store record for whoever AccountManger is signed in as, so assertions see what
     * the backend saved rather than what the screen shows.
     */
    private static Store.User user() {
        return backend.store.userByToken(AccountManger.getInstance().getUserToken());
    }

    @Test
    public void homeShowsTheStandInListsAndATappedDramaOpensThePlayer() {
        View home = HomeHost.home(HomeHost.openMain().get());
        List<String> texts = AppHost.texts(home);
        assertTrue(texts.contains("Trending now"));
        assertTrue(texts.contains("Love stories"));
        assertTrue(texts.contains("Return of the Heiress"));
        assertTrue(texts.contains("The Queen's Gambit Returns"));
        // On first load the recommend list holds six dramas, the same count the paging test in the
        // search tests expects after a refresh.
        assertEquals(6, HomeHost.list(home, HomeMostNewAdapter.class).getAdapter().getItemCount());
        Banner top = home.findViewById(R.id.banner);
        // A Banner's ViewPager2 keeps its pages in a RecyclerView at child 0. The row at
        // getCurrentItem is the page on screen, here a video page for The Contract Bride.
        View video = HomeHost.row((RecyclerView) top.getViewPager2().getChildAt(0), top.getCurrentItem());
        assertTrue(AppHost.texts(video).contains("The Contract Bride"));
        // One simulated second after the page shows, its TXVodPlayer must report a playback time
        // above zero, proving the banner started the video without any tap.
        AppHost.advance(1000);
        assertTrue(((MyBannerAdapter.VideoHolder) ((RecyclerView) top.getViewPager2().getChildAt(0)).getChildViewHolder(video)).mVodPlayer.getCurrentPlaybackTime() > 0);
        // once ended, the banner video rests at its end: no replay, no new fade-in
        AppHost.advance(TXVodPlayer.DURATION_MS + 3000);
        assertEquals(1f, AppHost.find(video, TXCloudVideoView.class).getAlpha(), 0f);

        // The first row of the hot list opens VideoActivity with videoId 102, the same drama the
        // search tests find.
        HomeHost.row(home.findViewById(R.id.rcvViewHot), 0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("videoId"));
    }

    @Test
    public void subscribingToAComingSoonDramaTogglesOnTheStandIn() {
        View home = HomeHost.home(HomeHost.openMain().get());
        RecyclerView soon = HomeHost.list(home.findViewById(R.id.rlHotContainer), HomeSoonAdapter.class);
        HomeSoonAdapter adapter = (HomeSoonAdapter) soon.getAdapter();
        // Drama 201 heads the coming-soon list. Each tap on ivSubscribe flips its isSubscribe flag
        // between 1 and 0, and the user's subscribes set on the backend follows it.
        assertEquals("201", adapter.getData().get(0).getId());

        HomeHost.row(soon, 0).findViewById(R.id.ivSubscribe).performClick();
        assertTrue(AppHost.await(() -> adapter.getData().get(0).getIsSubscribe() == 1));
        assertTrue(user().subscribes().contains("201"));
        String subscribed = RuntimeEnvironment.getApplication().getString(R.string.home_subscribe_success);
        // The success toast is awaited as well, since it appears only once the backend call
        // returns.
        assertTrue(AppHost.await(() -> subscribed.equals(AppHost.toast())));

        HomeHost.row(soon, 0).findViewById(R.id.ivSubscribe).performClick();
        assertTrue(AppHost.await(() -> adapter.getData().get(0).getIsSubscribe() == 0));
        assertFalse(user().subscribes().contains("201"));
    }

    @Test
    public void aComingSoonDramaOpensItsDetailsWithTheCoverPreviewAndSubscribing() {
        View home = HomeHost.home(HomeHost.openMain().get());
        RecyclerView soon = HomeHost.list(home.findViewById(R.id.rlHotContainer), HomeSoonAdapter.class);
        // Tapping the row body rlItem, not the subscribe icon, opens EpisodeDetailsDialog. Its
        // name loads asynchronously, so the title is awaited before the button text is checked.
        HomeHost.row(soon, 0).findViewById(R.id.rlItem).performClick();
        Dialog details = AppHost.latestDialog();
        assertTrue(details instanceof EpisodeDetailsDialog);
        TextView subscribe = details.findViewById(R.id.tvSubscribe);
        assertTrue(AppHost.await(() -> "The Queen's Gambit Returns".equals(((TextView) details.findViewById(R.id.tvName)).getText().toString())));
        assertEquals(details.getContext().getString(R.string.video_dialog_subscribe), subscribe.getText().toString());

        // The cover image opens ImagePreviewDialog on top; dismissing it makes the details dialog
        // the one acted on again.
        details.findViewById(R.id.rivBg).performClick();
        assertTrue(AppHost.latestDialog() instanceof ImagePreviewDialog);
        AppHost.latestDialog().dismiss();

        // In the details dialog of this unreleased drama, slPlay subscribes. The dialog closes,
        // the backend records 201, and the list row behind it turns subscribed.
        details.findViewById(R.id.slPlay).performClick();
        assertTrue(AppHost.await(() -> !details.isShowing()));
        assertTrue(user().subscribes().contains("201"));
        assertTrue(AppHost.await(() -> ((HomeSoonAdapter) soon.getAdapter()).getData().get(0).getIsSubscribe() == 1));
    }

    @Test
    public void theHotspotBannerOpensTheStandInPage() {
        View home = HomeHost.home(HomeHost.openMain().get());
        Banner promotion = home.findViewById(R.id.bannerPromotiona);
        RecyclerView pages = (RecyclerView) promotion.getViewPager2().getChildAt(0);
        // The clickable view in a hotspot banner page is the widget library's image view, not the
        // row itself.
        HomeHost.row(pages, promotion.getCurrentItem()).findViewById(com.ixsavio.widget.R.id.image).performClick();

        HotspotsWebActivity web = (HotspotsWebActivity) AppHost.follow();
        // The URL is built from the backend's origin. It is checked both as the intent extra and
        // as what the WebView actually loaded.
        assertEquals(backend.origin() + "/pages/hotspot", web.getIntent().getStringExtra("url"));
        WebView view = AppHost.find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(backend.origin() + "/pages/hotspot", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theLastWatchedDramaShowsInTheContinueBarWhichResumesIt() {
        View home = HomeHost.home(HomeHost.openMain().get());
        // With nothing watched yet, the continue bar stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.srlVideoBottom).getVisibility());
        // what the player records and announces when an episode is watched
        SpHomeVideoBean watched = new SpHomeVideoBean();
        watched.setVideoId("103");
        watched.setVideoName("Midnight Alpha");
        watched.setTotalNum(7);
        watched.setCurrentItemPosition(2);
        YwtCommonUtils.setVideoBean(watched);
        // idle runs the main looper so the posted event reaches the Home subscriber before the bar
        // is checked.
        EventBus.getDefault().post(new MessageEvent<>(4095));
        AppHost.idle();

        assertEquals(View.VISIBLE, home.findViewById(R.id.srlVideoBottom).getVisibility());
        // The bar shows the position one-based: currentItemPosition 2 becomes episode 3, over
        // totalNum 7, followed by the video_collection suffix.
        assertTrue(AppHost.texts(home.findViewById(R.id.srlVideoBottom)).contains("3/7" + home.getContext().getString(R.string.video_collection)));
        home.findViewById(R.id.stvContinuePlay).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("103", open.getStringExtra("videoId"));
        // The resume intent passes the zero-based position back unchanged, 2, together with
        // videoId 103.
        assertEquals(2, open.getIntExtra("position", -1));
    }

    @Test
    public void theBellBadgeCountsUnreadMessagesAndDropsOnceTheyAreRead() {
        ActivityController<MainActivity> main = HomeHost.openMain();
        TextView badge = HomeHost.home(main.get()).findViewById(R.id.tvSystemNum);
        // The badge appears asynchronously and starts at four unread.
        assertTrue(AppHost.await(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("4", badge.getText().toString());

        HomeHost.home(main.get()).findViewById(R.id.rlNotify).performClick();
        // The first follow is the message centre the bell opens. The second is the
        // activity-message list, which is left to settle so its messages load.
        AppHost.follow().findViewById(R.id.rl_attention_message).performClick();
        AppHost.follow();
        AppHost.settle();
        // The test relies on pausing and resuming the main screen to make it re-read the unread
        // count, which is expected to fall by one to three.
        main.pause().resume();
        assertTrue(AppHost.await(() -> "3".equals(badge.getText().toString())));
    }
}

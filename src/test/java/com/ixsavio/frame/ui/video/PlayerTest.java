/*
 * Robolectric tests that drive the video player against the local backend from BackendTestBase.
 * Each test first logs a new guest in with session(), opens a drama with open(), taps views
 * through AppHost and moves its clock, then checks on-screen texts, dialogs and the records on the
 * backend's Store.User. The helpers pager() and page() find the current episode's item view inside
 * the ViewPager2. child() and player() find dialog fragments by type, and views() gathers views by
 * id. In this data a gather id is the drama id followed by a two-digit episode number: 10202 is
 * episode 2 of drama 102.
 */
package com.ixsavio.frame.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.ixsavio.frame.R;
import com.ixsavio.frame.TikTokRespActivity;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.dialog.CommentSendDialog;
import com.ixsavio.frame.dialog.DramaSeriesDialog;
import com.ixsavio.frame.dialog.NoScreenshotsDialog;
import com.ixsavio.frame.dialog.SubtitlesChangeDialog;
import com.ixsavio.frame.dialog.UnlockOperaDialog;
import com.ixsavio.frame.base.dialog.SpeedWheelViewDialog;
import com.ixsavio.frame.base.utils.SubtitleCacheManager;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.video.activity.VideoDetailsActivity;
import com.ixsavio.frame.ui.video.adapter.VideoItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Store;

/** The player: a drama opened as its callers open it, its episodes, its buttons and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends BackendTestBase {
    /** A guest account of the stand-in, logged in on the device. */
    static Store.User session() {
        // The boolean passed to newUser is kept as the store defines it; the returned user is also
        // what tests read likes, collects, history and state from.
        Store.User user = backend.store.newUser(true);
        // The user's JSON profile is parsed into the app's UserInfo and set on AccountManger
        // together with a token issued by the same store, so the profile and the token belong to
        // one account.
        AccountManger.getInstance().setUserInfo(new Gson().fromJson(user.info, UserInfo.class), backend.store.issueToken(user));
        return user;
    }

    /** The drama opened as its 13 callers open it: VideoActivity.newInstance(context, dramaId, 0, null). */
    static VideoActivity open(String dramaId) {
        // It is started from the application context, not an activity; AppHost.follow() then
        // yields the activity it started, cast to VideoActivity.
        VideoActivity.newInstance(RuntimeEnvironment.getApplication(), dramaId, 0, null);
        VideoActivity activity = (VideoActivity) AppHost.follow();
        // This waits until the pager has bound a holder for its current item, so callers can use
        // page() without a null check.
        assertTrue(AppHost.await(() -> page(activity) != null));
        return activity;
    }

    static ViewPager2 pager(VideoActivity activity) {
        // The same id is used by the feed in MainActivity, as the theatre-tab test shows.
        return activity.findViewById(R.id.rcv);
    }

    /** The episode page on screen. */
    static View page(VideoActivity activity) {
        ViewPager2 pager = pager(activity);
        // ViewPager2's first child is its inner RecyclerView; before that page is laid out it has
        // no holder for the position, which gives null here.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    static int progress(VideoActivity activity) {
        // page() must be non-null here, or this throws a NullPointerException.
        return ((SeekBar) page(activity).findViewById(R.id.seekBar)).getProgress();
    }

    static Fragment child(Fragment host, Class<?> type) {
        // Returns the first matching child in the order the fragment manager lists them, or null
        // when there is none.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    static Fragment player(VideoActivity activity) {
        // Takes the first fragment of the activity as the player; with no fragments this throws
        // IndexOutOfBoundsException.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    static List<View> views(View root, int id, List<View> out) {
        // Depth-first walk with the root checked first; passing View.NO_ID gathers every view that
        // has no id, as the share test does.
        if (root.getId() == id) out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), id, out);
        return out;
    }

    @Test
    public void openingADramaPlaysItsFirstEpisode() {
        session();
        VideoActivity activity = open("101");
        assertEquals(0, pager(activity).getCurrentItem());
        assertTrue(AppHost.texts(page(activity)).contains("Ep.1/Ep.8"));
        // With the clock moved by 3000 the seek bar must show at least 2000, leaving 1000 of slack
        // for start-up.
        AppHost.advance(3000);
        assertTrue(progress(activity) >= 2000);
        assertTrue(AppHost.texts(page(activity)).contains("《The Contract Bride》第1集"));
    }

    @Test
    public void theEpisodeListShowsLockedAndFreeEpisodesAndALockedOneOpensTheUnlockDialog() {
        session();
        VideoActivity activity = open("101");
        AppHost.tap(page(activity).findViewById(R.id.tvSelectionVideoList));
        // This waits for the list dialog and for all 8 lock views, one per episode of the
        // 8-episode drama, before reading them.
        assertTrue(AppHost.await(() -> {
            Fragment list = child(player(activity), DramaSeriesDialog.class);
            return list != null && views(list.getView(), R.id.rlUnlock, new ArrayList<>()).size() == 8;
        }));
        Fragment list = child(player(activity), DramaSeriesDialog.class);
        StringBuilder locks = new StringBuilder();
        // Builds one letter per episode, 'L' for a visible lock and 'o' otherwise; "oooLLLLL"
        // means episodes 1 to 3 are free and 4 to 8 locked.
        for (View lock : views(list.getView(), R.id.rlUnlock, new ArrayList<>())) locks.append(lock.getVisibility() == View.VISIBLE ? 'L' : 'o');
        assertEquals("oooLLLLL", locks.toString());

        // Index 3 is episode 4, the first locked one.
        AppHost.tap(views(list.getView(), R.id.rlItem, new ArrayList<>()).get(3));
        // The unlock dialog is looked for among the list dialog's own child fragments, not the
        // player's.
        assertTrue(AppHost.await(() -> child(list, UnlockOperaDialog.class) != null));
    }

    @Test
    public void aFreeEpisodesEndMovesToTheNextAndIsKeptInTheHistory() throws Exception {
        Store.User user = session();
        VideoActivity activity = open("101");
        // Clock moves of 1000 and 15000 (16000 in all) carry the free first episode past its end,
        // with real time passing between them.
        AppHost.advance(1000);
        Thread.sleep(1100);
        AppHost.advance(15000);
        assertTrue(AppHost.await(() -> pager(activity).getCurrentItem() == 1 && page(activity) != null));
        assertTrue(AppHost.texts(page(activity)).contains("Ep.2/Ep.8"));
        AppHost.advance(2000);
        assertTrue(progress(activity) >= 1000);
        assertTrue(AppHost.await(() -> user.history().containsKey("101")));
        // The history entry for drama 101 points at gather 10101, episode 1 just finished.
        assertEquals("10101", user.history().get("101").get("gatherId").getAsString());
        // Both the completed set and the watch-seconds map must name 10101; the watch-seconds
        // check looks for "10101=" as the map prints it.
        assertTrue(AppHost.await(() -> String.valueOf(user.state.get("completed")).contains("10101")
                && String.valueOf(user.state.get("watchSeconds")).contains("10101=")));
    }

    @Test
    public void theDramaResumesAtTheLastWatchedEpisodeAndALockedNextOneAsksToUnlock() {
        Store.User user = session();
        com.google.gson.JsonObject last = new com.google.gson.JsonObject();
        last.addProperty("gatherId", "10202");
        // Seeding history before the drama opens makes the player resume there, at pager index 1
        // (episode 2 of 6).
        user.history().put("102", last);
        VideoActivity activity = open("102");
        assertEquals(1, pager(activity).getCurrentItem());
        assertTrue(AppHost.texts(page(activity)).contains("Ep.2/Ep.6"));

        // A clock move of 16000 ends episode 2; the pager moves to index 2, episode 3, which is
        // locked, so the unlock dialog opens and its seek bar reads 0.
        AppHost.advance(16000);
        assertTrue(AppHost.await(() -> child(player(activity), UnlockOperaDialog.class) != null));
        assertEquals(2, pager(activity).getCurrentItem());
        assertEquals(0, progress(activity));
    }

    @Test
    public void collectAndLikePersistOnTheStandIn() throws Exception {
        Store.User user = session();
        VideoActivity activity = open("103");
        AppHost.tap(page(activity).findViewById(R.id.tv_like_video));
        AppHost.tap(page(activity).findViewById(R.id.ll_collection_view));
        // The page shows a like count of 1 and a collection count of 301 once both taps reach the
        // backend.
        assertTrue(AppHost.await(() -> AppHost.texts(page(activity)).containsAll(List.of("1", "301"))));
        // A like is kept per gather (10301, episode 1) and a collect per drama (103).
        assertTrue(user.likes().contains("10301") && user.collects().contains("103"));

        // Opening the drama again reads both counts back from the backend, and a second collection
        // tap then empties the user's collects.
        VideoActivity again = open("103");
        assertEquals("1", ((TextView) page(again).findViewById(R.id.tv_like)).getText().toString());
        assertEquals("301", ((TextView) page(again).findViewById(R.id.tv_collection)).getText().toString());
        AppHost.tap(page(again).findViewById(R.id.ll_collection_view));
        assertTrue(AppHost.await(() -> user.collects().isEmpty()));
    }

    @Test
    public void aBarrageCommentPostsAndLists() throws Exception {
        Store.User user = session();
        VideoActivity activity = open("104");
        AppHost.tap(page(activity).findViewById(R.id.ivVideoComment));
        // The bullet-send button shows after the comment button is tapped, and it opens a
        // CommentSendDialog.
        AppHost.tap(page(activity).findViewById(R.id.tvSendBullet));
        Dialog dialog = AppHost.latestDialog();
        assertTrue(dialog instanceof CommentSendDialog);
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText("What a twist");
        AppHost.tap(dialog.findViewById(R.id.tv_send));
        // Sending closes the dialog at once; the post itself is checked on the backend below.
        assertFalse(dialog.isShowing());

        String list = "";
        // This polls the barrage list over HTTP every 100 ms of real time for up to 5 seconds,
        // until the posted text appears.
        for (long end = System.currentTimeMillis() + 5000; !list.contains("What a twist") && System.currentTimeMillis() < end; Thread.sleep(100)) {
            try (InputStream in = new URL(backend.origin() + "/app-api/video/video-barrage/getBarrageList?gatherId=10401").openStream()) {
                list = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // The entry must carry both the text and the session user's id, so it is checked as posted
        // by that user.
        assertTrue(list.contains("\"content\":\"What a twist\"") && list.contains("\"userId\":\"" + user.id + "\""));
    }

    @Test
    public void theDetailsPageShowsTheDrama() {
        session();
        VideoActivity activity = open("105");
        // Tapping the title starts VideoDetailsActivity; the cast name is awaited before the title
        // and synopsis are read.
        AppHost.tap(page(activity).findViewById(R.id.tv_video_title));
        VideoDetailsActivity details = (VideoDetailsActivity) AppHost.follow();
        assertTrue(AppHost.await(() -> AppHost.texts(details).contains("Mila Chen (Lily)")));
        List<String> texts = AppHost.texts(details);
        assertTrue(texts.contains("Second Chance at Seventeen"));
        assertTrue(texts.toString().contains("Lily opens her eyes"));
    }

    @Test
    public void subtitleAndSpeedChangesReachThePlayer() {
        session();
        VideoActivity activity = open("106");
        AppHost.tap(page(activity).findViewById(R.id.ivSelectionChange));
        Dialog subtitles = AppHost.latestDialog();
        assertTrue(subtitles instanceof SubtitlesChangeDialog);
        AppHost.tap(subtitles.findViewById(R.id.tv_english));
        // the clock stands still while the English file waits behind the preloads on the cache's one thread
        String english = ((VideoItemAdapter) pager(activity).getAdapter()).getData().get(0).getSubtitleEn();
        assertTrue(AppHost.await(() -> SubtitleCacheManager.getInstance(activity).getCachedSubtitlePath(english) != null));
        assertTrue(AppHost.await(() -> {
            // Each poll moves the clock 100 so playback reaches the position of the expected
            // English line.
            AppHost.advance(100);
            return AppHost.texts(page(activity)).contains("Love in the Kitchen - Episode 1");
        }));

        AppHost.tap(page(activity).findViewById(R.id.ivVideoSpeed));
        Dialog speed = AppHost.latestDialog();
        assertTrue(speed instanceof SpeedWheelViewDialog);
        NumberPicker wheel = speed.findViewById(R.id.wheel);
        // NumberPicker.setValue does not call the change listener, so the test calls the listener
        // it holds by hand with old value 1 and new value 3.
        wheel.setValue(3);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 1, 3);
        AppHost.tap(speed.findViewById(R.id.tv_sure));
        int before = progress(activity);
        AppHost.advance(3000);
        // 3000 of clock must add at least 4500 of progress, 1.5 times the clock time.
        assertTrue(progress(activity) - before >= 4500);
    }

    @Test
    public void aShareReachesTheSystemShareSheet() {
        Store.User user = session();
        VideoActivity activity = open("101");
        AppHost.tap(page(activity).findViewById(R.id.tvSelectionShare));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        List<View> more = new ArrayList<>();
        // The popup's text items have no id, so all views without an id are walked and the "More"
        // text views are kept.
        for (View v : views(popup.getContentView(), View.NO_ID, new ArrayList<>())) {
            if (v instanceof TextView && "More".contentEquals(((TextView) v).getText())) more.add(v);
        }
        AppHost.tap(more.get(0));
        assertTrue(AppHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent; its text must quote the drama title and end with the
        // drama's /video/101 path.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("\"The Contract Bride\"") && text.endsWith("/video/101"));
        // The backend records the share in the user's state once the share is reported.
        assertTrue(AppHost.await(() -> user.state.containsKey("shares")));
    }

    @Test
    public void aScreenshotBroadcastShowsTheNoScreenshotsNotice() {
        session();
        VideoActivity activity = open("101");
        // The broadcast is limited to the app's package; idle() lets the receiver run before the
        // dialog is looked for.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED).setPackage(activity.getPackageName()));
        AppHost.idle();
        assertTrue(AppHost.latestDialog() instanceof NoScreenshotsDialog);
        assertNotNull(AppHost.latestDialog().findViewById(R.id.iv_close));
    }

    @Test
    public void theTheatreTabPlaysTheFeedAndItsEpisodeListOpensTheDrama() throws Exception {
        // a fresh app process: the subtitle cache keeps no pause from an earlier test's closed player
        AppHost.fresh(SubtitleCacheManager.class);
        MainActivity main = AppHost.launch(MainActivity.class);
        // Four fragments in MainActivity means its tabs are set up, so the video tab can be
        // clicked.
        assertTrue(AppHost.await(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        ((ViewGroup) main.findViewById(R.id.navigation_bar_view)).getChildAt(MainActivity.TAB_VIDEO).performClick();
        ViewPager2 feed = main.findViewById(R.id.rcv);
        // The feed holds 6 dramas; feed is read once before the wait, so the null check only
        // guards that single lookup.
        assertTrue(AppHost.await(() -> feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() == 6));
        View first = ((RecyclerView) feed.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppHost.texts(first).containsAll(List.of("The Contract Bride", "Ep.1/Ep.8")));
        // the first page preloads the subtitles of the drama after the one on screen
        String next = ((VideoItemAdapter) feed.getAdapter()).getData().get(1).getSubtitleCn();
        assertTrue(AppHost.await(() -> SubtitleCacheManager.getInstance(main).getCachedSubtitlePath(next) != null));

        AppHost.tap(first.findViewById(R.id.tvSelectionVideoList));
        // The episode list button starts VideoActivity, which opens with its episode list already
        // shown at episode 1.
        VideoActivity drama = (VideoActivity) AppHost.follow();
        assertTrue(AppHost.await(() -> child(player(drama), DramaSeriesDialog.class) != null));
        assertEquals(0, pager(drama).getCurrentItem());
    }

    @Test
    public void tiktoksShareResultIsToastedAndTheScreenCloses() {
        // A result_code of 0 gives the success toast and finishes the activity.
        TikTokRespActivity resp = AppHost.launch(TikTokRespActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TikTokRespActivity.class).putExtra("result_code", 0));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(resp.isFinishing());
    }
}

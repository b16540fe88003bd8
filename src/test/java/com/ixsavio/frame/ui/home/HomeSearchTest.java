/*
 * Drives the search flow through real views under Robolectric. openSearch taps the Home search
 * icon and takes the HomeSearchActivity it starts. search types a word and taps the search button
 * to reach SearchResultActivity. results reads the HomeSearchAdapter out of a screen's crvView
 * list. Each test starts from a freshly opened main screen, so openSearch must come before search,
 * and the last test drives the Home recommend list's paging listener directly instead of through a
 * gesture.
 */
package com.ixsavio.frame.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.frame.R;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.home.activity.HomeSearchActivity;
import com.ixsavio.frame.ui.home.activity.SearchResultActivity;
import com.ixsavio.frame.ui.home.adapter.HomeMostNewAdapter;
import com.ixsavio.frame.ui.home.adapter.HomeSearchAdapter;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Searching from Home: by a typed word, by a tag chip, a search that finds nothing; the recommend paging. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest extends BackendTestBase {
    /**
     * AppHost.follow returns the activity the click just started, and settle then lets its loading
     * finish before the caller reads any list.
     */
    private static HomeSearchActivity openSearch() {
        HomeHost.home(HomeHost.openMain().get()).findViewById(R.id.ivSearch1).performClick();
        HomeSearchActivity search = (HomeSearchActivity) AppHost.follow();
        AppHost.settle();
        return search;
    }

    /**
     * HomeHost.list picks the RecyclerView under crvView whose adapter is a HomeSearchAdapter, so
     * the same helper serves both the search page and the result page.
     */
    private static HomeSearchAdapter results(Activity activity) {
        return (HomeSearchAdapter) HomeHost.list(activity.findViewById(R.id.crvView), HomeSearchAdapter.class).getAdapter();
    }

    /**
     * The word is set before the tap because the tap reads etSearch; an empty word is allowed and
     * makes the page fall back to its hot word, as the empty-field test shows.
     */
    private static SearchResultActivity search(HomeSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.etSearch)).setText(word);
        search.findViewById(R.id.tvSearch).performClick();
        SearchResultActivity result = (SearchResultActivity) AppHost.follow();
        AppHost.settle();
        return result;
    }

    @Test
    public void aWordFindsItsDramaWhichOpensInThePlayer() {
        HomeSearchActivity search = openSearch();
        // Before anything is typed, the search page already lists suggestions, and the first of
        // them is the drama the word below finds.
        assertEquals("Return of the Heiress", results(search).getData().get(0).getVideoName());

        SearchResultActivity result = search(search, "heiress");
        assertEquals(1, results(result).getData().size());
        assertTrue(AppHost.texts(result).contains("Return of the Heiress"));

        // The player is opened by stvPlay inside the first row. The intent is read from the
        // application's started-activity queue rather than followed, since only its target and
        // videoId extra are checked.
        RecyclerView list = HomeHost.list(result.findViewById(R.id.crvView), HomeSearchAdapter.class);
        HomeHost.row(list, 0).findViewById(R.id.stvPlay).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("videoId"));
    }

    @Test
    public void aTagChipListsTheReleasedDramasOfThatTag() {
        HomeSearchActivity search = openSearch();
        View chip = null;
        // chip ends as the last touchable whose texts include Fantasy; if none matches, it stays
        // null and the click throws, failing the test.
        for (View v : search.findViewById(R.id.tflHistorySearch).getTouchables()) {
            if (AppHost.texts(v).contains("Fantasy")) chip = v;
        }
        chip.performClick();
        SearchResultActivity result = (SearchResultActivity) AppHost.follow();
        // The chip passes its tag id, 4, as the tagId extra. The results load after the activity
        // starts, which is why this waits with await rather than settle.
        assertEquals("4", result.getIntent().getStringExtra("tagId"));
        assertTrue(AppHost.await(() -> results(result).getData().size() == 2));
        assertEquals("Midnight Alpha", results(result).getData().get(0).getVideoName());
        assertEquals("Second Chance at Seventeen", results(result).getData().get(1).getVideoName());
    }

    @Test
    public void anEmptyFieldSearchesTheRotatingHotWord() {
        SearchResultActivity result = search(openSearch(), "");
        assertEquals("Heiress", result.getIntent().getStringExtra("searchTitle"));
        assertEquals("Return of the Heiress", results(result).getData().get(0).getVideoName());
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyList() {
        SearchResultActivity result = search(openSearch(), "spaceship");
        assertTrue(results(result).getData().isEmpty());
        assertTrue(AppHost.texts(result.findViewById(R.id.crvView)).contains(result.getString(R.string.no_data)));
    }

    @Test
    public void loadingMoreRecommendationsAddsNoRepeatsAndARefreshStartsThemOver() throws Exception {
        View home = HomeHost.home(HomeHost.openMain().get());
        HomeMostNewAdapter recommend = (HomeMostNewAdapter) HomeHost.list(home, HomeMostNewAdapter.class).getAdapter();
        SmartRefreshLayout refresh = home.findViewById(R.id.refresh);
        // the page's own listener, as a pull on the list sets it off (the layout has no footer to drag)
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        OnRefreshLoadMoreListener paging = (OnRefreshLoadMoreListener) listener.get(refresh);
        // Loading more after the first page of six leaves the size at six, so nothing already
        // shown is appended a second time.
        paging.onLoadMore(refresh);
        AppHost.settle();
        assertEquals(6, recommend.getData().size());

        // The adapter is cleared first so the refresh must refill it: six items again, starting
        // over with The Contract Bride at the top.
        recommend.setNewInstance(null);
        paging.onRefresh(refresh);
        assertTrue(AppHost.await(() -> recommend.getData().size() == 6));
        assertEquals("The Contract Bride", recommend.getData().get(0).getVideoName());
    }
}

package com.ixsavio.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CacheUtil;
import com.ixsavio.frame.dialog.UserTreatyDialog;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.testing.BackendTestBase;
import com.ixsavio.frame.ui.guide.GuideActivity;
import com.ixsavio.frame.utils.SplashImageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

/** The start: splash, the agreement on first launch, the guide, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends BackendTestBase {
    /**
     * The intent the package manager gives for the app's launcher entry, so the splash starts the
     * way a tap on the home screen starts it.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAcceptingGoesOnToTheGuide() {
        Activity splash = AppHost.launch(SplashActivity.class, launcher());
        Dialog dialog = AppHost.latestDialog();
        assertTrue(dialog instanceof UserTreatyDialog && dialog.isShowing());
        // While the agreement is showing, no next screen is expected to have been started.
        assertNull(AppHost.follow());

        AppHost.tap(dialog.findViewById(R.id.tv_garee));

        assertFalse(dialog.isShowing());
        // Accepting is expected to record user status 1 in CacheUtil before the guide opens and
        // the splash finishes.
        assertEquals(1, new CacheUtil(splash).getUserStatus());
        assertTrue(AppHost.follow() instanceof GuideActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchGoesPastTheSplashWithoutTheAgreement() {
        assertTrue(AppHost.launchPastSplash());
        assertFalse(AppHost.latestDialog() instanceof UserTreatyDialog);
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    public void aHalfWrittenSplashConfigDoesNotStopTheStart() throws Exception {
        File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "splash_config.json");
        try (FileWriter out = new FileWriter(config)) {
            // The text stops before its closing braces, so the file cannot be parsed as JSON.
            out.write("{\"data\":{\"configValue\":\"x\"");
        }
        // Called after the file is written, so SplashImageManager is set up with the broken file
        // already in place.
        AppHost.fresh(SplashImageManager.class);
        assertTrue(AppHost.launchPastSplash());
        assertTrue(AppHost.follow() instanceof MainActivity);
    }

    @Test
    public void theGuideShowsTheStandInPagesAndItsLastPageOpensTheMainScreen() {
        GuideActivity guide = AppHost.launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guideViewPager);
        assertTrue(AppHost.await(() -> pager.getAdapter() != null));
        assertEquals(3, pager.getAdapter().getCount());

        // Index 2 is the last of the three pages: the skip button is expected to be hidden there,
        // and the start button is used instead.
        pager.setCurrentItem(2);
        AppHost.idle();
        assertEquals(View.GONE, guide.findViewById(R.id.stvJump).getVisibility());
        AppHost.tap(guide.findViewById(R.id.stvStartUse));

        assertTrue(AppHost.follow() instanceof MainActivity);
        // The flag is read with a false default, so this passes only if finishing the guide
        // actually wrote it.
        assertTrue(SPTools.getBoolean(guide, "jump_guide_lines", false));
    }

    @Test
    public void theMainScreenGetsTheDeviceItsGuestAccountAndShowsTheTabs() {
        MainActivity main = AppHost.launch(MainActivity.class);
        ViewGroup bar = main.findViewById(R.id.navigation_bar_view);
        assertTrue(AppHost.await(() -> AppHost.texts(bar).contains(main.getString(R.string.main_bonus))));
        assertEquals(1, AccountManger.getInstance().getUserInfo().getIsGuest());
        assertNotNull(backend.store.userByToken(AccountManger.getInstance().getUserToken()));

        bar.getChildAt(MainActivity.TAB_MINE).performClick();
        assertEquals(MainActivity.TAB_MINE, ((ViewPager) main.findViewById(R.id.ctv)).getCurrentItem());
    }
}

package com.ixsavio.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.BackendServer;

/**
 * The start command (start.sh): the host's part only. It starts the backend stand-in, points the
 * app at it, launches the manifest's launcher activity and follows the app, as a new user who
 * accepts the agreement and pages through the guide, to the screen where it rests. Each screen that
 * comes to the top is printed with its visible texts and written as a PNG to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shot;

    @Test
    public void start() throws Exception {
        BackendServer backend = AppHost.startBackend();
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity top = AppHost.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
            AppHost.settle();
            show(top);
            boolean guided = false;
            // the app rests once no screen has come up for 4 s of its clock (the splash waits 3 s)
            for (int quiet = 0; quiet < 8; quiet++) {
                Dialog dialog = AppHost.latestDialog();
                if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_garee) != null) {
                    show(top.getClass().getSimpleName() + " / agreement", dialog.getWindow().getDecorView());
                    AppHost.tap(dialog.findViewById(R.id.tv_garee));
                }
                if (top instanceof GuideActivity && !guided) {
                    ViewPager pager = top.findViewById(R.id.guideViewPager);
                    if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                            pager.setCurrentItem(page);
                            AppHost.settle();
                            show(top.getClass().getSimpleName() + " page " + (page + 1), top.getWindow().getDecorView());
                        }
                        AppHost.tap(top.findViewById(R.id.stvStartUse));
                        guided = true;
                    }
                }
                AppHost.advance(500);
                Activity next = AppHost.follow();
                if (next != null) {
                    top = next;
                    AppHost.settle();
                    show(top);
                    quiet = -1;
                }
            }
            System.out.println("== rests at " + top.getClass().getName());
        } finally {
            AppHost.stopBackend(backend);
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + AppHost.texts(root));
        File file = new File("target/screens", String.format("%02d_%s.png", ++shot, name.replaceAll("\\W+", "_")));
        AppHost.png(root, file);
        System.out.println("   " + file);
    }
}

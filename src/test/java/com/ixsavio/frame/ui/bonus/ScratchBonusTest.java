package com.ixsavio.frame.ui.bonus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.fragment.CustomerServiceFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchBonusTest {
    private static BackendServer backend;

    @BeforeClass
    public static void up() throws Exception { backend = AppHost.startBackend(); }

    @AfterClass
    public static void down() { AppHost.stopBackend(backend); }

    static void dialogs(String tag) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) System.out.println(tag + " " + d.isShowing() + " " + AppHost.texts(d.getWindow().getDecorView()));
    }

    @Test
    public void explore() throws Exception {
        com.ixsavio.frame.base.utils.YwtCommonUtils.initActivity(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.await(() -> !AccountManger.getInstance().getUserToken().isEmpty());
        AppHost.settle();
        CustomerServiceFragment f = null;
        for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof CustomerServiceFragment) f = (CustomerServiceFragment) x;
        java.lang.reflect.Method m = CustomerServiceFragment.class.getDeclaredMethod("goToRaffle");
        m.setAccessible(true);
        m.invoke(f);
        AppHost.await(() -> ShadowDialog.getShownDialogs().size() >= 2);
        for (int i = 0; i < 30 && ShadowDialog.getShownDialogs().size() < 3; i++) {
            long t = System.currentTimeMillis();
            AppHost.advance(1000);
            System.out.println("STEP " + i + " " + (System.currentTimeMillis() - t));
        }
        dialogs("D");
        for (int i = 0; i < 3; i++) {
            long t = System.currentTimeMillis();
            AppHost.advance(1000);
            System.out.println("AFTER " + i + " " + (System.currentTimeMillis() - t));
        }
        AppHost.tap(ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 2).findViewById(R.id.tv_lottery_records));
        Activity rec = AppHost.follow();
        AppHost.settle();
        System.out.println("REC " + AppHost.texts(rec.getWindow().getDecorView()));
    }
}

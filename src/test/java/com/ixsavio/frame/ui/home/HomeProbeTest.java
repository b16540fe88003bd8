package com.ixsavio.frame.ui.home;

import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeProbeTest {
    private static BackendServer backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = AppHost.startBackend();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopBackend(backend);
    }

    @Test
    public void probe() throws Exception {
        YwtCommonUtils.initActivity(org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        MainActivity main = AppHost.launch(MainActivity.class);
        AppHost.settle();
        AppHost.advance(5000);
        AppHost.settle();
        System.out.println("TEXTS " + AppHost.texts(main.getWindow().getDecorView()));
        AppHost.png(main.getWindow().getDecorView(), new java.io.File("/tmp/home-probe.png"));
        ((androidx.core.widget.NestedScrollView) main.findViewById(com.ixsavio.frame.R.id.nsvView)).scrollTo(0, 450);
        AppHost.settle();
        AppHost.png(main.getWindow().getDecorView(), new java.io.File("/tmp/home-probe2.png"));
        ((androidx.core.widget.NestedScrollView) main.findViewById(com.ixsavio.frame.R.id.nsvView)).scrollTo(0, 900);
        AppHost.settle();
        AppHost.png(main.getWindow().getDecorView(), new java.io.File("/tmp/home-probe3.png"));
    }
}

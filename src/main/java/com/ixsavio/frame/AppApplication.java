package com.ixsavio.frame;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.FirebaseApp;
import com.ixsavio.frame.base.app.BaseApplication;
import com.ixsavio.frame.base.utils.CacheUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The application: sets up the shared utilities at start, and the outside SDKs once the user has
 * accepted the agreement (SplashActivity calls initSdk on accept; later starts do it here).
 */
public class AppApplication extends BaseApplication {
    public static AppApplication instance;
    /** Formatted Play prices of the VIP plans, kept once a screen has read them from Play. */
    public static String weekVipPrice = "";
    public static String monthVipPrice = "";
    public static String quarterVipPrice = "";
    public static String yearVipPrice = "";
    /** True while a rewarded ad is on screen, so the player does not start under it. */
    public static boolean isShowingAds = false;

    static {
        // the pull-to-refresh and load-more indicators of every list
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        initAppTools();
        if (new CacheUtil(this).getUserStatus() != -1) {
            initSdk();
        }
    }

    public void initSdk() {
        FirebaseApp.initializeApp(this);
    }
}

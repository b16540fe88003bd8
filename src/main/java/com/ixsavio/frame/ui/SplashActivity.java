/*
 * Splash screen that shows a cached background image, then either asks for agreement to the user
 * terms or waits on a timer, and finally routes to GuideActivity or MainActivity. The
 * isImageLoaded flag is the shared gate: the cached image and the config callbacks set it, and
 * MyHandler polls it before calling jumpGuide. Alongside this, a TurboLink callback binds link
 * data to the current user. Deep link query parameters read in onCreate and onNewIntent are logged
 * to Firebase and uploaded.
 */
package com.ixsavio.frame.ui;

import ai.turbolink.sdk.TurboLink;
import ai.turbolink.sdk.deeplink.LinkDataProperties;
import ai.turbolink.sdk.events.TurboLinkEvent;
import ai.turbolink.sdk.request.response.EventResponse;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.app.BaseApplication;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CacheUtil;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivitySplashBinding;
import com.ixsavio.frame.dialog.UserTreatyDialog;
import com.ixsavio.frame.model.SplashConfig;
import com.ixsavio.frame.ui.guide.GuideActivity;
import com.ixsavio.frame.utils.SplashImageManager;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Locale;

/**
 * Splash flow: on first launch the user-agreement dialog is shown, and on accept the app goes
 * straight on. Otherwise the splash waits at least 3 s, then re-checks every 500 ms until a
 * background image is ready or the config fetch has finished.
 */
public class SplashActivity extends BaseBindingActivity<BasePresenter, ActivitySplashBinding> {
    /**
     * Endpoint handed to SplashImageManager.getSplashConfig; onSuccess reads the new image back
     * through getSplashBackgroundImage rather than from its SplashConfig argument.
     */
    private final static String SPLASH_CONFIG_API = "https://app.example/app-api/system/config/getIconAndBGUrl";
    /**
     * Created while the activity is constructed, so the no-argument Handler binds to the main
     * looper, and each check and re-post runs on the UI thread.
     */
    private MyHandler mHandler = new MyHandler();
    private FirebaseAnalytics mFirebaseAnalytics;
    private SplashImageManager splashImageManager;
    /**
     * Gates the jump out of the splash. It is set by a cached image, a fetched config (with or
     * without an image) or a config error, and it is never reset to false.
     */
    private boolean isImageLoaded = false;

    /**
     * A cached bitmap sets isImageLoaded at once, so the first timer tick at 3 s jumps without
     * waiting for the config fetch. showGuidelines runs only after splashImageManager is assigned,
     * because initSplashConfig uses it.
     */
    private void initView() {
        // Load cached splash image
        splashImageManager = SplashImageManager.getInstance(this);
        Bitmap cachedBitmap = splashImageManager.getSplashBackgroundImage();

        if (cachedBitmap != null) {
            mBinding.splashImage.setImageBitmap(cachedBitmap);
            isImageLoaded = true;
            Log.d("SplashActivity", "Loaded cached splash image");
        } else {
            Log.d("SplashActivity", "No cached splash image found");
        }
        showGuidelines();
        // Each link data entry is matched by key. advertisementId is bound to the user id even
        // when its value is empty, while fbclid is uploaded only when non-empty. Entries with
        // other keys, and failure responses, are not acted on.
        TurboLink.withEventCallback(new TurboLinkEvent.TurboLinkEventCallback() {
            @Override
            public void onSuccess(EventResponse eventResponse) {
                Log.d("lhd", "onSuccess: 获取到turbolink"
                        + "   EventResponse=" + eventResponse.getData() + ";;;;;;" + eventResponse.toString());
                List<LinkDataProperties> linkDataList = eventResponse.getLinkData();
                for (LinkDataProperties item : linkDataList) {
                    if ("advertisementId".equals(item.getKey())) {
                        String value = item.getValue();
                        Log.d("lhd", "splashactivity onSuccess: 获取到advertisementId=" + value);
                        CommonRequestUtils.bindAdvertisementId(mPresenter, value, AccountManger.getInstance().getUserId(), new ICallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Log.d("lhd", "onSuccess: 绑定advertisementId成功");
                            }

                            @Override
                            public void onFail(String s, String s1) {
                                Log.d("lhd", "onFail: 绑定advertisementId失败:" + s1);
                            }
                        });
                    }
                    if ("fbclid".equals(item.getKey())) {
                        String value = item.getValue();
                        Log.d("lhd", "activity onSuccess: fbclid=" + value);
                        if (!TextUtils.isEmpty(value)) {
                            // Passes an empty fbp, where handleInstallReferrer passes the fbp
                            // query parameter.
                            CommonRequestUtils.uploadFbclid(mPresenter, value, "",
                                    MainActivity.getDeviceUUID(SplashActivity.this)
                                    , AccountManger.getInstance().getUserId(), new ICallback<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            Log.d("lhd", "onSuccess: 绑定fbclid成功");
                                        }

                                        @Override
                                        public void onFail(String s, String s1) {
                                            Log.d("lhd", "onFail: 绑定fbclid失败:" + s1);
                                        }
                                    });
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }

    /**
     * Both success and error end with isImageLoaded true. When a new image exists, the flag flips
     * in the same UI-thread runnable that sets the bitmap, so a handler tick cannot jump before
     * the image is shown.
     */
    private void initSplashConfig() {
        splashImageManager.getSplashConfig(SPLASH_CONFIG_API,
                new com.ixsavio.frame.utils.SplashImageManager.SplashConfigCallback() {
                    @Override
                    public void onSuccess(SplashConfig config) {
                        Log.d("SplashActivity", "Splash config loaded successfully");

                        // Update UI on new image
                        Bitmap newBitmap = splashImageManager.getSplashBackgroundImage();
                        if (newBitmap != null) {
                            runOnUiThread(() -> {
                                mBinding.splashImage.setImageBitmap(newBitmap);
                                isImageLoaded = true;
                                Log.d("SplashActivity", "Loaded new splash image");
                            });
                        } else {
                            isImageLoaded = true;
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e("SplashActivity", "Failed to load splash config", e);
                        // Continue anyway
                        isImageLoaded = true;

                    }
                });
    }

    /**
     * If the agreement was already accepted, this starts the config fetch and posts the first
     * check at 3000 ms. Otherwise the dialog's click saves status 1 so the next launch takes the
     * timed branch, initializes the SDKs and jumps at once without waiting for an image.
     */
    public void showGuidelines() {
        if (isUserStatus()) {
            initSplashConfig();
            mHandler.sendEmptyMessageDelayed(0, 3000);
        } else {
            new UserTreatyDialog(this, new UserTreatyDialog.setOnClick() {
                @Override
                public void onClick() {
                    CacheUtil cacheUtil = new CacheUtil(SplashActivity.this);
                    cacheUtil.saveUserStatus(1);
                    AppApplication.instance.initSdk();
                    // Initialize splash config
                    initSplashConfig();
                    jumpGuide();
                }
            }).show();
        }
    }

    /**
     * Only -1 means not yet accepted; any other stored value, including the 1 written by the
     * dialog, counts as accepted.
     */
    private boolean isUserStatus() {
        CacheUtil cacheUtil = new CacheUtil(SplashActivity.this);
        if (cacheUtil.getUserStatus() == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Each message either jumps or re-posts itself 500 ms later. For example, if the config
     * callback lands at 4.2 s, the checks at 3.0, 3.5 and 4.0 s do nothing and the jump happens at
     * 4.5 s.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isImageLoaded) {
                jumpGuide();
            } else {
                // Wait a bit more for image to load
                sendEmptyMessageDelayed(0, 500);
            }
        }
    }

    /**
     * A stored jump_guide_lines of true sends the user to MainActivity through goFinish; otherwise
     * GuideActivity opens. The splash is finished in both cases.
     */
    private void jumpGuide() {
        Boolean isGuide = SPTools.getBoolean(this, "jump_guide_lines", false);
        if (isGuide) {
            goFinish();
        } else {
            openActivity(GuideActivity.class);
        }
        finish();
    }

    /**
     * The launch intent's data and action, plus NEW_TASK and CLEAR_TOP, are copied only when it
     * carries a data URI; a plain launch starts MainActivity with no extra flags.
     */
    private void goFinish() {
        AccountManger.getInstance().isLogin();
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getData() != null) {
            intent.setData(getIntent().getData());
            intent.setAction(getIntent().getAction());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onInitView() {
        if (!isTaskRoot()) {   //判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        initStatusBar(false);
        YwtCommonUtils.initActivity(this);

        initView();
        IxveRaTools.init(this, false);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_splash;
    }



    /**
     * The Firebase field is assigned before handleInstallReferrer, which logs through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        handleInstallReferrer(getIntent());
    }

    /**
     * Intents delivered to an existing instance get the same deep link handling as the launch
     * intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleInstallReferrer(intent);
    }

    /**
     * Only intents with a data URI are handled. A link carrying only fbclid=X logs source
     * facebook, medium cpc, campaign fb_ad_campaign and fbclid X. The upload runs for every data
     * URI, even when fbclid and fbp are both absent and sent as null.
     */
    private void handleInstallReferrer(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            // 从URL参数中提取信息
            String fbclid = data.getQueryParameter("fbclid");
            String utm_source = data.getQueryParameter("utm_source");
            String utm_medium = data.getQueryParameter("utm_medium");
            String utm_campaign = data.getQueryParameter("utm_campaign");
            String fbp = data.getQueryParameter("fbp");

            if (fbclid != null || utm_source != null) {
                Bundle params = new Bundle();
                // 优先使用实际传递的参数，如果没有则使用默认值
                params.putString("source", utm_source != null ? utm_source : "facebook");
                params.putString("medium", utm_medium != null ? utm_medium : "cpc");
                params.putString("campaign", utm_campaign != null ? utm_campaign : "fb_ad_campaign");
                if (fbclid != null) {
                    params.putString("fbclid", fbclid);
                }
                // Set to meta_ads whenever fbclid or utm_source is present, whatever utm_source
                // holds.
                FirebaseAnalytics.getInstance(this).setUserProperty("acquisition_source", "meta_ads");
                // 记录Facebook广告来源事件
                mFirebaseAnalytics.logEvent("campaign_details", params);

            }
            CommonRequestUtils.uploadFbclid(mPresenter, fbclid, fbp, MainActivity.getDeviceUUID(this)
                    , AccountManger.getInstance().getUserId(), new ICallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Log.d("lhd", "onSuccess:上传fbclid和fbp成功，fbclid= " + fbclid
                                    + ";;;fbp===" + fbp + "UserId==" + AccountManger.getInstance().getUserId());
                        }

                        @Override
                        public void onFail(String s, String s1) {
                            Log.d("lhd", "onFail:上传fbclid和fbp失败，fbclid= " + fbclid + ";;;fbp===" + fbp);

                        }
                    });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        AppEventsLogger.activateApp(getApplication());
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages stops a pending check from calling jumpGuide after the splash
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Stores zh, ja, id, es or pt under select_language when the system locale's language matches,
     * and en otherwise, then calls initAppTools. For example, pt-BR yields pt and fr yields en.
     */
    private void changeLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        String language = locale.getLanguage();
        Log.e("OkHttp", "onSuccess: " + language);
        if ("zh".equals(language)) {
            SPTools.putString(this, "select_language", "zh");
        } else if ("ja".equals(language)) {
            SPTools.putString(this, "select_language", "ja");
        } else if ("id".equals(language)) {
            SPTools.putString(this, "select_language", "id");
        } else if ("es".equals(language)) {
            SPTools.putString(this, "select_language", "es");
        } else if ("pt".equals(language)) {
            SPTools.putString(this, "select_language", "pt");
        } else {
            SPTools.putString(this, "select_language", "en");
        }

        BaseApplication.initAppTools();
    }
}

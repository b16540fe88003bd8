/*
 * Builds the four-tab main screen once the account and a few config values are ready. onInitView
 * goes straight to loadConfig when a token is stored; otherwise it goes through guestLogin first,
 * which continues to loadConfig whether it succeeds or fails. loadConfig requests three config
 * groups at once and calls initTabs after the last answer. initTabs creates the pager and
 * navigation bar, selects Home, loads dialog conditions and opens any push target in the intent.
 * Until the pager has an adapter, onNewIntent and onMessageEvent skip their tab work, so a push
 * intent that arrives early is handled by initTabs through getIntent.
 */
package com.ixsavio.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.bean.CheckPublishBean;
import com.ixsavio.frame.databinding.ActivityMainBinding;
import com.ixsavio.frame.intercept.IMainView;
import com.ixsavio.frame.manager.DialogConditionManager;
import com.ixsavio.frame.presenter.MainPresenter;
import com.ixsavio.frame.ui.bonus.fragment.CustomerServiceFragment;
import com.ixsavio.frame.ui.home.fragment.HomeFragment;
import com.ixsavio.frame.ui.mine.MineFragment;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.ui.video.fragment.VideoFragment;
import com.ixsavio.frame.ui.web.HotspotsWebActivity;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.tabandviewpage.ViewpagerFragmentAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the tab host of Home, the theatre feed, Bonus and Mine. A device without an
 * account first gets its guest account, so the tabs' requests carry a token.
 */
public class MainActivity extends BaseBindingActivity<MainPresenter, ActivityMainBinding> implements IMainView {
    /**
     * Pager positions; they match the order in which initTabs adds fragments and navigation tabs,
     * so selectTab(TAB_BONUS) shows the third page.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_BONUS = 2;
    public static final int TAB_MINE = 3;

    /** The backend's device id: the one the settings module keeps per installation. */
    public static String getDeviceUUID(Context context) {
        return SettingActivity.getDeviceUUID(context);
    }

    @Override
    public MainPresenter setPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitView() {
        YwtCommonUtils.initActivity(this);
        if (TextUtils.isEmpty(AccountManger.getInstance().getUserToken())) {
            guestLogin();
        } else {
            loadConfig();
        }
    }

    @Override
    protected void onEvent() {
    }

    private void guestLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", getDeviceUUID(this));
        // Posts the device id as JSON; on success, the returned user info and token are stored so
        // later requests carry them.
        mPresenter.addJsonPost(BaseRequestApi.GUEST_LOGIN, map, new ICallback<UserData>(false) {
            @Override
            public void onSuccess(UserData data) {
                AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
                loadConfig();
            }

            @Override
            public void onFail(String code, String msg) {
                // Continues without an account so the tabs still appear.
                loadConfig();
            }
        });
    }

    /** The config rows the tabs read (YwtCommonUtils): the Coming Soon and top banner switches, the banner interval. */
    private void loadConfig() {
        int[] groups = {35, 36, 38};
        // A one-element array lets every anonymous callback decrement one shared counter, since a
        // captured local variable must be effectively final.
        int[] left = {groups.length};
        for (int group : groups) {
            AgreementUtils.getConfigData(this, group, new ICallback<String>(false) {
                @Override
                public void onSuccess(String value) {
                    // Each callback compares its captured group so it stores its value in the
                    // matching YwtCommonUtils field.
                    if (group == 35) YwtCommonUtils.mShouldShowComingsoon = value;
                    if (group == 36) YwtCommonUtils.mShouldShowTopBanner = value;
                    if (group == 38) YwtCommonUtils.mBannerSwitchSecond = Long.parseLong(value);
                    // The counter runs 3, 2, 1, 0, so only the last of the three answers, success
                    // or failure, calls initTabs.
                    if (--left[0] == 0) initTabs();
                }

                @Override
                public void onFail(String code, String msg) {
                    if (--left[0] == 0) initTabs();
                }
            });
        }
    }

    private void initTabs() {
        // Returns early if the activity is closing or the tabs already exist, so a second call
        // adds no duplicate fragments or tabs.
        if (isFinishing() || mBinding.ctv.getAdapter() != null) return;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(VideoFragment.newInstance("", 0, 0, null));
        fragments.add(new CustomerServiceFragment());
        fragments.add(new MineFragment());
        // A limit equal to the page count keeps all four fragments alive while switching between
        // them.
        mBinding.ctv.setOffscreenPageLimit(fragments.size());
        mBinding.ctv.setAdapter(new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragments));
        mBinding.navigationBarView.setTextColors(ContextCompat.getColor(this, R.color.color_999999),
                ContextCompat.getColor(this, R.color.main_color));
        mBinding.navigationBarView.addTab(getString(R.string.main_home), R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_select);
        mBinding.navigationBarView.addTab(getString(R.string.main_video), R.mipmap.ic_tab_video, R.mipmap.ic_tab_video_select);
        mBinding.navigationBarView.addTab(getString(R.string.main_bonus), R.mipmap.ic_tab_bonus, R.mipmap.ic_tab_bonus_select);
        mBinding.navigationBarView.addTab(getString(R.string.main_profile), R.mipmap.ic_tab_mine, R.mipmap.ic_tab_mine_select);
        // Tapping a tab switches the page without the scroll animation; the tab index is used
        // directly as the page index.
        mBinding.navigationBarView.setOnTabSelectListener(position -> mBinding.ctv.setCurrentItem(position, false));
        selectTab(TAB_HOME);
        DialogConditionManager.getInstance().loadDialogConditions(this);
        // Handles a push that launched the activity, now that the tabs exist.
        openPush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that initTabs reads it through getIntent if the tabs are not
        // built yet.
        setIntent(intent);
        if (mBinding.ctv.getAdapter() != null) openPush(intent);
    }

    /** A tapped push notification (MyFirebaseMessagingService): its drama by targetId, else its web page by targetUrl. */
    private void openPush(Intent intent) {
        String targetId = intent.getStringExtra("targetId");
        String targetUrl = intent.getStringExtra("targetUrl");
        // targetId wins when both extras are present; with neither, nothing opens.
        if (!TextUtils.isEmpty(targetId)) {
            VideoActivity.newInstance(this, targetId, 0, null);
        } else if (!TextUtils.isEmpty(targetUrl)) {
            Intent web = new Intent(this, HotspotsWebActivity.class);
            web.putExtra("url", targetUrl);
            web.putExtra("title", intent.getStringExtra("title"));
            startActivity(web);
        }
    }

    /** Shows a tab's page and marks its tab. */
    public void selectTab(int position) {
        mBinding.navigationBarView.setCurrentTab(position);
        // Updates the navigation bar and the pager together so the marked tab and the shown page
        // stay in step.
        mBinding.ctv.setCurrentItem(position, false);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events that arrive before initTabs are dropped, since there is no page to switch to;
        // other event types are ignored.
        if (mBinding.ctv.getAdapter() == null) return;
        if (messageEvent.getType() == 4105) {
            // a "watch dramas" task of the Bonus tab: to the theatre
            selectTab(TAB_VIDEO);
        } else if (messageEvent.getType() == 4106) {
            // a home banner of the welfare kind: to the Bonus tab
            selectTab(TAB_BONUS);
        }
    }

    @Override
    public void checkPublish(CheckPublishBean publishBean) {
    }

    @Override
    public void setPerson(UserInfo userInfo) {
    }

    @Override
    public void helpData(String data) {
    }
}

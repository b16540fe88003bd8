/*
 * Settings screen that fills its rows with the cache size, app version and chosen language, sends
 * each row tap to its screen or dialog, and handles logout. Logout takes two steps: a confirm
 * dialog calls userLogout, which posts device, notification and token data to userLogoutV2. On
 * success it updates AccountManger, posts EventBus events and closes the screen. getDeviceUUID and
 * generateUUID give a device id that stays fixed once it is saved in SharedPreferences.
 */
package com.ixsavio.dome.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.CacheUtils;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.dome.settings.databinding.ActivitySettingBinding;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.LoginInviteDialog;
import com.ixsavio.frame.base.utils.VersionUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseMVPActivity<ActivitySettingBinding> implements CommonViewImpl {
    private LoginInviteDialog mLoginInviteDialog;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInitView() {
        // One try covers every row, so if reading the cache size or the version name throws, the
        // rows after it keep their default text.
        try {
            mBinding.stvClearCache.setTvRight(CacheUtils.getTotalCacheSize(this));
            mBinding.stvCheckUpdates.setTvRight(getVersionName());
            // The language code is read from saved preferences, with "zh" when nothing is stored;
            // any code outside the listed cases shows English.
            String language = SPTools.getString(SettingActivity.this, "select_language", "zh");
            switch (language) {
                case "zh":
                    mBinding.stvLanguage.setTvRight("繁體中文");
                    break;
                case "en":
                    mBinding.stvLanguage.setTvRight("English");
                    break;
                case "ja":
                    mBinding.stvLanguage.setTvRight("日本語");
                    break;
                case "es":
                    mBinding.stvLanguage.setTvRight("Español");
                    break;
                case "pt":
                    mBinding.stvLanguage.setTvRight("Português");
                    break;
                case "id":
                    mBinding.stvLanguage.setTvRight("Bahasa Indonesia");
                    break;
                default:
                    mBinding.stvLanguage.setTvRight("English");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only once, so coming back from other screens refreshes
        // these rows. Close-account and quit are both hidden for guest users and both shown
        // otherwise.
        mBinding.stvCloseAccount.setVisibility(AccountManger.getInstance().isGuestUser() ? View.GONE : View.VISIBLE);
        mBinding.stvQuit.setVisibility(!AccountManger.getInstance().isGuestUser() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onEvent() {
        click(mBinding.stvLanguage, v -> openActivity(LanguageSetUpActivity.class));
        click(mBinding.stvNotification, v -> openActivity(PrivateSettingActivity.class));
        click(mBinding.stvClearCache, v -> showClearCache());
        click(mBinding.stvUserAgreement, v -> AgreementUtils.getConfig(this, getString(R.string.user_agreement), 13));
        click(mBinding.stvPrivacyPolicy, v -> AgreementUtils.getConfig(this, getString(R.string.privacy_policy), 14));
        click(mBinding.stvFeedback, v -> openActivity(FeedBackActivity.class));
        click(mBinding.stvAboutUs, v -> openActivity(AboutUsActivity.class));
        click(mBinding.stvContactUs, v -> openActivity(ContactUsActivity.class));
        click(mBinding.stvCheckUpdates, v -> VersionUtils.getVersion(mPresenter, this, true, true));
        click(mBinding.stvCloseAccount, v -> openActivity(ClearAccountActivity.class));
        click(mBinding.stvQuit, v -> outLogin());
    }

    @Override
    public void bindUser(String msg) {
        toast(getString(R.string.submit_success));//绑定成功
        mLoginInviteDialog.dismiss();
    }

    @Override
    public void bindUserFail(String msg) {
        toast(msg);
        mLoginInviteDialog.dismiss();
    }

    private void outLogin(){
        AppDialogUtils.showTwoBTDialog(getString(R.string.login_tip),
                getString(R.string.sure_exit),
                getString(R.string.cancel),
                getString(R.string.dialog_sure),
                new CommonDialog.OnClickListener() {
            @Override
            public void leftOnClick() {
            }

            @Override
            public void rightOnClick() {
                Log.e("clickLogout", "user clicked logout");
                userLogout();
                Log.e("clickLogout", "user clicked logout1");
            }
        });
    }
    private void userLogout() {
        Map<String, Object> params = new HashMap<>();

        // 获取并生成唯一的DeviceUUID
        String deviceUUID = getDeviceUUID(this);

        // 获取通知权限状态
        boolean isOpenedNotification = NotificationManagerCompat.from(this).areNotificationsEnabled();
        params.put("isOpenedNotification", isOpenedNotification);
        params.put("deviceUUID", deviceUUID);

        // With no stored user nothing is sent and the account state is left unchanged.
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            // 确保 userId 是 Long 类型
            String userId = userInfo.getUserId();
            Long longUserId;
            String fcmToken ="";
            try {
                // The saved push token is sent only when it is present; otherwise fcmToken keeps
                // its initial value.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("google-Token"))){
                    fcmToken = SPUtils.getInstance().getString("google-Token");
                }
                // A userId that is not a number, or is null, throws NumberFormatException and is
                // sent as 0, e.g. "123" becomes 123 but "abc" becomes 0.
                longUserId = Long.valueOf(userId);
            } catch (NumberFormatException e) {
                // 转换失败的处理
                longUserId = 0L;
                Log.e("Logout", "Cannot convert userId to Long type - " + userId, e);
            }
            params.put("fcmToken", fcmToken);
            params.put("userId", longUserId);

            // The call is asynchronous, so the activity stays open until onSuccess finishes it.
            // onFail only shows the server message, which leaves the user on this screen to try
            // again.
            mPresenter.addJsonPost("userLogoutV2", params, new ICallback<UserData>(true) {
                @Override
                public void onSuccess(UserData result) {
                    Log.d("Logout", "用户登出成功");
                    // Event 2 is posted before the local logout. The user info and token returned
                    // by the server are applied after that, and event 6 follows once they are set.
                    EventBus.getDefault().post(new MessageEvent<>(2));
                    AccountManger.getInstance().logout();
                    AccountManger.getInstance().setUserInfo(result.getUserInfo(), result.getToken());
                    EventBus.getDefault().post(new MessageEvent<>(6));
                    SettingActivity.this.finish();
                }

                @Override
                public void onFail(String errorNo, String errorMess) {
                    Log.e("Logout", "用户登出失败");
                    toast(errorMess);
                }
            });
        }
    }
    @Override
    public void userCancelAdd(String msg) {
        // Clears the local account first, then opens the login route and closes this screen.
        AccountManger.getInstance().logout();
        routeActivity("/login/login");
        finish();
    }

    private void showClearCache() {
        AppDialogUtils.showTwoBTDialog(getString(R.string.login_tip),
                getString(R.string.clear_cache_tip),
                "",
                "",
                new CommonDialog.OnClickListener() {
                    @Override
            public void leftOnClick() {
            }
            @Override
            public void rightOnClick() {
                // The label is set to "0KB" directly rather than recomputed through CacheUtils.
                CacheUtils.clearAllCache(SettingActivity.this);
                toast(getString(R.string.clear_success));
                mBinding.stvClearCache.setTvRight("0KB");
            }
        });
    }

    /**
     * 返回版本号
     */
    private String getVersionName() throws Exception {
        // Throws if the package lookup fails, and onInitView catches that.
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }
    public static String getDeviceUUID(Context context) {
        // Every call reads and writes the same "AppPrefs" file and "device_uuid" key, so the first
        // call generates and saves an id and later calls return it unchanged. An empty stored
        // value counts as missing and is replaced.
        SharedPreferences prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        String deviceUUID = prefs.getString("device_uuid", null);

        // 如果UUID存在，直接返回；否则，生成新的UUID并保存
        if (TextUtils.isEmpty(deviceUUID)) {
            deviceUUID = generateUUID(context);
            // apply writes to disk in the background, but the new value is already in memory for
            // the next read.
            prefs.edit().putString("device_uuid", deviceUUID).apply();
        }

        return deviceUUID;
    }

    private static String generateUUID(Context context) {
        // ANDROID_ID is used when it is non-null and not the excluded value. Otherwise a random
        // UUID is returned, which differs on every call, so only the saving in getDeviceUUID keeps
        // it stable.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // 如果androidId有效，直接使用它作为UUID，否则使用随机生成的UUID
        if (androidId != null && !androidId.equals("9774d56d682e549c")) { // "9774d56d682e549c" 是一个常见的无效ANDROID_ID
            return androidId;
        } else {
            return UUID.randomUUID().toString();
        }
    }
}

/*
 * Lets a user attach an email account by entering an address, an emailed code, a password and an
 * optional invitation, or by signing in with Google instead. The email path asks CodePresenter for
 * the code and calls LoginPresenter.bindEmail, with replies coming back through getCodeResponse
 * and getLoginResponseUserInfo. The Google path starts in googleLogin, needs onActivityResult to
 * forward the sign-in result, and ends in bindByThrid. Both successful paths store the account in
 * AccountManger, post MessageEvent 4 and close the screen.
 */
package com.ixsavio.frame.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixvera.google.GoogleLoginUtils;
import com.ixvera.google.bean.GoogleAccountBean;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.login.databinding.ActivityBindPhoneBinding;
import com.ixsavio.frame.login.presenter.ILoginView;
import com.ixsavio.frame.login.presenter.LoginPresenter;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.ToolCabinetUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseBindingActivity<LoginPresenter, ActivityBindPhoneBinding> implements ILoginView, ICodeView {

    /**
     * Read from the "type" extra with a default of 0, and set back to 0 whenever the Google button
     * is pressed.
     */
    private int mType;
    /**
     * Comes from the "thirdOpenId" extra and is null when the caller did not supply it.
     */
    private String mThirdOpenId;
    private CodePresenter mCodePresenter;

    @Override
    public LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onInitView() {
        mThirdOpenId = getIntent().getStringExtra("thirdOpenId");
        mType = getIntent().getIntExtra("type", 0);
        mCodePresenter = new CodePresenter(this);


        //初始化谷歌登录
        GoogleLoginUtils.getInstance().init(this);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvLoginGetCode, (view -> getCode()));
        click(mBinding.tvBindSubmit, (view -> submit()));
        //谷歌登录
        click(mBinding.sltLoginGuge, view -> {
            mType = 0;
            googleLogin();
        });
    }

    /**
     * Checks run in this order: email not empty, email format, code not empty. The first failure
     * shows a message and stops. The password and invitation are passed exactly as typed, even
     * when empty. bindEmail takes the password before the code.
     */
    private void submit() {
        String strEmail = mBinding.edtEmail.getText().toString().trim();
        String strCode = mBinding.edtCode.getText().toString().trim();
        String strPwd = mBinding.edtPassword.getPassword().trim();
        String invitation = mBinding.edtInvitation.getText().toString().trim();
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        }
        if (!ToolCabinetUtils.emailCheck(strEmail)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        if (textViewEmpty(mBinding.edtCode)) {
            return;
        }
        mPresenter.bindEmail(strEmail, strPwd, strCode, invitation);

    }

    private void getCode() {
        String strEmail = mBinding.edtEmail.getText().toString().trim();
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        }
        if (!ToolCabinetUtils.emailCheck(strEmail)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        // The second argument is "1" here, while ForgetPasswordActivity passes "2" for the same
        // request.
        mCodePresenter.codeRequest(strEmail, "1", "");
    }

    @Override
    public void getCodeResponse(String data) {
        // The countdown on the get-code button starts only when the server returned data, so a
        // null reply leaves the button without a countdown.
        if (data != null) {
            new TimerUtil(mBinding.tvLoginGetCode).timers();
        }
    }

    @Override
    public void getLoginResponseUserInfo(UserInfo userInfo) {
        // A null user info leaves the screen open and stores nothing.
        if (userInfo != null) {
            AccountManger.getInstance().setUserInfo(userInfo);
            //调用完成注册任务
            completeRegisterTask();
            // 发送登录成功的消息
            EventBus.getDefault().post(new MessageEvent<>(4));
            finish();
        }
    }

    private void googleLogin() {
        Toast.makeText(this, getString(R.string.loading_google_login), Toast.LENGTH_SHORT).show();
        GoogleLoginUtils.getInstance().login(this, new GoogleLoginUtils.LoginListener() {
            @Override
            public void success(GoogleAccountBean mAccount) {
                Log.e("OkHttp", "三方登录成功 onComplete: " + mAccount.toString());
                // Sends the Google id, or a fixed literal when the id is empty, together with "0"
                // and the account email. The answer returns through bindByThrid(UserData).
                mPresenter.bindByThrid(!TextUtils.isEmpty(mAccount.getId()) ? mAccount.getId() : "123", "0", mAccount.getEmail());
            }

            @Override
            public void error(String msg) {
                Log.e("google login error", "error: " + msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forwarding is what lets GoogleLoginUtils see the sign-in result and call the
        // listener registered in googleLogin.
        GoogleLoginUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindByThrid(UserData data) {
        // Logging out first clears any previous account before the new user info and token are
        // stored.
        AccountManger.getInstance().logout();
        AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
        // 发送登录成功的消息
        EventBus.getDefault().post(new MessageEvent<>(4));
        finish();
    }

    // 完成注册任务
    private void completeRegisterTask() {
        // The body holds type "4" and the device id. Failures are silently ignored, so the login
        // that triggered this call still completes.
        Map<String, Object> body = new HashMap<>();
        body.put("type", "4");
        body.put("deviceId",  getDeviceUUID(getApplicationContext()));
        mPresenter.addJsonPost("user/task-user/completeTask", body, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                Log.d("lhd", "注册任务完成");
            }
            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }
    /**
     * 获取设备唯一标识
     */
    public static String getDeviceUUID(Context context) {
        // 先查SharedPreferences避免每次生成不同UUID
        SharedPreferences prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        // The id is cached under "device_uuid" in the private "AppPrefs" file, so later calls
        // return the same value. A missing or empty value triggers generation, and apply() writes
        // the new value asynchronously.
        String uuid = prefs.getString("device_uuid", null);

        if (TextUtils.isEmpty(uuid)) {
            // 生成新UUID
            uuid = generateUUID(context);
            // 保存到SharedPreferences
            prefs.edit().putString("device_uuid", uuid).apply();
        }

        return uuid;
    }

    /**
     * Returns the platform ANDROID_ID string when one is available, and that string is not in UUID
     * format. A random UUID is used only when the id is null or equals the single value compared
     * below.
     */
    private static String generateUUID(Context context) {
        String androidId =
                Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );

        // 处理获取失败的情况
        if (androidId == null || androidId.equals("9774d56d682e549c")) {
            // A random UUID differs on every call, so it stays stable only because getDeviceUUID
            // caches it.
            return UUID.randomUUID().toString();
        }

        return androidId;
    }

}

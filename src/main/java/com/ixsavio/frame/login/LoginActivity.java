/*
 * Runs the main login screen: email/password sign-in and Google sign-in, both gated by an
 * agreement toggle, plus a caption whose two agreement names are tappable links. Each button
 * checks the toggle and hands the request to LoginPresenter, which reports back through the
 * ILoginView callbacks. Both login kinds end in showLoginLogic. There a non-null UserData is saved
 * in AccountManger, a MessageEvent is posted on EventBus, and the screen finishes. A null UserData
 * opens BindPhoneActivity with the stored third-party id and provider type. The Google sign-in
 * result arrives through onActivityResult, which must be forwarded so GoogleLoginUtils can call
 * its listener.
 */
package com.ixsavio.frame.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixvera.google.GoogleLoginUtils;
import com.ixvera.google.bean.GoogleAccountBean;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.LoginInviteDialog;
import com.ixsavio.frame.base.utils.OnClickEventUtils;
import com.ixsavio.frame.login.databinding.ActivityLoginBinding;
import com.ixsavio.frame.login.presenter.ILoginView;
import com.ixsavio.frame.login.presenter.LoginPresenter;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.ToolCabinetUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseBindingActivity<LoginPresenter, ActivityLoginBinding> implements ILoginView {
    /**
     * Agreement state, flipped only by showAgree. Every login button checks it before doing
     * anything else.
     */
    private boolean isTreaty = false;
    /**
     * Set from the Google account id on sign-in success, and later put in the bundle for
     * BindPhoneActivity when the server returns no user data.
     */
    private String thirdOpenId;
    /**
     * Written just before a provider login starts, and passed as "type" to BindPhoneActivity.
     */
    private int mType;//0-谷歌 2-facebook 3-tiktok
    private LoginInviteDialog mLoginInviteDialog;

    @Override
    public LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitView() {
        // GoogleLoginUtils is set up with this activity before any button can call its login,
        // since onEvent runs after onInitView.
        GoogleLoginUtils.getInstance().init(this);
        initContent();
    }

    /**
     * Builds the agreement caption and works out where the user-agreement name and the
     * privacy-policy name sit in it, then attaches a clickable span to each. The policy span
     * defaults to the last END_FIX.length() characters, so the template is assumed to end with the
     * policy name.
     */
    private void initContent() {
        // 待分割的文字内容
        String content = String.format(getString(R.string.login_privacy_policy_check), getString(R.string.login2_user_registration_agreement), getString(R.string.login2_privacy_policy));
        // 需要被改变的起始字符串
        String START_FIX = getString(R.string.login2_user_registration_agreement);
        // 需要被改变的结束字符串
        String END_FIX = getString(R.string.login2_privacy_policy);
        // 第二个标签开始的位置
        int mStartPosition = content.length() - END_FIX.length();
        // 第二个标签结束的位置
        int mEndPosition = content.length();
        // 第一个标签的起止位置
        int firstStartPosition = -1;
        // For zh and the default case, the agreement name is assumed to end one character before
        // the policy name starts. For example, content length 20 with a 4-char policy name gives a
        // policy span of 16..20 and an agreement end of 15.
        int firstEndPosition;
        // 单独语言设置
        String language = SPTools.getString(this, "select_language", "zh");
        if ("zh".equals(language)) {
            firstEndPosition = mStartPosition - 1;
        } else if ("en".equals(language)) {
            // English assumes exactly five characters sit between the two names instead of one.
            firstEndPosition = mStartPosition - 5;
        } else if ("ja".equals(language)) {
            // Here the positions come from indexOf, the first occurrence of each name, instead of
            // being counted back from the end, so word order in the template can differ.
            int startPosition = content.indexOf(START_FIX);
            int endPosition = content.indexOf(END_FIX);
            if (startPosition != -1 && endPosition != -1) {
                firstStartPosition = startPosition;
                firstEndPosition = startPosition + START_FIX.length();
                mEndPosition = endPosition + END_FIX.length();
                mStartPosition = endPosition;
            } else {
                firstEndPosition = mStartPosition - 1;
            }
        } else if ("id".equals(language) || "es".equals(language) || "pt".equals(language)) {
            // Same search as the ja branch. A match sets firstStartPosition, so the start computed
            // below is skipped and the found position is used.
            int startPosition = content.indexOf(START_FIX);
            int endPosition = content.indexOf(END_FIX);
            if (startPosition != -1 && endPosition != -1) {
                firstStartPosition = startPosition;
                firstEndPosition = startPosition + START_FIX.length();
                mEndPosition = endPosition + END_FIX.length();
                mStartPosition = endPosition;
            } else {
                firstEndPosition = mStartPosition - 1;
            }
        } else {
            firstEndPosition = mStartPosition - 1;
        }
        // When no start was found by search, the agreement start is counted back from its end.
        // Continuing the zh example with a 6-char agreement name: 15 - 6 = 9, giving a span of
        // 9..15.
        int anotherStartPosition = firstStartPosition;
        if (!"ja".equals(language)) {
            if (firstStartPosition == -1) {
                anotherStartPosition = firstEndPosition - START_FIX.length();
            }
        }
        SpannableString ss = new SpannableString(content);
        // Span type 1 opens the user agreement and type 2 the privacy policy. Both use
        // INCLUSIVE_EXCLUSIVE, so the end index is the first character outside the link.
        ss.setSpan(spanClick(1), anotherStartPosition, firstEndPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(spanClick(2), mStartPosition, mEndPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAuthorityContent.setLinksClickable(true);
        // Without LinkMovementMethod, taps on the ClickableSpans would not be delivered to
        // onClick.
        mBinding.tvAuthorityContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAuthorityContent.setText(ss);
    }

    /**
     * Creates a link span styled in the app's blue, with no underline and a plain sans-serif face.
     * On a tap, type 1 opens the user agreement page with code 13 and any other type opens the
     * privacy page with code 14.
     */
    private ClickableSpan spanClick(int type) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_4EC1FF));
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            }

            @Override
            public void onClick(@NonNull View view) {
                if (type == 1) {//用户协议
                    // isFastClick filters repeated taps so the agreement page is not opened twice.
                    if (!OnClickEventUtils.isFastClick()) {
                        AgreementUtils.getConfig(LoginActivity.this, getString(R.string.agreement_user),13);
                    }
                } else {//隐私政策
                    if (!OnClickEventUtils.isFastClick()) {
                        AgreementUtils.getConfig(LoginActivity.this, getString(R.string.agreement_private),14);
                    }
                }
            }
        };
    }

    @Override
    protected void onEvent() {
        // Each provider button shows the "read and agree" tip while the toggle is off. Otherwise
        // it records the provider code in mType and then starts that provider's login.
        click(mBinding.sltLoginGuge, o -> {
            if (!isTreaty) {
                toast(getString(R.string.login2_tips_read_and_agreed));
            } else {
                mType = 0;
                googleLogin();
            }
        });
        click(mBinding.sltLoginFacebook, o -> {
            if (!isTreaty) {
                toast(getString(R.string.login2_tips_read_and_agreed));
            } else {
                mType = 2;
                faceBookLogin();
            }
        });
        click(mBinding.sltLoginTiktok, o -> {
            if (!isTreaty) {
                toast(getString(R.string.login2_tips_read_and_agreed));
            } else {
                mType = 3;
                tiktokLogin();
            }
        });
        click(mBinding.cbTreaty, o -> showAgree());
        click(mBinding.tvRegist, o -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        click(mBinding.tvForgetPsd, o -> openActivity(ForgetPasswordActivity.class));
        click(mBinding.tvLogin, o -> loginLogic());
    }

    /**
     * Validation stops at the first failure: agreement, empty email, email format, empty password,
     * length, then character rules. Only input that passes every check reaches loginRequest.
     */
    private void loginLogic() {
        if (!isTreaty) {
            toast(getString(R.string.agree_agreement));
            return;
        }
        String strMobile = mBinding.edtEmail.getText().toString().trim();
        String password = mBinding.edtPassword.getPassword().trim();
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        } else if (!ToolCabinetUtils.emailCheck(strMobile)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_alarm));
            return;
        }
        // The allowed length is 6 to 12 inclusive. For example, "abc12" (5 characters) is
        // rejected, and the field's hint text is shown as the message.
        if (password.length() < 6 || password.length() > 12) {
            toast(mBinding.edtPassword.getHint().toString());
            return;
        }
        boolean psw = ToolCabinetUtils.isCheckPassword(password);
        if (!psw) {
            ToastUtils.showShort(mBinding.edtPassword.getHint().toString());
            return;
        }

        mPresenter.loginRequest(strMobile, password);
    }

    private void googleLogin() {
        Toast.makeText(this, getString(R.string.loading_google_login), Toast.LENGTH_SHORT).show();
        // A short toast appears first because the Google flow runs asynchronously. The result
        // comes back through onActivityResult to this listener.
        GoogleLoginUtils.getInstance().login(this, new GoogleLoginUtils.LoginListener() {
            @Override
            public void success(GoogleAccountBean mgoogle) {
                Log.e("OkHttp", "三方登录成功 onComplete: " + mgoogle.toString());
                thirdOpenId = mgoogle.getId();
                String userName = mgoogle.getUserName();
                // "0" is the provider code passed for Google. An empty account id is replaced by a
                // fixed placeholder string before the request.
                mPresenter.loginByThrid(TextUtils.isEmpty(mgoogle.getId()) ? "123" : mgoogle.getId(), "0", mgoogle.getEmail(), userName);
            }

            @Override
            public void error(String msg) {
                // Errors are only logged, so the user sees nothing beyond the earlier loading
                // toast.
                Log.e("OkHttp", "error: " + msg);
            }
        });
    }

    private void faceBookLogin() {

    }

    private void tiktokLogin() {

    }

    //登陆返回
    @Override
    public void getLoginResponse(UserData data) {
        showLoginLogic(data, false);
    }

    //登陆失败
    @Override
    public void loginFailed(String code, String msg) {
        ToastUtils.showShort(R.string.login_fail);
    }

    private void showAgree() {
        if (!isTreaty) {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check);
        } else {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check_no);
        }
        isTreaty = !isTreaty;
    }

    //三方登陆返回
    @Override
    public void loginByThrid(UserData data) {
        showLoginLogic(data, true);
    }

    /**
     * Shared by the email callback (thridLogin false) and the third-party callback (true). For
     * either path, null data means no linked account, and the bind-phone screen is opened instead
     * of finishing.
     */
    private void showLoginLogic(@Nullable UserData data, boolean thridLogin) {
        if (data != null) {
            toast(getString(R.string.main_login_success));
            if (thridLogin) {
                // Third-party login saves the account, posts the event and finishes at once,
                // without the notice request used for email login.
                AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
                EventBus.getDefault().post(new MessageEvent<>(4092));
                finish();
            } else {
                //邮箱登录
                AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
                // For email login, the event is posted and the screen finishes only after
                // guestLoginNotice answers. Both onSuccess and onFail do the same, so a failed
                // notice never blocks the login.
                CommonRequestUtils.guestLoginNotice(mPresenter, AccountManger.getInstance().getUserId(), new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("lhd", "syncUserInfo success");
                        EventBus.getDefault().post(new MessageEvent<>(4092));
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Log.d("lhd", "syncUserInfo failed");
                        EventBus.getDefault().post(new MessageEvent<>(4092));
                        LoginActivity.this.finish();
                    }
                });
            }
        } else {
            // 跳转绑定手机号页面
            Bundle bundle = new Bundle();
            // thirdOpenId is whatever Google sign-in last stored, and mType is the last provider
            // pressed.
            bundle.putString("thirdOpenId", thirdOpenId);
            bundle.putInt("type", mType);
            openActivity(BindPhoneActivity.class, bundle);
        }
    }

    @Override
    public void bindUser(String msg) {
        toast(getString(R.string.submit_success));
        mLoginInviteDialog.dismiss();
    }

    @Override
    public void bindUserFail(String msg) {
        toast(msg);
        mLoginInviteDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required: GoogleLoginUtils needs this result to finish sign-in and call
        // success or error.
        GoogleLoginUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}

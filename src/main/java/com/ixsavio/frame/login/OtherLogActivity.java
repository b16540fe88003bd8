/*
 * Runs a phone-number login screen with two modes that share one input field, edtPassword:
 * password login and verification-code login. isLogin holds the mode (false means password, true
 * means code), and switchLogin flips it while also rebuilding the field's look. Login goes through
 * LoginPresenter and is checked against the agreement toggle. Code requests go through a separate
 * CodePresenter, and a non-null reply starts a countdown on the get-code button. A successful
 * login saves the account in AccountManger and finishes the screen.
 */
package com.ixsavio.frame.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.login.databinding.ActivityOtherLoginBinding;
import com.ixsavio.frame.login.presenter.ILoginView;
import com.ixsavio.frame.login.presenter.LoginPresenter;

import java.util.regex.Pattern;

public class OtherLogActivity extends BaseBindingActivity<LoginPresenter, ActivityOtherLoginBinding> implements ILoginView, ICodeView {

    private boolean isTreaty = false;
    /**
     * false means password mode and true means code mode. It must match the label text checked in
     * switchLogin, because the UI is chosen from the label, not from this flag.
     */
    private boolean isLogin = false;
    private CodePresenter mCodePresenter;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_other_login;
    }

    /**
     * Strips every character that is not an ASCII letter or digit from the field as the user
     * types. For example, "ab#1" becomes "ab1" with the cursor at position 3. The setText call
     * fires onTextChanged again, but the cleaned text then equals the filtered text, so it stops
     * after one more pass. Digits pass the filter, so code mode is not affected.
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = evPwd.getText().toString();
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //登陆返回
    @Override
    public void getLoginResponse(UserData data) {
        // A null response is ignored, leaving the screen open with no message.
        if (data != null) {
            showLoginLogic(data);
        }
    }

    private void showLoginLogic(@Nullable UserData data) {
        if (data != null) {
            AccountManger.getInstance().setUserInfo(data.getUserInfo(), data.getToken());
            finish();
        }
    }

    //获取验证码返回
    @Override
    public void getCodeResponse(String data) {
        if (data != null) {
            // The countdown is bound to the get-code button so the user must wait before
            // requesting another code.
            new TimerUtil(mBinding.tvLoginGetCode).timers();
        }
    }

    @Override
    public void getWXLoginResponse(UserData data) {

    }

    @Override
    public LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onInitView() {
        // CodePresenter is created with this activity as its ICodeView, so getCodeResponse
        // receives its replies.
        mCodePresenter = new CodePresenter(this);
        addTextWatcher(mBinding.edtPassword);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvLoginType, o -> switchLogin());
        click(mBinding.ivShowPassword, o -> showPassword());
        click(mBinding.tvLoginGetCode, o -> getCode());
        click(mBinding.tvLogin, o -> loginLogic());
        click(mBinding.llAgree, o -> showAgree());
        click(mBinding.tvRegist, o -> startActivity(new Intent(OtherLogActivity.this, RegisterActivity.class)));
        click(mBinding.tvForgetPsd, o -> openActivity(ForgetPasswordActivity.class));
        click(mBinding.imgLoginByWchat, o -> {
        });
        click(mBinding.tvRegistrationProtocol, o -> getConfig("用户注册协议", 13));
        click(mBinding.tvRivacyProtocol, o -> getConfig("隐私政策", 14));
    }

    private void getConfig(String title, int type) {
    }


    private void showAgree() {
        if (!isTreaty) {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check);
        } else {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check_no);
        }
        isTreaty = !isTreaty;
    }

    private void loginLogic() {
        if (!isTreaty) {
            showToast("请先同意《用户注册协议》和《隐私政策》");
            return;
        }

        // Only emptiness is checked for the phone number, with no format check.
        if (TextUtils.isEmpty(mBinding.edtPhone.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }

        // The same field holds a password or a code depending on the mode, and the mode picks
        // between loginRequest and codeLoginRequest.
        if (!isLogin) {
            //密码登录
            if (TextUtils.isEmpty(mBinding.edtPassword.getText().toString().trim())) {
                showToast("密码不能为空");
                return;
            }
            mPresenter.loginRequest(mBinding.edtPhone.getText().toString().trim(), mBinding.edtPassword.getText().toString().trim());
        } else {
            //验证码登录
            if (TextUtils.isEmpty(mBinding.edtPassword.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }
            mPresenter.codeLoginRequest(mBinding.edtPhone.getText().toString().trim(), mBinding.edtPassword.getText().toString().trim());
        }

    }

    private void getCode() {
        if (TextUtils.isEmpty(mBinding.edtPhone.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // The phone number is sent with type "3" and an empty final argument.
        mCodePresenter.codeRequest(mBinding.edtPhone.getText().toString().trim(), "3", "");

    }

    private void showPassword() {
        // The icon's selected state is the show/hide flag: selected shows the text in plain form.
        mBinding.ivShowPassword.setSelected(!mBinding.ivShowPassword.isSelected());
        if (mBinding.ivShowPassword.isSelected()) {
            //显示密码
            mBinding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            // 隐藏密码显示
            mBinding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end after the transformation method is swapped.
        mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().length());
    }

    private void switchLogin() {

        if (isLogin) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        // Clearing the field keeps a typed password from being sent as a code after a mode switch,
        // and the reverse.
        mBinding.edtPassword.setText("");
        // The label shows the mode the user can switch to. When it reads "密码登录" (password login),
        // the UI turns into password mode and the label then offers code login.
        if (mBinding.tvLoginType.getText().toString().trim().equals("密码登录")) {
            //变成密码登录
            mBinding.tvLoginType.setText("验证码登录");
            mBinding.tvLoginGetCode.setVisibility(View.GONE);
            mBinding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            mBinding.edtPassword.setHint("请输入密码(6~12位字母和数字)");
            mBinding.ivShowPassword.setVisibility(View.VISIBLE);
            Drawable nav = getResources().getDrawable(R.mipmap.ic_login_password);
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so they
            // are set to its minimum size first.
            nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
            mBinding.edtPassword.setCompoundDrawables(nav, null, null, null);
        } else {
            //变成验证码登录
            mBinding.tvLoginType.setText("密码登录");
            mBinding.tvLoginGetCode.setVisibility(View.VISIBLE);
            // Number-only input suits numeric codes and hides the show-password icon, which only
            // makes sense for passwords.
            mBinding.edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            mBinding.edtPassword.setHint(getString(R.string.login2_input_code));
            mBinding.ivShowPassword.setVisibility(View.GONE);
            Drawable nav = getResources().getDrawable(R.mipmap.ic_login_code);
            nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
            mBinding.edtPassword.setCompoundDrawables(nav, null, null, null);
        }
    }

}

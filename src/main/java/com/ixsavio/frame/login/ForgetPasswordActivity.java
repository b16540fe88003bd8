/*
 * Resets an account password: the user enters an email, requests a code, then types a new password
 * twice. getCode and submit validate the email first and hand off to CodePresenter and
 * ForgetPresenter. Replies return through getCodeResponse, which starts a countdown on the code
 * button, and getForgetResponse, which closes the screen.
 */
package com.ixsavio.frame.login;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.login.databinding.ActivityForgetPasswordBinding;
import com.ixsavio.frame.login.presenter.ForgetPresenter;
import com.ixsavio.frame.login.presenter.IForgetView;
import com.ixsavio.utils.ToolCabinetUtils;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPresenter, ActivityForgetPasswordBinding> implements IForgetView, ICodeView {

    private CodePresenter mCodePresenter;

    @Override
    public void getCodeResponse(String data) {
        // Without data the countdown is skipped and the button is left as it was.
        if (data != null) {
            new TimerUtil(mBinding.tvForgetPasswordCode).timers();
        }
    }

    @Override
    public void getForgetResponse(String data) {
        // Closes the screen on any reply, including null.
        finish();
    }

    @Override
    public ForgetPresenter setPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onInitView() {
        mCodePresenter = new CodePresenter(this);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvForgetPasswordCode, (view -> getCode()));
        click(mBinding.tvForgetPasswordSubmit, (view -> submit()));
    }

    /**
     * Each check stops at the first failure and shows a message. The order is: email not empty,
     * email format, code not empty, password present, password length, password format,
     * confirmation present, and the two passwords equal.
     */
    private void submit() {
        String strEmail = mBinding.edtEmail.getText().toString().trim();
        String strCode = mBinding.edtForgetPasswordCode.getText().toString().trim();
        String strPwd = mBinding.edtPassword.getPassword().trim();
        String strPwd1 = mBinding.edtPassword1.getPassword().trim();
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        }
        if (!ToolCabinetUtils.emailCheck(strEmail)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        if (textViewEmpty(mBinding.edtForgetPasswordCode)) {
            return;
        }
        if (StringUtils.isEmpty(strPwd)) {
            toast(getString(R.string.password_alarm));
            return;
        }
        // Length is counted after trimming. A 5-character "abc12" or any 13-character entry is
        // rejected with the field's hint text as the message, while entries of 6 to 12 characters
        // go on to the format check.
        if(strPwd.length() < 6 || strPwd.length() > 12){
            toast(mBinding.edtPassword.getHint().toString());
            return;
        }
        if(!ToolCabinetUtils.isCheckPassword(strPwd)){
            ToastUtils.showShort(mBinding.edtPassword.getHint().toString());
            return;
        }
        if (StringUtils.isEmpty(strPwd1)) {
            toast(getString(R.string.password_alarm));
            return;
        }
        // The confirmation is compared only after the first password has passed every check, so
        // the mismatch message cannot appear earlier.
        if (!strPwd.equals(strPwd1)) {
            toast(getString(R.string.two_pwd_atypism));
            return;
        }
        mPresenter.forgetRequest(strEmail, strCode, strPwd);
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
        // The second argument is "2" here, while BindPhoneActivity passes "1" for its code
        // request.
        mCodePresenter.codeRequest(mBinding.edtEmail.getText().toString().trim(), "2", "");
    }

}

/*
 * Verifies the user by SMS code before one of three changes, chosen by the ModifyType extra: 1 is
 * the login password, 2 the pay password, and anything else the phone number. getCode and submit
 * send the account phone to CodePresenter with a code type matched to that choice. Once the code
 * is accepted, checkCodeResponse routes to the next screen and closes this one.
 */
package com.ixsavio.dome.settings;

import android.os.Bundle;
import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.utils.CommonUtil;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.dome.settings.databinding.ActivityModifyPwdBinding;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.base.manager.AccountManger;

/**
 * 修改
 */

public class ModifyPwdActivity extends BaseBindingActivity<BasePresenter, ActivityModifyPwdBinding> implements ICodeView {

    /**
     * Read from ModifyType. With no extras it stays 0, which takes the phone-number branch
     * everywhere.
     */
    private int mType;

    private String mobile;

    private CodePresenter codePresenter;

    private int isModify;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("ModifyType");
            isModify = bundle.getInt("isModify");
        }
        if (mType == 1) {
            setCenterTitle("修改密码");
        } else if (mType == 2) {
            setCenterTitle("修改支付密码");
        } else {
            setCenterTitle("修改绑定手机号");
        }

        if (AccountManger.getInstance().getUserInfo() != null) {
            // The shown number goes through CommonUtil.encryptionPhone. mobile, which is used for
            // requests, comes from AccountManger.getPhone instead.
            mBinding.tvPhone.setText("当前手机号:" + CommonUtil.encryptionPhone(AccountManger.getInstance().getUserInfo().userPhone()));
        } else {
            toast("请先登录");
            finish();
        }
        codePresenter = new CodePresenter(this);
        mobile = AccountManger.getInstance().getPhone();


    }

    @Override
    protected void onEvent() {

        click(mBinding.btnNext, v -> submit());

        click(mBinding.tvChangePasswordCode, v -> getCode());

    }

    @Override
    public void getCodeResponse(String code) {

        // The resend countdown starts only when a non-null code comes back.
        if (code != null) {
            new TimerUtil(mBinding.tvChangePasswordCode).timers();
        }
    }

    private void getCode() {
        if (mType == 1) {
            codePresenter.codeRequest(mobile, "7", "");
        } else if (mType == 2) {
            codePresenter.codeRequest(mobile, "6", "");
        } else {
            codePresenter.codeRequest(mobile, "4", "");
        }
    }

    private void submit() {
        // The code is read from etText's password entry. An empty entry asks for a code first, and
        // fewer than four characters is rejected.
        String code = mBinding.etText.getPassword().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请先获取验证码");
            return;
        }
        if (code != null && code.length() < 4) {
            toast("验证码不正确");
            return;
        }
        if (mType == 1) {
            codePresenter.checkCode(mobile, code, "7");
        } else if (mType == 2) {
            codePresenter.checkCode(mobile, code, "6");
        } else {
            codePresenter.checkCode(mobile, code, "4");
        }

    }

    @Override
    public void checkCodeResponse(String code) {
        // The code passed on is re-read from etText, not taken from the callback argument.
        String codes = mBinding.etText.getPassword().trim();
        if (mType == 1) {
            // Types 1 and 2 send the same bundle to /settings/modify_password and differ only in
            // "type". The phone change opens /settings/modifyPhone with no data.
            Bundle bundle = new Bundle();
            bundle.putInt("type", this.mType);
            bundle.putString("phone", mobile);
            bundle.putString("code", codes);
            routeActivity("/settings/modify_password", bundle);
        } else if (mType == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", this.mType);
            bundle.putString("phone", mobile);
            bundle.putString("code", codes);
            routeActivity("/settings/modify_password", bundle);
        } else {
            routeActivity("/settings/modifyPhone");
        }
        // Closing after routing means back from the next screen skips this check.
        finish();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}

/*
 * Changes the account's phone number using an SMS code. The code button validates the new number
 * and asks CodePresenter for a code of type "4". The confirm button validates the code and the
 * number again, then posts both to user/changeMobile with the event from
 * CodePresenter.getCodeType("4"). On success the cached user info takes the new number and the
 * screen closes; on failure the server message is shown.
 */
package com.ixsavio.dome.settings;

import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.databinding.ActivityModifyPhoneBinding;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseBindingActivity<BasePresenter, ActivityModifyPhoneBinding> implements ICodeView {

    CodePresenter codePresenter;

    private String id, mobile;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("修改手机号");
        setBarBack(R.color.white);

        // getCodeRequest depends on codePresenter being set here, since setPresenter returns null.
        codePresenter = new CodePresenter(this);

    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyCode, v -> {
            String edtNewPhone = mBinding.edtModifyNewPhone.getText().toString().trim();
            // A number must be non-empty, at least 11 characters long and pass
            // StringUtils.isMobileNO.
            if (StringUtils.isEmpty(edtNewPhone)) {
                showToast("请输入手机号码");
                return;
            }
            if (edtNewPhone.length() < 11) {
                showToast("请输入正确的手机号码");
                return;
            }
            if (!StringUtils.isMobileNO(edtNewPhone)) {
                showToast("请输入正确的手机号码");
                return;
            }
            getCodeRequest(edtNewPhone);
        });
        click(mBinding.tvModifyConfirm, v -> {
            submit();
        });
    }

    /**
     * 提交新手机号
     */
    private void submit() {
        // The number's checks are repeated here because the field can change after the code was
        // sent.
        String edtCode = mBinding.edtModifyCode.getText().toString().trim();
        if (StringUtils.isEmpty(edtCode)) {
            showToast("请输入验证码");
            return;
        }
        // A code shorter than four characters is rejected before the number is checked.
        if (edtCode.length() < 4) {
            showToast("验证码长度不够");
            return;
        }
        String edtNewPhone = mBinding.edtModifyNewPhone.getText().toString().trim();
        if (StringUtils.isEmpty(edtNewPhone)) {
            showToast("请输入手机号码");
            return;
        }
        if (edtNewPhone.length() < 11) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (!StringUtils.isMobileNO(edtNewPhone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        modifySubmit(edtCode, edtNewPhone);
    }

    /**
     * 修改手机号接口请求
     */
    public void modifySubmit(String code, String newPhone) {
        // The event parameter comes from the same type "4" that getCodeRequest passes to
        // codeRequest.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("user/changeMobile"))
                .addParam("validCode", code)
                .addParam("mobile", newPhone)
                .addParam("event", CodePresenter.getCodeType("4"))
                .build().postAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                showToast("手机号修改成功");
                // The locally held user info takes newPhone, so later reads through AccountManger
                // return the new number without reloading.
                AccountManger.getInstance().getUserInfo().userSetPhone(newPhone);
                finish();
            }

            @Override
            public void onFail(String errorCode, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void getCodeResponse(String code) {
        if (TextUtils.equals("release", "debug")) {
            if (!TextUtils.isEmpty(code)) {
                mBinding.edtModifyCode.setText(code + "");
                mBinding.edtModifyCode.setSelection(code.length());
            }
        }
        // Runs for every code response, empty or not, and hands the code button to TimerUtil.
        new TimerUtil(mBinding.tvModifyCode).timers();
    }

    public void getCodeRequest(String phone) {
        codePresenter.codeRequest(phone, "4", "");
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}

/*
 * Sets a new password in one of two modes chosen by the "type" extra: type 1 edits the account
 * password, and any other value sets a six-digit pay password. onInitView reads phone, type and
 * code from the extras and sets hints, length limits, masking and character filters to match the
 * mode. submit validates both fields and sends the request. The account path goes through the
 * presenter, while the pay path posts directly with ProRequest and handles its own reply.
 */
package com.ixsavio.dome.settings;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.InputCheckUtil;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.databinding.ActivityModifyPasswordBinding;
import com.ixsavio.dome.settings.interfaces.CommonBack;
import com.ixsavio.dome.settings.presenter.ModifyPasswordPresenter;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.bean.BaseResponse;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseBindingActivity<ModifyPasswordPresenter, ActivityModifyPasswordBinding> implements CommonBack<BaseResponse> {

    /**
     * Value of the "type" extra for the account-password mode. The pay mode is simply any other
     * value, including 0 when the extra is absent, because Bundle.getInt defaults to 0.
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1;
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2;

    private boolean isEyePassword = true;
    public int type = 0;
    private ModifyPasswordPresenter presenter;

    /**
     * Phone and verification code come from the launching intent. mCode is sent on both paths, but
     * mPhone only on the pay path.
     */
    private String mPhone;
    private String mCode;

    @Override
    public ModifyPasswordPresenter setPresenter() {
        return new ModifyPasswordPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        bundle = getIntent().getExtras();

        // getExtras must not be null here, so the activity has to be started with a bundle.
        mPhone = bundle.getString("phone");

        type = bundle.getInt("type");

        mCode = bundle.getString("code");

        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            setCenterTitle("修改密码");
            mBinding.edtModifyNewPassword.setHint("请输入新密码");
            // Account passwords are capped at 12 characters and limited to letters and digits by
            // addTextWatcher.
            mBinding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            mBinding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.edtModifyPassword.setHint("请再次输入新密码");
            mBinding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

            addTextWatcher(mBinding.edtModifyNewPassword);
            addTextWatcher(mBinding.edtModifyPassword);
        } else {
            setCenterTitle("修改支付密码");
            mBinding.edtModifyNewPassword.setHint("请输入新支付密码");
            // Pay passwords are capped at 6 characters and limited to digits by addTextWatcherNum.
            mBinding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mBinding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.edtModifyPassword.setHint("请再次输入新支付密码");
            mBinding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

            addTextWatcherNum(mBinding.edtModifyNewPassword);
            addTextWatcherNum(mBinding.edtModifyPassword);
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvModifyPasswordSubmit, (Object o) -> {
            submit();
        });
    }

    private void addTextWatcherNum(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field, strips every non-digit and writes the remainder back only
                // when something changed. For example, pasting "12a3" leaves "123" with the cursor
                // at the end.
                String str = evPwd.getText().toString();
                // 只保留数字
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String result = m.replaceAll("").trim();
                if (!str.equals(result)) {
                    // setText fires this watcher again, but the second pass finds nothing to
                    // strip, so it stops after one extra call.
                    evPwd.setText(result);
                    evPwd.setSelection(result.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Works the same way as addTextWatcherNum but keeps ASCII letters as well as
                // digits, so "ab_1 2" becomes "ab12".
                String str = evPwd.getText().toString();
                String regEx = "[^a-zA-Z0-9]";// 过滤掉特殊字符
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String result = m.replaceAll("").trim();
                if (!str.equals(result)) {
                    evPwd.setText(result);
                    evPwd.setSelection(result.length());//光标
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void submit() {
        String password = mBinding.edtModifyNewPassword.getText().toString();
        // An empty field is reported by toasting its own hint, so the message follows the mode set
        // in onInitView.
        if (StringUtils.isEmpty(password)) {
            this.toast(mBinding.edtModifyNewPassword.getHint().toString());
            return;
        }
        String submitPassword = mBinding.edtModifyPassword.getText().toString();
        if (StringUtils.isEmpty(submitPassword)) {
            this.toast(mBinding.edtModifyPassword.getHint().toString());
            return;
        }
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            // Only the new password's length is checked here; the confirm field is covered by the
            // equality test below. For example, "abc12" has 5 characters and is rejected.
            if (password.length() < 6) {
                ToastUtils.showShort("请输入数字和字母6~12位密码");
                return;
            }

            if (!InputCheckUtil.isLetterDigit(password)) {
                ToastUtils.showShort("请输入数字和字母6~12位密码");
                return;
            }

            if (!InputCheckUtil.isLetterDigit(submitPassword)) {
                ToastUtils.showShort("请输入数字和字母6~12位密码");
                return;
            }

            if (!submitPassword.equals(password)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }

            // Both values and the verification code go to the presenter. This activity implements
            // CommonBack<BaseResponse>, whose getSucc and getError show the outcome.
            mPresenter.submitPassword(password, submitPassword, mCode);
        } else {
            // The filter already caps the field at 6 digits, so a length under 6 means the entry
            // is incomplete. For example, "12345" is refused.
            if (password.length() < 6) {
                this.toast("支付密码必须6位");
                return;
            }

            if (!password.equals(submitPassword)) {
                this.toast("两次输入的密码不一致");
                return;
            }

            // The request is built against the top activity from ActivityUtils, not this instance.
            // It carries the phone, the code, the new pay password and a fixed type of 6.
            ProRequest.get(
                    ActivityUtils.getTopActivity())
                    .setUrl(SettingsRequestApi.getUrl("api/v1/5f69e1b6a9b68"))
                    .addParam("mobile", mPhone)
                    .addParam("code", mCode)
                    .addParam("pay_password", password)
                    .addParam("type", 6)
                    .build()
                    .postAsync(new ICallback<MyBaseResponse>() {
                        @Override
                        public void onSuccess(MyBaseResponse response) {
                            // Only code 1 counts as success. Any other code shows the server's msg
                            // and keeps the screen open.
                            if (response.code == 1) {
                                ModifyPasswordActivity.this.toast("修改成功");
                                finish();
                            } else {
                                ModifyPasswordActivity.this.toast(response.msg);
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // A failure toasts msg and leaves the form open for another try.
                            ModifyPasswordActivity.this.toast(msg);
                        }
                    });
        }
    }

    @Override
    public void getSucc(BaseResponse result) {
        // Success of the account-password path: show a toast, then close.
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void getError(String code, String msg) {
        this.toast(msg);
    }
}

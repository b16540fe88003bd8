/*
 * Runs a three-step pay-password change on one PasswordView: first the current password, then the
 * new one, then the new one again. The step field decides which field a completed entry fills and
 * which hint and step marker show, and back presses move it down one step. When the third entry
 * matches the second, upDataPwd posts the current and new passwords. A rejected request resets
 * every field and the view to step one.
 */
package com.ixsavio.dome.settings;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.widget.PasswordView;
import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.databinding.ActivityModifyPwdPayBinding;
import com.ixsavio.dome.settings.presenter.ModifyPwdPresenter;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

/**
 * 支付密码
 */
public class ModifyPayPwdActivity extends BaseBindingActivity<ModifyPwdPresenter, ActivityModifyPwdPayBinding> {


    /**
     * orderPwd holds the step-one entry, which is the current password, and newPwd holds the
     * step-two entry. pwd is only the confirmation that is compared against newPwd.
     */
    private String pwd, newPwd, orderPwd;
    private int step = 1;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_modify_pwd_pay;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        // Only passwordComplete acts; the change, clear and key callbacks are empty.
        mBinding.etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {

                if (step == 1) {
                    orderPwd = mBinding.etText.getPassword();

                    // The entry is cleared so the same view can collect the next password, and the
                    // tvTwo marker turns selected to show step two.
                    mBinding.etText.clearPassword();
                    mBinding.tvTwo.setBackgroundResource(R.drawable.shape_one_select);
                    mBinding.tvHint.setText("请设置新支付密码");

                    step = 2;
                } else if (step == 2) {
                    newPwd = mBinding.etText.getPassword();

                    mBinding.etText.clearPassword();
                    mBinding.tvThree.setBackgroundResource(R.drawable.shape_one_select);
                    mBinding.tvHint.setText("请再次输入新支付密码");

                    step = 3;
                } else if (step == 3) {
                    pwd = mBinding.etText.getPassword();
                    // On a mismatch step stays at 3, so the next completed entry is compared with
                    // the same newPwd.
                    if (newPwd.equals(pwd)) {
                        upDataPwd();
                    } else {
                        toast("两次密码不一致");
                    }

                }
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String keyStr, boolean isDelKey) {

            }
        });
    }

    /**
     * 修改支付密码
     */
    private void upDataPwd() {
        // Sends orderPwd as pay_password and newPwd as new_pay_password with type 1; pwd itself is
        // not sent.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("api/v1/5f69dfd20a8c5"))
                .addParam("pay_password", orderPwd)
                .addParam("new_pay_password", newPwd)
                .addParam("type", 1)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        // A response that is not isSucc shows the server's msg and resets to step
                        // one. The hint and both markers are restored and all three fields are
                        // emptied, so every password is entered again.
                        if (result.isSucc()) {
                            toast("修改成功");
                            finish();
                        } else {
                            toast(result.msg);

                            mBinding.etText.clearPassword();
                            mBinding.tvHint.setText("请输入支付密码 以验证身份");
                            mBinding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
                            mBinding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);

                            pwd = "";
                            newPwd = "";
                            orderPwd = "";
                            step = 1;
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String msg) {
                        // A failed call only clears the entry and step stays at 3. The next entry
                        // is checked against the kept newPwd and resent with the kept orderPwd.
                        toast(msg);
                        mBinding.etText.clearPassword();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    private void backPressed() {
        // At step 1 the screen closes. At steps 2 and 3 back undoes one step, unmarking that
        // step's marker and restoring the previous hint. Going from 3 to 2 keeps newPwd until the
        // next step-two entry overwrites it.
        if (step == 1) {
            finish();
        } else if (step == 2) {
            mBinding.tvTwo.setBackgroundResource(R.drawable.shape_one_deft);
            mBinding.tvHint.setText("请输入支付密码 以验证身份");

            mBinding.etText.clearPassword();
            step = 1;
        } else if (step == 3) {
            mBinding.tvThree.setBackgroundResource(R.drawable.shape_one_deft);
            mBinding.tvHint.setText("请设置新支付密码");

            mBinding.etText.clearPassword();
            step = 2;
        }
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public ModifyPwdPresenter setPresenter() {
        return new ModifyPwdPresenter();
    }
}

/*
 * Lets the user choose to verify with the old password or by phone before changing a password. The
 * ModifyType extra defaults to 1 and is read once in onInitView. It sets the title and decides
 * which route each row opens, so the click handlers depend on onInitView having run first.
 */
package com.ixsavio.dome.settings;

import android.os.Bundle;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.databinding.ActivityChangePasswordBinding;
import com.ixsavio.dome.settings.presenter.ChangePasswordPresenter;

public class ChangePasswordActivity extends BaseBindingActivity<ChangePasswordPresenter, ActivityChangePasswordBinding> {
    @Override
    public ChangePasswordPresenter setPresenter() {
        return new ChangePasswordPresenter();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_change_password;
    }

    private int modifyType;

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        // Any value other than 1, such as 2, switches the title and row label to payment password
        // wording.
        if (modifyType == 1) {
            setCenterTitle("修改密码");
        } else {
            setCenterTitle("修改支付密码");
            mBinding.tvOldPassword.setLeftString("旧支付密码验证修改");
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvOldPassword, view -> {
            if (modifyType == 1) {
                Bundle bundle = new Bundle();
                // The old-password route receives the key modifyType in lower camel case, while
                // the phone route receives ModifyType.
                bundle.putInt("modifyType",modifyType);

                routeActivity("/settings/modify_old",bundle);
            } else {
                routeActivity("/settings/feedback_modify_pwd_pay");
            }
        });
        click(mBinding.tvPhone, view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", modifyType);
            routeActivity("/settings/modifyPwd", bundle);

        });
    }

}

/*
 * Account and security menu that sends the user to screens for editing the password, phone number
 * and payment password. The password row passes ModifyType 1, the payment password row passes 2
 * and the phone row passes 3.
 */
package com.ixsavio.dome.settings;

import android.os.Bundle;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.databinding.ActivityAccountSafeBinding;
import com.ixsavio.dome.settings.presenter.AccountSafePresenter;

public class AccountSafeActivity extends BaseBindingActivity<AccountSafePresenter, ActivityAccountSafeBinding> {
    @Override
    public AccountSafePresenter setPresenter() {
        return new AccountSafePresenter();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("账号与安全");

    }

    @Override
    protected void onEvent() {
        click(mBinding.rlModifyPwd, view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 1);
            bundle.putInt("isModify",1);
            routeActivity("/settings/modify",bundle);

        });
        // The phone row opens the modifyPwd route rather than /settings/modify and sends no
        // isModify value, so the target has only ModifyType 3 to go on.
        click(mBinding.rlModifyPhone, view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 3);
            routeActivity("/settings/modifyPwd",bundle);

        });

        click(mBinding.rlModifyPayPwd, view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("ModifyType", 2);
            bundle.putInt("isModify",2);
            routeActivity("/settings/modify",bundle);

        });
    }

}

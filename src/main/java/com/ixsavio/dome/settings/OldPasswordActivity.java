/*
 * Changes the login password using the old password plus a repeated new one. submit checks that
 * all three fields are filled and that the two new entries match, then posts them to
 * user/changePwd with type 1. On success it shows a toast and posts MessageEvent 5 on the default
 * EventBus; on failure it shows the server message.
 */
package com.ixsavio.dome.settings;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.databinding.ActivityOldPasswordBinding;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 原始密码
 */
public class OldPasswordActivity extends BaseBindingActivity<BasePresenter, ActivityOldPasswordBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_old_password;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        setCenterTitle("修改密码");
    }

    @Override
    protected void onEvent() {

        click(mBinding.tvModifyPasswordSubmit, v -> submit());

    }

    private void submit() {
        String oldPassword = mBinding.edtModifyOldPassword.getText().toString().trim();
        String newPassword = mBinding.edtModifyNewPassword.getText().toString().trim();
        String modifyPassword = mBinding.edtModifyPassword.getText().toString().trim();
        // Each empty field shows its own hint as the message, so these texts come from the layout.
        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.showShort(mBinding.edtModifyOldPassword.getHint().toString());
            return;
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(mBinding.edtModifyNewPassword.getHint().toString());
            return;
        }
        if (StringUtils.isEmpty(modifyPassword)) {
            ToastUtils.showShort(mBinding.edtModifyPassword.getHint().toString());
            return;
        }
        // The entries are compared after trimming, so ones that differ only in leading or trailing
        // spaces count as equal.
        if (!newPassword.equals(modifyPassword)) {
            toast("两次密码输入不一致");
            return;
        }
        // The confirmation is posted as well, even though at this point it equals newPassword.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("user/changePwd"))
                .addParam("newPwd", newPassword)
                .addParam("oldPwd", oldPassword)
                .addParam("confirmNewPwd", modifyPassword)
                .addParam("type",1)
                .build().postAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                toast("密码修改成功");
                // Nothing here closes the screen; the event and the toast are the only signals of
                // success.
                EventBus.getDefault().post(new MessageEvent<>(5));

            }

            @Override
            public void onFail(String errorCode, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}

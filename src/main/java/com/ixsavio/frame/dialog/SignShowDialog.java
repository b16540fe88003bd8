/*
 * Shows a sign-in amount with a close button; setMoney must be called before initView runs, since
 * the text is set only there and later calls do not refresh it.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;

import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogSignShowBinding;

/**
 * description： 签到显示弹框
 */
public class SignShowDialog extends BaseBindingDialog<DialogSignShowBinding> {

    private String money;

    public SignShowDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.tvMoney.setText(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_show;
    }
}

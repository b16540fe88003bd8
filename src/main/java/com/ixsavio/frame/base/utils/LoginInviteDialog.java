/*
 * Asks for an inviter code in a dialog that outside taps cannot close. The skip button reports an
 * empty string. The confirm button reports the typed text, or, when the field is empty, toasts the
 * field's hint and keeps the dialog open.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.databinding.DialogLoginInviteBinding;

public class LoginInviteDialog extends BaseBindingDialog<DialogLoginInviteBinding> {

    public LoginInviteDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_invite;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        initClick();
    }

    private void initClick() {
        binding.stvInviterJump.setOnClickListener(view -> {
            if (onEditInviterView != null)
                onEditInviterView.onEdit("");
            dismiss();
        });
        binding.stvInviterSure.setOnClickListener(view -> {
            String edit = binding.etInput.getText().toString();
            if (TextUtils.isEmpty(edit)) {
                // The input's hint text doubles as the "please enter" message.
                ToastUtils.showLong(binding.etInput.getHint().toString());
                return;
            }
            if (onEditInviterView != null)
                onEditInviterView.onEdit(edit);
            dismiss();
        });
    }

    private OnEditInviterView onEditInviterView;

    public interface OnEditInviterView {
        void onEdit(String content);
    }

    public void setOnEditInviterView(OnEditInviterView onEditInviterView) {
        this.onEditInviterView = onEditInviterView;
    }
}

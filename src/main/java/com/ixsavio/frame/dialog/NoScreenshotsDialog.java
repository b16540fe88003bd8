/*
 * Plain notice dialog built on BaseBindingDialog from its own layout; the only behaviour it adds
 * is that the close icon dismisses it.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogNoScreenshotsBinding;

public class NoScreenshotsDialog extends BaseBindingDialog<DialogNoScreenshotsBinding> {

    public NoScreenshotsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_screenshots;
    }
}

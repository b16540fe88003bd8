/*
 * Bottom-sheet dialog with an optional title and cancel and confirm buttons. The title is applied
 * only in initView, and cancel dismisses the dialog.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.ixsavio.dialog.BaseCommonBottomDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogWheelviewBinding;

public class BottomWheelViewDialog extends BaseCommonBottomDialog<DialogWheelviewBinding> {
    private String title;
    public void setTitle(String t) {
        // A null title is stored as an empty string.
        title = t == null ? "" : t;
    }

    public BottomWheelViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // An empty title leaves the layout's default tvTitle text in place.
        if(!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(view -> {

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheelview;
    }
}

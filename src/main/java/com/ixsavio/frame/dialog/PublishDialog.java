/*
 * Offers two publish choices, opening PublishActivity with type 1 from the picture icon or label
 * and type 2 from the video icon or label. The dialog closes after each launch, and the close icon
 * simply dismisses it.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;

import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogPublishBinding;
import com.ixsavio.frame.ui.publish.PublishActivity;

/**
 * description： 发布
 */
public class PublishDialog extends BaseBindingDialog<DialogPublishBinding> {
    public PublishDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

        binding.ivClose.setOnClickListener(view -> dismiss());

        // The icon and its label share one action, so either tap area works.
        binding.ivPicture.setOnClickListener(view -> {
            PublishActivity.toIntent(getContext(), 1);
            dismiss();
        });

        binding.tvPicture.setOnClickListener(view -> {
            PublishActivity.toIntent(getContext(), 1);
            dismiss();
        });

        binding.ivVideo.setOnClickListener(view -> {
            PublishActivity.toIntent(getContext(), 2);
            dismiss();
        });

        binding.tvVideo.setOnClickListener(view -> {
            PublishActivity.toIntent(getContext(), 2);
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish;
    }
}

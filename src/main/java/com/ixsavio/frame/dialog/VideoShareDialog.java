/*
 * Shows a share dialog for a video link. The close icon dismisses it, one button copies the link
 * to the clipboard and shows a toast, and the other passes the link to the system share chooser.
 * Both buttons read the link only when tapped, so setShowContent must run before the user taps
 * either one.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.dialog.BaseBindingDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogVideoShareBinding;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class VideoShareDialog extends BaseBindingDialog<DialogVideoShareBinding> {

    public VideoShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        initClick();
    }

    private void initClick() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ClipboardUtils.copyText(mShareUrl);
                ToastUtils.showShort(context.getString(R.string.copy_success));
            }
        });
        binding.tvSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Builds a plain-text send intent that carries only the stored link. createChooser
                // lets the user pick the target app, and the chooser is titled with this
                // application's display label from the package manager.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, mShareUrl);
                context.startActivity(Intent.createChooser(intent, getContext().getPackageManager().getApplicationLabel(getContext().getApplicationInfo()).toString()));
            }
        });
    }

    private String mShareUrl;

    /**
     * Stores the link that both the copy and share handlers read. It can be called after the
     * dialog is created because the handlers read the field each time a button is tapped.
     */
    public void setShowContent(String shareUrl) {
        this.mShareUrl = shareUrl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_video_share;
    }
}

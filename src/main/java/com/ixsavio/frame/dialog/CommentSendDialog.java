/*
 * Bottom-sheet comment input that opens the soft keyboard shortly after it appears. On send it
 * trims the text and rejects empty input with a toast. Otherwise it passes the text to the
 * optional SendListener, hides the keyboard and dismisses the dialog.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.dialog.BaseCommonBottomDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogCommentSendBinding;

public class CommentSendDialog extends BaseCommonBottomDialog<DialogCommentSendBinding> {
    /**
     * This is optional; when it is null, sending still hides the keyboard and closes the dialog.
     */
    SendListener sendListener;

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface SendListener {
        void send(String content);
    }

    String name;

    public CommentSendDialog(Context context, String actionText) {
        super(context);
        name = actionText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_send;
    }

    @Override
    protected void initView() {
        // The keyboard is requested 300 ms later, on a Handler tied to the current thread's
        // Looper, rather than immediately.
        new Handler().postDelayed(() -> {
            KeyboardUtils.showSoftInput(binding.edComment);

        }, 300);
        binding.tvSend.setOnClickListener(view -> {
            String toString = binding.edComment.getText().toString().trim();
            // Whitespace-only input trims to empty, so it also gets the toast, and the dialog
            // stays open.
            if (TextUtils.isEmpty(toString)) {
                ToastUtils.showShort(context.getString(R.string.video_edit_content));
                return;
            }
            if (sendListener != null) {
                sendListener.send(toString);
            }
            // The keyboard is hidden before dismissing, so it does not stay on screen after the
            // dialog closes.
            KeyboardUtils.hideSoftInput(binding.edComment);
            dismiss();

        });
    }
}

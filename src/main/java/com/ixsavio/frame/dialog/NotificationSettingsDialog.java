/*
 * Prompt asking the user to turn on notifications. The settings button opens the app's
 * notification settings page, or the general settings screen if that fails, then reports through
 * OnDialogActionListener and closes. The close icon reports a dismissal and closes.
 * isNotificationEnabled is static, so callers can check the current state without creating the
 * dialog.
 */
package com.ixsavio.frame.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogNotificationSettingsBinding;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class NotificationSettingsDialog extends DBBaseDialog<DialogNotificationSettingsBinding> {

    private OnDialogActionListener mOnDialogActionListener;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // Only these two buttons notify the listener; any other way of closing the dialog sends no
        // callback.
        mBinding.ivClose.setOnClickListener(v -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onDialogDismissed();
            }
            dismissDialog();
        });
        mBinding.tvSetNotification.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // onSettingsOpened fires even when both settings intents failed, because
                // openNotificationSettings catches and only logs its errors.
                openNotificationSettings();
                if (mOnDialogActionListener != null) {
                    mOnDialogActionListener.onSettingsOpened();
                }
                dismissDialog();
            }
        });
    }

    private void initView() {
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        setSize(width, 0);
        setOutCancel(true);
        // After layout, the background image gets the measured height of the content block so that
        // the two match.
        mBinding.llCenter.post(() -> {
            int measuredHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("NotificationDialog", "onSuccess: " + measuredHeight);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = measuredHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });
    }

    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package extra tells the settings page which app's notification options to show.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
            getActivity().startActivity(intent);
            Log.d("NotificationDialog", "打开通知设置页面");
        } catch (Exception e) {
            Log.e("NotificationDialog", "打开设置页面失败: " + e.getMessage());
            // 如果打开失败，尝试打开系统设置
            try {
                // Fallback to the general settings screen; if this fails too, the error is only
                // logged and the user stays where they were.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                getActivity().startActivity(intent);
            } catch (Exception ex) {
                Log.e("NotificationDialog", "打开系统设置失败: " + ex.getMessage());
            }
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Reports the app-wide notification switch as NotificationManagerCompat sees it;
        // individual channel settings are not checked.
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * 设置弹窗操作回调
     */
    public interface OnDialogActionListener {
        void onSettingsOpened();
        void onDialogDismissed();
    }

    public void setOnDialogActionListener(OnDialogActionListener listener) {
        this.mOnDialogActionListener = listener;
    }

    private void initData() {

    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_notification_settings;
    }
}

/*
 * Shows the user agreement and privacy policy prompt that the user must accept before continuing.
 * Each of the two links opens its agreement through AgreementUtils, with fast repeat taps ignored.
 * Agree runs the setOnClick callback and closes the dialog. Cancel or the back key exits the whole
 * app through AppManager. Outside taps and normal cancel are disabled, so the user cannot dismiss
 * it any other way.
 */
package com.ixsavio.frame.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsavio.base.baseapp.AppManager;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.BaseGoto;
import com.ixsavio.frame.base.utils.OnClickEventUtils;
import com.ixsavio.frame.presenter.IAgreementView;

/**
 * 用户协议dialog
 */
public class UserTreatyDialog extends AlertDialog implements IAgreementView {

    Activity mActivity;
    private setOnClick onclick;

    /**
     * Uses the dialog_custom style. The activity serves both as the context for agreement requests
     * and for app exit.
     */
    public UserTreatyDialog(Activity activity,setOnClick onclick) {
        super(activity, R.style.dialog_custom);
        mActivity = activity;
        this.onclick = onclick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_usertreaty);
        TextView tvProtocol = findViewById(R.id.tv_registration_protocol);
        TextView tvRivacyProtocol = findViewById(R.id.tv_rivacy_protocol);
        TextView tvGraee = findViewById(R.id.tv_garee);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvProtocol.setPaintFlags(tvProtocol.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        tvRivacyProtocol.setPaintFlags(tvRivacyProtocol.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        if (tvProtocol != null) {
            tvProtocol.setOnClickListener(v -> {

                // isFastClick makes repeated taps do nothing until enough time has passed. 13 and
                // 14 select which agreement config is fetched.
                if (!OnClickEventUtils.isFastClick())
                    AgreementUtils.getConfig(mActivity, mActivity.getString(R.string.agreement_user), 13);
            });
        }
        if (tvRivacyProtocol != null) {
            tvRivacyProtocol.setOnClickListener(v -> {
                if (!OnClickEventUtils.isFastClick())
                    AgreementUtils.getConfig(mActivity, mActivity.getString(R.string.agreement_private), 14);
            });
        }
        // The callback runs before dismiss, so it runs while the dialog is still showing.
        if (tvGraee != null) {
            tvGraee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclick != null){
                        onclick.onClick();
                    }
                    dismiss();
                }
            });
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining closes every activity and then exits the app.
                    ActivityUtils.finishAllActivities();
                    AppManager.getAppManager().AppExit(mActivity,true);
                    dismiss();
                }
            });
        }
        // A color of 0 is fully transparent, so only the layout's own background shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Both calls are needed: the first blocks outside taps, the second blocks the back key's
        // default cancel. The back key is then handled by the key listener below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Consumes back key events and exits the app; returning false for other keys keeps
                // their default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    AppManager.getAppManager().AppExit(mActivity,true);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public void close(View view) {
        dismiss();
    }


    @Override
    public void agreementCallBack(String title, String url) {
        if (TextUtils.isEmpty(title)){
            BaseGoto.toWebView(mActivity,url,title);
            return;
        }
    }

    /**
     * Implemented by the host to continue once the user agrees.
     */
    public interface setOnClick{
        void onClick();
    }
}

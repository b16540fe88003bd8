/*
 * Shows a centred confirmation dialog with a message and OK/Cancel buttons, and reports the user's
 * choice through AlertListener. The outer object holds the message, the mode string and the
 * listener. Each dialog() call builds a new inner AlertDialog, whose onCreate looks up the button
 * and title views and stores them in the outer fields. Because those fields are filled only once
 * the dialog is created, the text setters can be used only after dialog() has shown it.
 */
package com.ixsavio.frame.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixsavio.frame.base.R;

/**
 * 中部弹出弹框
 **/

public class HistoryDeletePop {

    /**
     * Bound in FindPassword.onCreate, so these stay null until the first dialog() call has shown a
     * dialog.
     */
    private TextView cancel;
    private TextView ok;
    private TextView title;
    private String str;
    private Context context;
    private AlertListener listener;
    private String cancelStr, okStr;
    /**
     * Mode flag read in onCreate: "1" hides the cancel button, leaving only OK; it must not be
     * null.
     */
    private String type;

    public HistoryDeletePop(Context context, String str, String type) {
        this.context = context;
        this.str = str;
        this.type=type;
    }

    /**
     * Needs the views bound by onCreate, so call this only after dialog() has shown the dialog.
     */
    public void setButtonText(String cancel, String ok) {
        this.cancel.setText(cancel);
        this.ok.setText(ok);
    }

    public void setTitlText(String cancelStr) {
        this.title.setText(cancelStr);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws, and every exception here
     * is swallowed, leaving nothing shown. The width is applied after show() at 75% of the screen
     * width, so a 1080 px wide display gives an 810 px dialog.
     */
    public void dialog() {
        try {
            if (!((Activity)context).isFinishing() && !TextUtils.isEmpty(context + "")) {
                FindPassword findPassword = new FindPassword(context);
                Window dialogWindow = findPassword.getWindow();
        /*
         * 将对话框的大小按屏幕大小的百分比设置
         */
                dialogWindow.setGravity(Gravity.CENTER);
                findPassword.show();
                WindowManager.LayoutParams m = dialogWindow.getAttributes();
                DisplayMetrics d = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d);
                m.width = (int) (d.widthPixels * 0.75);
                dialogWindow.setAttributes(m);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Inner rather than static so that it can read str, type and listener and write the outer view
     * fields.
     */
    class FindPassword extends AlertDialog implements View.OnClickListener {
        private TextView tv_content;
        public FindPassword(Context context) {
            super(context, R.style.Theme_dialog);
        }

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_center);
            ok = findViewById(R.id.yes);
            cancel = findViewById(R.id.cancel);
            title = findViewById(R.id.title);
            tv_content = findViewById(R.id.tv_content);
            tv_content.setText(str);
            ok.setOnClickListener(this);
            cancel.setOnClickListener(this);
            if (type.equals("1")){
                cancel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cancelStr)) {
                cancel.setText(cancelStr);
            }
            if (!TextUtils.isEmpty(okStr)) {
                ok.setText(okStr);
            }
        }

        @Override
        public void onClick(View v) {
            // Both buttons dismiss first and then call the listener, so the listener runs with the
            // dialog already closing.
            if (v == cancel) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
            if (v == ok) {
                dismiss();
                if (listener != null) {
                    listener.ok();
                }
            }
        }
    }

    public interface AlertListener {
        void ok();

        void cancel();
    }

    public void setOnAlertListener(AlertListener onAlertListener) {
        this.listener = onAlertListener;
    }
}

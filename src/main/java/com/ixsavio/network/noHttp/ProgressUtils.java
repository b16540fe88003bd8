/*
 * Keeps at most one loading dialog in a static field: showing a new one first dismisses the old
 * one, and dismissing clears the field. Both methods re-post themselves to the main thread when
 * called from another thread, so the dialog is only touched on the main thread.
 */
package com.ixsavio.network.noHttp;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one loading dialog of the app: showDialog puts it over the given activity, dissDialog takes it
 * away. Calls from other threads are moved to the main thread.
 */
public class ProgressUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Dialog dialog;

    public static void showDialog(AppCompatActivity activity, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The re-entry runs later on the main looper, so the caller returns before the dialog
            // appears.
            MAIN.post(() -> showDialog(activity, msg));
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // The same activity already shows the dialog, so the new msg is not applied.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) return;
        dissDialog();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; at density 2 this gives 32.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(activity);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            box.addView(text);
        }
        dialog = new Dialog(activity);
        // Lets dissDialog skip a dialog whose activity is already destroyed.
        dialog.setOwnerActivity(activity);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Nothing behind the dialog is dimmed; the box's own 0xCC000000 background gives the
            // dark panel.
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.show();
    }

    public static void dissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(ProgressUtils::dissDialog);
            return;
        }
        Dialog showing = dialog;
        // The field is cleared before any check, so a later show starts fresh even when the
        // dismiss below is skipped.
        dialog = null;
        if (showing == null || !showing.isShowing()) return;
        android.app.Activity owner = showing.getOwnerActivity();
        if (owner != null && owner.isDestroyed()) return;
        try {
            showing.dismiss();
        } catch (IllegalArgumentException ignored) {
            // the window is already gone with its activity
        }
    }
}

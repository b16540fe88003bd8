/*
 * Default view behavior routes loading and error states to ProgressUtils: showing casts the
 * context to AppCompatActivity, so other contexts fail, while onError only dismisses the dialog.
 */
package com.ixsavio.Base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavio.network.noHttp.ProgressUtils;

public interface BaseView {
    default void showLoadingDialog(Context context, String msg) {
        ProgressUtils.showDialog((AppCompatActivity) context, msg);
    }

    default void dismissDialogs() {
        ProgressUtils.dissDialog();
    }

    default void onError() {
        ProgressUtils.dissDialog();
    }

    default void release() {

    }
}

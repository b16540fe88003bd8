/*
 * A broadcast receiver whose onReceive reads the integer "state" extra from each incoming intent,
 * defaulting to -1.
 */
package com.ixsavio.frame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听录屏与录屏结束
 */
public class ScreenRecordingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getIntExtra("state", -1);
    }

}

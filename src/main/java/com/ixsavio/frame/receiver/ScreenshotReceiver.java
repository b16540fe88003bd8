/*
 * Forwards every broadcast it receives to the default EventBus as a MessageEvent of type 4090,
 * ignoring the intent's action and extras.
 */
package com.ixsavio.frame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsavio.base.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听截屏：通知播放页弹出禁止截屏提示（4090）
 */
public class ScreenshotReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new MessageEvent<>(4090));
    }
}

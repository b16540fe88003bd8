package com.ixsavio.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60-second wait of a "get code" button: it shows the seconds left and is disabled until the
 * time is up, then shows its own text again.
 */
public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    public void timers() {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}

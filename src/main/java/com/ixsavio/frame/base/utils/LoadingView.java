package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading bar of the player: a line that grows from the middle to both edges while fading, then
 * starts again. timePeriod is the pause between two frames in milliseconds.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int timePeriod = 16;
    private float progress;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = Math.max(timePeriod, 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f * progress;
        paint.setAlpha((int) (255 * (1 - progress)));
        paint.setStrokeWidth(getHeight());
        canvas.drawLine(getWidth() / 2f - half, getHeight() / 2f, getWidth() / 2f + half, getHeight() / 2f, paint);
        progress = progress >= 1f ? 0f : Math.min(1f, progress + 0.02f);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(timePeriod);
        }
    }
}

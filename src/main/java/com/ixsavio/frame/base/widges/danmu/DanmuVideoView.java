/*
 * Each added comment is measured and put in whichever of the four lanes ends furthest left. It
 * starts at the right edge, or one lane height behind the last comment in that lane. Every frame
 * draws all running comments and moves each one left by a fixed step. A comment that has fully
 * left the screen is dropped, or, when repeating, queued again behind its lane. Frames keep coming
 * only while comments remain, and add or startPlay starts them again.
 */
package com.ixsavio.frame.base.widges.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Barrage layer over the video: added comments run from the right edge to the left in the lane
 * with the most room. startPlay(true) makes finished comments come round again.
 */
public class DanmuVideoView extends View {
    private static final int LANES = 4;
    private final List<Danmu> running = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private final float laneHeight;
    private boolean playing;
    private boolean repeat;

    public DanmuVideoView(Context context) {
        this(context, null);
    }

    public DanmuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes come from 14sp. If 14sp is 42 px, a lane is 75.6 px tall and a comment moves 7 px
        // each frame.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        paint.setTextSize(sp);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
        laneHeight = sp * 1.8f;
        speed = sp / 6f;
    }

    /** Clears the comments of the previous episode and starts the run. */
    public void startPlay(boolean repeat) {
        this.repeat = repeat;
        running.clear();
        playing = true;
        invalidate();
    }

    public void add(Danmu danmu) {
        if (danmu == null || danmu.getInfo() == null) {
            return;
        }
        danmu.width = paint.measureText(danmu.getInfo());
        danmu.lane = freeLane();
        // The comment starts no earlier than the view's width. Before layout the width is 0, so x
        // can be 0.
        danmu.x = Math.max(getWidth(), tailOf(danmu.lane) + laneHeight);
        running.add(danmu);
        playing = true;
        invalidate();
    }

    /**
     * Returns the furthest right end among the lane's comments, or 0 for an empty lane.
     */
    private float tailOf(int lane) {
        float tail = 0;
        for (Danmu d : running) {
            if (d.lane == lane) tail = Math.max(tail, d.x + d.width);
        }
        return tail;
    }

    /**
     * Ties keep the lower lane, so an empty view fills lanes 0, 1, 2 and 3 in turn.
     */
    private int freeLane() {
        int best = 0;
        for (int i = 1; i < LANES; i++) {
            if (tailOf(i) < tailOf(best)) best = i;
        }
        return best;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!playing) {
            return;
        }
        Iterator<Danmu> it = running.iterator();
        while (it.hasNext()) {
            Danmu d = it.next();
            // The baseline sits at the bottom of the lane's band, so lane 0 draws within the first
            // lane height.
            canvas.drawText(d.getInfo(), d.x, laneHeight * (d.lane + 1), paint);
            d.x -= speed;
            // A comment leaves only once its right end has passed the left edge.
            if (d.x + d.width < 0) {
                if (repeat) d.x = Math.max(getWidth(), tailOf(d.lane) + laneHeight); else it.remove();
            }
        }
        // With no comments left, no further frame is scheduled until add or startPlay invalidates
        // again.
        if (!running.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}

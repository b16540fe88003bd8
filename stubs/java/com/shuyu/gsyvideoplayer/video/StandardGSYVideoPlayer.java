// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu): a player view that shows its layout and keeps play state; it decodes nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StandardGSYVideoPlayer extends FrameLayout {
    /** Which gesture a finger move changes: the position, the volume or the brightness. */
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected final int mThreshold;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThreshold = Math.round(40 * getResources().getDisplayMetrics().density);
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    public int getLayoutId() {
        return 0;
    }

    /** A double tap toggles between playing and paused. */
    protected void touchDoubleUp() {
        if (playing) {
            onVideoPause();
        } else {
            onVideoResume();
        }
    }

    /** A move past the threshold picks its gesture: a sideways move seeks, an upright one sets the volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            mChangePosition = absDeltaX >= absDeltaY;
            mChangeVolume = !mChangePosition;
            mBrightness = false;
        }
    }

    public void setUp(String url) {
        this.url = url;
    }

    public void startPlayLogic() {
        playing = url != null;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = url != null;
    }

    public void release() {
        playing = false;
        url = null;
    }
}

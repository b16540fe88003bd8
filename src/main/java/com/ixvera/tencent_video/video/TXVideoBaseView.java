package com.ixvera.tencent_video.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Video surface of one short video item, with the player that draws into it.
 */
public class TXVideoBaseView extends FrameLayout {
    private final TXVodPlayer mVodPlayer;

    public TXVideoBaseView(Context context) {
        this(context, null);
    }

    public TXVideoBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TXCloudVideoView videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(videoView);
    }

    /** Stops playback when the item leaves the screen. */
    public void stopForPlaying() {
        mVodPlayer.stopPlay(true);
    }
}

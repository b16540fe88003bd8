// Stand-in for the Tencent VOD player (com.tencent.rtmp, LiteAV): decodes nothing, keeps the play state and reports its events on the main looper.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Every URL plays for {@link #DURATION_MS}, on the main looper's clock (SystemClock.uptimeMillis), so
 * a test that advances the looper sees the events a device sends: prepared, begin, first frame, a
 * progress event every {@link #PROGRESS_INTERVAL_MS}, then the end (or, looping, a restart).
 */
public class TXVodPlayer {
    public static final long DURATION_MS = 15_000;
    public static final long PROGRESS_INTERVAL_MS = 500;
    private static final long PREPARE_MS = 100;
    private static final int EVT_RCV_FIRST_I_FRAME = 2003, EVT_PLAY_BEGIN = 2004, EVT_PLAY_PROGRESS = 2005,
            EVT_PLAY_END = 2006, EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepare = this::onPrepared;
    private final Runnable tick = this::onTick;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private String url;
    private boolean autoPlay = true, loop, mute, prepared, playing, wantPlay, firstFrame;
    private float rate = 1f;
    private int renderMode, renderRotation, bitrateIndex;
    /** Position at {@link #anchorTime}; while playing it advances at {@link #rate}. */
    private long anchorPos, anchorTime;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setBitrateIndex(int index) {
        bitrateIndex = index;
    }

    public void setRate(float rate) {
        anchor();
        this.rate = rate;
    }

    /** Starts loading; it plays once prepared if auto-play is on or resume() came first. -1 without a URL. */
    public int startVodPlay(String url) {
        stopPlay(true);
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.url = url;
        wantPlay = autoPlay;
        handler.postDelayed(prepare, PREPARE_MS);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(tick);
        url = null;
        prepared = playing = wantPlay = firstFrame = false;
        anchorPos = 0;
        return 0;
    }

    public void pause() {
        wantPlay = false;
        if (playing) {
            anchor();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    /** At the end it plays nothing until a seek or a new startVodPlay. */
    public void resume() {
        if (url == null || anchorPos >= DURATION_MS) {
            return;
        }
        wantPlay = true;
        if (prepared && !playing) {
            play();
        }
    }

    /** In seconds. */
    public void seek(int seconds) {
        seek((float) seconds);
    }

    /** In seconds. */
    public void seek(float seconds) {
        if (prepared) {
            anchorPos = Math.max(0, Math.min(DURATION_MS, (long) (seconds * 1000)));
            anchorTime = SystemClock.uptimeMillis();
        }
    }

    /** In seconds; 0 until prepared. */
    public float getDuration() {
        return prepared ? DURATION_MS / 1000f : 0;
    }

    /** In seconds. */
    public float getCurrentPlaybackTime() {
        return position() / 1000f;
    }

    /** Video size in pixels: 0, as no frame is decoded. */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    private long position() {
        long pos = anchorPos;
        if (playing) {
            pos += (long) ((SystemClock.uptimeMillis() - anchorTime) * rate);
        }
        return Math.min(pos, DURATION_MS);
    }

    private void anchor() {
        anchorPos = position();
        anchorTime = SystemClock.uptimeMillis();
    }

    private void onPrepared() {
        prepared = true;
        event(EVT_VOD_PLAY_PREPARED, new Bundle());
        if (wantPlay && url != null && !playing) {
            play();
        }
    }

    private void play() {
        anchorTime = SystemClock.uptimeMillis();
        playing = true;
        event(EVT_PLAY_BEGIN, new Bundle());
        if (!firstFrame && playing) {
            firstFrame = true;
            event(EVT_RCV_FIRST_I_FRAME, new Bundle());
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        long pos = position();
        Bundle progress = new Bundle();
        progress.putInt("EVT_PLAY_PROGRESS_MS", (int) pos);
        progress.putInt("EVT_PLAY_DURATION_MS", (int) DURATION_MS);
        event(EVT_PLAY_PROGRESS, progress);
        if (!playing) {
            return;
        }
        if (pos < DURATION_MS) {
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        } else if (loop) {
            anchorPos = 0;
            anchorTime = SystemClock.uptimeMillis();
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        } else {
            anchor();
            playing = false;
            wantPlay = false;
            event(EVT_PLAY_END, new Bundle());
        }
    }

    private void event(int code, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, code, param);
        }
    }
}

/*
 * Plays one looping sound from the app's raw resources through a single shared MediaPlayer held by
 * a lazily created singleton. playMedia creates the player when needed, points it at the resource,
 * prepares it asynchronously and starts it once prepared. The pause, resume, seek, speed and query
 * methods all act on that same player. stopMedia releases the player and clears the reference, so
 * every other method except playMedia does nothing until playMedia builds a new one.
 */
package com.ixsavio.frame.base.utils;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;

import com.ixsavio.frame.base.R;

public class BgMediaUtil {

    private static BgMediaUtil mInstance;
    private MediaPlayer mediaPlayer;

    private BgMediaUtil() {
    }

    /**
     * Creates the single instance on the first call. The second null check inside the lock stops
     * two threads that both passed the first check from each building one.
     */
    public static BgMediaUtil getInstance() {
        if (mInstance == null) {
            synchronized (BgMediaUtil.class) {
                if (mInstance == null) {
                    mInstance = new BgMediaUtil();
                }
            }
        }
        return mInstance;
    }


    public MediaPlayer getPlayMedia() {
        return mediaPlayer;
    }

    public void playMedia(Activity context) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setLooping(true);
            // Builds an android.resource URI from the package name and the raw resource id, so the
            // sound is read from the APK rather than from a file.
            String path = "android.resource://com.ixvera.qishibao/" + R.raw.qishibao_call2;//本地的
            mediaPlayer.setDataSource(context, Uri.parse(path)); // 设置数据源
            // prepareAsync returns at once. Playback begins only in onPrepared, so the player is
            // not playing yet when this method returns.
            mediaPlayer.prepareAsync();// 异步准备
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.e("api2", "开始播放");
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without calling the listener when no player exists. Otherwise it reports the
     * duration in seconds at once and then registers onComplete. A looping MediaPlayer does not
     * report completion, so onComplete fires only after setMediaPlayerLoop(false).
     */
    public void resumePlayMedia(final OnMediaPrepareListener onMediaPrepareListener) {
        if (mediaPlayer == null) {
            return;
        }
        onMediaPrepareListener.onPrepare(getMediaMax());
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e("api2", "onCompletion");
                if (onMediaPrepareListener != null) {
                    onMediaPrepareListener.onComplete();

                }
            }
        });
    }

    public void setMediaPlayerLoop(boolean isLoop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(isLoop);
        }
    }

    public int getMediaMax() {
        if (mediaPlayer != null) {
            // Integer division truncates to whole seconds: 125,900 ms gives 125. An unknown
            // duration of -1 gives 0.
            return mediaPlayer.getDuration() / 1000;
        }
        return 0;
    }

    public int getProgress() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition() / 1000;
        }
        return 0;
    }

    /**
     * Takes milliseconds, as MediaPlayer.seekTo does. getProgress and getMediaMax report whole
     * seconds, so multiply their values by 1000 before passing them here.
     */
    public void setSeekTo(int time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    public void stopMedia() {
        if (mediaPlayer != null) {
            Log.e("api2 ", "播放停止");
            mediaPlayer.stop();
            // Releasing frees the native player, and setting the reference to null makes the next
            // playMedia build a fresh player instead of reusing the released one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void pauseMedia() {
        // Pauses only while playing, so a call on a player that is stopped or still preparing is
        // skipped.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumeMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void backMedia() {
        if (mediaPlayer != null) {
            int progress = mediaPlayer.getCurrentPosition();
            // 30000 ms is 30 seconds. From 90,000 ms the player seeks to 60,000.
            mediaPlayer.seekTo(progress - 30000);
        }
    }

    public void forwardMedia() {
        if (mediaPlayer != null) {
            int progress = mediaPlayer.getCurrentPosition();
            mediaPlayer.seekTo(progress + 30000);
        }
    }

    /**
     * 设置播放的速度
     */
    public boolean setPlaySpeed(float speed) {
        // Stays false when any step throws, including when no player exists and getPlaybackParams
        // is called on null. It becomes true only after the new params are applied.
        boolean result = false;
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            result = true;
        } catch (Exception e) {
            Log.e("api2", "setPlaySpeed: ", e);
        }
        return result;
    }

    public interface OnMediaPrepareListener {
        void onPrepare(int max);

        void onComplete();
    }

}

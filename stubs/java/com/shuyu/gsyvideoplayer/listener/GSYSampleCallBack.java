// Stand-in for GSYVideoPlayer (com.shuyu): playback callbacks with empty defaults to override.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitSmallWidget(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}

/*
 * Video player view that uses its own layout and, after the parent's full-screen move handling
 * runs, clears the flags for seek, volume and brightness gestures.
 */
package com.ixsavio.frame.ui.home;

import android.content.Context;
import android.util.AttributeSet;

import com.ixsavio.frame.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {


    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchDoubleUp() {
        super.touchDoubleUp();
    }

    /**
     * 此视频禁止横向滑动，快进，声音
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float x, float y) {
        // The parent runs first; clearing the flags afterwards overrides whatever it set for this
        // move.
        super.touchSurfaceMoveFullLogic(x, y);
        //不给触摸快进
        mChangePosition = false;
        //不给触摸音量
        mChangeVolume = false;
        //不给触摸亮度
        mBrightness = false;
    }


}

/*
 * Process-wide holder for one list video helper. initList builds the helper and its play options
 * under a list tag, initListPlayer attaches a row, startPlay plays a URL at a position, and
 * scrollLogic releases playback once the list scrolls away from it. The other methods pass
 * lifecycle and back-key events to the player. initList must run before startPlay and scrollLogic,
 * which use the helper without a null check.
 */
package com.ixsavio.frame.ui.home;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

/**
 * 视频播放
 */
public class GSYVideoUtils {
    /**
     * Last position passed to scrollLogic; the small-window callback compares against it.
     */
    private int currentPosition;
    private static GSYVideoUtils utils;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    public String TAG = "";

    public static GSYVideoUtils getInstance() {
        // The check and creation both run under the class lock, so concurrent first calls create a
        // single instance.
        synchronized (GSYVideoUtils.class) {
            if (utils == null) {
                utils = new GSYVideoUtils();
            }
        }
        return utils;
    }

    public void initList(Context context, String tag) {
        TAG = tag;
        // Each call makes a new helper and builder and sets the tag for the whole singleton.
        smallVideoHelper = new GSYVideoHelper(context);

        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideStatusBar(true)
                .setNeedLockFull(false)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setLooping(true) //循环播放
                .setIsTouchWiget(false)
                .setNeedShowWifiTip(false) //是否需要显示wifi提示
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        //准备开始
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //准备完成
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals(TAG)
                                && (smallVideoHelper.getPlayPosition() == currentPosition) && smallVideoHelper.isSmall()) {
                            // Returns to the normal view only when this list's tag is playing at
                            // the position last given to scrollLogic and the player is still
                            // small; for example, playing at 4 while currentPosition is 4.
                            smallVideoHelper.smallVideoToNormal();
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        LogUtils.e(url, "onplayError", objects[0], objects[1]);
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }

    public void initListPlayer(int position, FrameLayout listItemRect, ImageView cover, ImageView thumb, String url) {
        if (null != smallVideoHelper) {
            // Without a prior initList the call is ignored.
            smallVideoHelper.addVideoPlayer(position, cover, url, listItemRect, thumb);
        }
    }

    // 页面切换回来时
    public void onResume() {
        GSYVideoManager.onResume();
    }

    // 页面切换出去时
    public void onPaused() {
        GSYVideoManager.onPause();
    }

    // 页面销毁时
    public void onDestroy() {
        if (null != smallVideoHelper) {
            smallVideoHelper.releaseVideoPlayer();
        }
        // Releases this helper's player first, then every video the manager holds.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 如果是全屏播放返回键用于退出全屏
     *
     * @return true表示有处理 不需要super
     */
    public boolean onBackPressed() {
        if (null == smallVideoHelper) {
            return false;
        }
        return smallVideoHelper.backFromFull();
    }

    //开始播放
    public void startPlay(int position, String url) {
        // Position and tag mark which row plays, and the title and URL are written into the
        // builder that initList handed to the helper.
        smallVideoHelper.setPlayPositionAndTag(position, TAG);
        gsySmallVideoHelperBuilder
                .setVideoTitle("")
                .setUrl(url);
        smallVideoHelper.startPlay();
    }

    //相关List
    public void scrollLogic(int currentPosition) {
        this.currentPosition = currentPosition;
        //列表滚动 正在播放的不是当前位置时暂停并释放
        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals(TAG)) {
            // Example: playing at 2 in this list, then scrolling to 5 pauses and releases the
            // player, while scrolling back to 2 leaves it playing. A negative position or another
            // tag is left alone.
            if (smallVideoHelper.getPlayPosition() != currentPosition) {
                smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                smallVideoHelper.releaseVideoPlayer();
            }
        }
    }
}

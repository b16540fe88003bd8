// Stand-in for GSYVideoPlayer's GSYVideoHelper (com.shuyu): moves one list player into the item that plays.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoHelper {
    private final StandardGSYVideoPlayer player;
    private final Map<Integer, View[]> items = new HashMap<>();
    private GSYVideoHelperBuilder options = new GSYVideoHelperBuilder();
    private int playPosition = -1;
    private String playTag = "";

    public GSYVideoHelper(Context context) {
        player = new StandardGSYVideoPlayer(context);
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        options = builder;
    }

    public void setPlayPositionAndTag(int position, String tag) {
        playPosition = position;
        playTag = tag;
    }

    /** Registers a list item: the player goes into container while that item plays; cover and playBtn show otherwise. */
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        items.put(position, new View[]{cover, container, playBtn});
        boolean plays = position == playPosition && player.getParent() == container;
        if (!plays && player.getParent() == container) {
            container.removeView(player);
        }
        show(cover, !plays);
        show(playBtn, !plays);
    }

    public void startPlay() {
        View[] item = items.get(playPosition);
        if (playPosition < 0 || item == null) {
            return;
        }
        release();
        ((ViewGroup) item[1]).addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show(item[0], false);
        show(item[2], false);
        // Only onStartPrepared and onPrepared are ever called here; onPlayError and
        // onQuitSmallWidget never are, unlike GSYVideoPlayer, which reports errors and
        // small-window exits.
        GSYSampleCallBack callBack = options.callBack;
        if (callBack != null) {
            callBack.onStartPrepared(options.url, options.title);
        }
        player.setUp(options.url);
        player.startPlayLogic();
        GSYVideoManager.setCurrent(player);
        // onPrepared fires right after the start call here, not when the media has actually been
        // prepared as in GSYVideoPlayer.
        if (callBack != null) {
            callBack.onPrepared(options.url, options.title);
        }
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTAG() {
        return playTag;
    }

    /** This helper never shrinks the player into a small window. */
    public boolean isSmall() {
        return false;
    }

    public void smallVideoToNormal() {
    }

    /** This helper never plays full screen, so there is nothing to come back from. */
    public boolean backFromFull() {
        return false;
    }

    public StandardGSYVideoPlayer getGsyVideoPlayer() {
        return player;
    }

    public void releaseVideoPlayer() {
        release();
        playPosition = -1;
        playTag = "";
    }

    private void release() {
        ViewGroup parent = (ViewGroup) player.getParent();
        if (parent != null) {
            parent.removeView(player);
        }
        for (View[] item : items.values()) {
            if (item[1] == parent) {
                show(item[0], true);
                show(item[2], true);
            }
        }
        player.release();
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static class GSYVideoHelperBuilder {
        private String url, title;
        private GSYSampleCallBack callBack;

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GSYVideoHelperBuilder setVideoTitle(String title) {
            this.title = title;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        /** Options of decoding, full screen and small window, which this stand-in does not have. */
        public GSYVideoHelperBuilder setLooping(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setIsTouchWiget(boolean value) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedShowWifiTip(boolean value) {
            return this;
        }
    }
}

package com.ixsavio.frame.ui.video.bean;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

/**
 * One cached player of the episode pager: its render view, player, URL and adapter position.
 */
public class PlayerInfo {
    public TXVodPlayer vodPlayer;
    public View playerView;
    public String playURL;
    public int pos;
    /**
     * Set once the player reports its first frame.
     */
    public boolean isBegin;
}

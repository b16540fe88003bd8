/*
 * Binds a paged list of videos, giving each bound position its own TXVodPlayer and
 * TXCloudVideoView, which are kept in playerInfoList and looked up by position or by player.
 * convert fills a VideoItemHolder, gets or creates that position's PlayerInfo through
 * instantiatePlayerInfo, moves its video view into the item, and wires the pause toggle, seek bar
 * and info overlay. Taps and play-state changes go out through RefreshVideo, and playback events
 * go through the one ITXVodPlayListener, which must be set before players are created. onDestroy
 * stops every player and cancels the tooltip timer.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.PlayerInfo;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.network.noHttp.core.LogTools;
import com.ixsavio.utils.BigDecimalUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

public class VideoItemAdapter extends BaseQuickAdapter<VideoHomeBean, VideoItemHolder> {

    /**
     * Static, so one pause-icon flag is shared by every item and every adapter instance; the
     * video-area tap flips it and playerLogic sets it explicitly.
     */
    public static boolean isShowPause = false;
    /**
     * One entry per created player, keyed by PlayerInfo.pos; entries stay until destroyPlayerInfo
     * or onDestroy removes them, so a position rebound later reuses its player.
     */
    private ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();
    private RefreshVideo refreshVideo;
    private boolean isShowVideo;
    private boolean isOpenBullet;
    private boolean isFullScreen;
    private ITXVodPlayListener itxVodPlayListener;
    /**
     * Collection tooltip state: 1 lets the next matching item show it, 2 means the five-second
     * hide timer is running (no other item shows it), 0 hides it everywhere.
     */
    private int tooltipState = 1;
    private Handler autoHideHandler;

    public VideoItemAdapter() {
        super(R.layout.adapter_video_item);

        // Registers these child views so that taps on them reach the adapter's child-click
        // listener instead of being handled here.
        addChildClickViewIds(R.id.tv_like_video, R.id.ll_collection_view, R.id.tvSelectionVideoList, R.id.tvSelectionShare, R.id.ivSelectionChange, R.id.stvNextSet, R.id.tv_video_title, R.id.ivVideoComment, R.id.ivVideoSpeed, R.id.ivVideoScreen, R.id.tvSendBullet, R.id.layout_collection_tip);
    }


    /**
     * Read during binding and player creation: false shows the bean's own serial number, true uses
     * gather data and prefers a trailer URL; it takes effect on the next bind.
     */
    public void setShowVideo(boolean isShowVideo) {
        this.isShowVideo = isShowVideo;
    }

    public void setRefreshVideo(RefreshVideo refreshVideo) {
        this.refreshVideo = refreshVideo;
    }

    /**
     * Attached to each player only when it is created, so players that already exist keep whatever
     * listener was set before.
     */
    public void setItxVodPlayListener(ITXVodPlayListener itxVodPlayListener) {
        this.itxVodPlayListener = itxVodPlayListener;
    }

    @Override
    public void onViewRecycled(@NonNull VideoItemHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Prefers the app's external Downloads directory and falls back to the internal cache
     * directory when that is unavailable; the path is returned even if mkdirs fails.
     */
    public String createDirectory(String filePath) {
        File file = new File(getContext().getCacheDir(), filePath);// 使用内部缓存
        File externalDownloadDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalDownloadDirectory != null) {
            file = new File(externalDownloadDirectory, filePath);// 使用外部缓存
        }
        if (!file.exists()) {// 目录不存在
            file.mkdirs(); // 目录不存在，创建对应的文件夹
        }
        return file.toString();
    }

    /**
     * Order matters: the PlayerInfo must be attached to the holder before
     * setVideoTimeDurationView, which reads its player's duration.
     */
    @Override
    protected void convert(@NonNull VideoItemHolder holder, VideoHomeBean bean) {
        //  设置位置
        holder.currentPosition = getItemPosition(bean);

        //默认展示暂停按钮
        bean.setPlay(true);
        bean.setShowView(true);
        //默认隐藏加载动画
        holder.loadingView.setVisibility(View.GONE);
        //  设置下标
        holder.itemView.setTag(R.id.page_index, getItemPosition(bean));
        holder.setText(R.id.tvShowNum, bean.getLookNum());
        // Restores the overlay hidden elsewhere, showing the play icon only when the bean is
        // paused.
        holder.butShowVideoInfo.setOnClickListener(v -> {
            bean.setShowView(true);
            //显示
            holder.llRightAction.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.VISIBLE);
            if (!bean.isPlay()) {
                holder.ivPlay.setVisibility(View.VISIBLE);
            }
            holder.clVideoImageLoad.setVisibility(View.VISIBLE);
            holder.butShowVideoInfo.setVisibility(View.GONE);
        });
        //初始化数据
        holder.setImageResource(R.id.ivVideoComment, isOpenBullet ? R.mipmap.ic_video_comment_yes : R.mipmap.ic_video_comment);
        // Danmaku view, send button and comment icon all follow isOpenBullet at bind time, so a
        // change needs a rebind to show.
        holder.setGone(R.id.tvSendBullet, !isOpenBullet);
        holder.setGone(R.id.danMuView, !isOpenBullet);

        holder.setGone(R.id.ll_right_action, isFullScreen);
        holder.setGone(R.id.ll_content, isFullScreen);
        holder.setGone(R.id.ivVideoSpeed, isFullScreen);
        holder.setImageResource(R.id.ivVideoScreen, isFullScreen ? R.mipmap.ic_full_screen : R.mipmap.ic_video_screen);

        holder.setText(R.id.tvSelectionVideoList, "" + bean.getTotalNum());

        //全屏观看

        holder.tvFullScreenPlay.setVisibility(View.GONE);

        // Only the very first player created gets autoplay and the refresh callback; later players
        // are created with autoplay off.
        boolean isCreatePlayer = false;
        if (playerInfoList.size() == 0) {
            isCreatePlayer = true;
        }

        PlayerInfo playerInfo = instantiatePlayerInfo(getItemPosition(bean), isCreatePlayer, bean, holder);
        holder.playerInfo = playerInfo;

        //加载动画
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.bannerImageLayout.setVisibility(View.GONE);
        holder.recycleImageIndicator.setVisibility(View.GONE);

        // A view can have only one parent, so the player view is detached from whatever item held
        // it before being added here; addView would otherwise throw.
        holder.playView.removeAllViews();
        ViewGroup contentParent = (ViewGroup) playerInfo.playerView.getParent();
        if (contentParent != null) {
            contentParent.removeAllViews();
        }
        holder.playView.addView(playerInfo.playerView);
        Log.e("OkHttp", "onSuccess: " + playerInfo.playURL);

        // isBegin on a reused player hides the loading animation shown just above.
        if (playerInfo.isBegin) {
            holder.loadingView.setVisibility(View.GONE);
        }

        // Tells the host which position got the first player.
        if (isCreatePlayer) {
            if (refreshVideo != null) {
                refreshVideo.refresh(holder.currentPosition);
            }
        }

        setVideoTimeDurationView(holder, bean);
        // Tapping the video area reports type 1 and flips the shared pause-icon flag without
        // pausing the player.
        holder.clVideoView.setOnClickListener(v -> {
            if (refreshVideo != null) {
                refreshVideo.onShowGoneState(1, bean.isPlay());
            }
            isShowPause = !isShowPause;

            holder.ivPlay.setVisibility(isShowPause ? View.VISIBLE : View.GONE);
        });

        holder.ivPlay.setOnClickListener(v -> playerLogic(playerInfo, bean, holder));

        //点赞
        holder.tvLike.setText(String.valueOf(bean.getLikeNum()));
        Log.e("OkHttp", "onSuccess: " + bean.getCollectNum());

        holder.tvCollection.setText(String.valueOf(bean.getCollectNum()));

        holder.seekBar.setProgress(0);

        holder.loadingView.setTimePeriod(5);

        holder.setImageResource(R.id.iv_like, bean.getIsLike() == 1 ? R.mipmap.praised : R.mipmap.praise_white);

        holder.setImageResource(R.id.iv_collection, bean.getIsCollect() == 1 ? R.mipmap.img_collect_icon : R.mipmap.img_collection_video);
        // Only while state is 1 and the bean is serializing ("1"); the first such bind moves state
        // to 2, so later binds hide the tip until hideCollectionTip or the timer resets it to 0.
        boolean shouldShowTip = tooltipState == 1
                && bean.getIsSerializing() != null
                && bean.getIsSerializing().equals("1");
        holder.setVisible(R.id.layout_collection_tip, shouldShowTip);
        if (shouldShowTip && tooltipState == 1) {
            tooltipState = 2;
            if (autoHideHandler == null) {
                autoHideHandler = new Handler(Looper.getMainLooper());
            }
            // After five seconds the state becomes 0 and every item is rebound so the visible tip
            // disappears.
            autoHideHandler.postDelayed(() -> {
                tooltipState = 0;
                notifyDataSetChanged();
            }, 5000);
        }
        View ivSelectionShare = holder.getView(R.id.tvSelectionShare);
        if (ivSelectionShare != null) {
            ivSelectionShare.setVisibility(View.VISIBLE);
        }
        // Episode label: subtract trailers from the number and specials from the total, clamping
        // to at least 1 and 0; e.g. serial 5, 2 trailers, total 10, 1 special gives "Ep.3/Ep.9",
        // and serial 1 with 2 trailers still gives "Ep.1".
        if (!isShowVideo) {
            holder.tvTitle.setText(bean.getVideoName());

            int num = bean.getSeriesTrailerCount();
            int num2 = bean.getSeriesSpecialCount();
            int gno = bean.getSerialNumber() - num;//实际集数
            gno = gno < 1 ? 1 : gno;
            int total = bean.getTotalNum() - num2;//实际总集数
            total = total < 0 ? 0 : total;
            holder.setText(R.id.tvDramaSeries, "Ep." + gno + "/Ep." + total);

            // Gather types 1, 2 and 3 replace the episode label with the matching string resource;
            // other values keep the computed label.
            if (bean.getGatherType() != null) {
                switch (bean.getGatherType()) {
                    case "1":
                        holder.setText(R.id.tvDramaSeries, R.string.easter_egg);
                        break;
                    case "2":
                        holder.setText(R.id.tvDramaSeries, R.string.bloopers);
                        break;
                    case "3":
                        holder.setText(R.id.tvDramaSeries, R.string.trailer);
                        break;
                }
            }


        } else {
            // Same arithmetic as above, but on the gather number; with an empty gather list only
            // the title is set.
            if (!bean.getGatherList().isEmpty()) {
                holder.tvTitle.setText(bean.getVideoName());
                int num = bean.getSeriesTrailerCount();
                int num2 = bean.getSeriesSpecialCount();
                int gno = bean.getGatherNum() - num;//实际集数
                gno = gno < 1 ? 1 : gno;
                int total = bean.getTotalNum() - num2;//实际总集数
                total = total < 0 ? 0 : total;
                holder.setText(R.id.tvDramaSeries, "Ep." + gno + "/Ep." + total);

                if (bean.getGatherType() != null) {
                    switch (bean.getGatherType()) {
                        case "1":
                            holder.setText(R.id.tvDramaSeries, R.string.easter_egg);
                            break;
                        case "2":
                            holder.setText(R.id.tvDramaSeries, R.string.bloopers);
                            break;
                        case "3":
                            holder.setText(R.id.tvDramaSeries, R.string.trailer);
                            break;
                    }
                }
            } else {
                holder.tvTitle.setText(bean.getVideoName());
            }
        }

        holder.tvContent.setText(bean.getDescribe());

    }

    /**
     * The host can veto the toggle through onDramaSeries; otherwise the player, icon, shared flag
     * and bean state flip together, and the host gets type 3 for paused or 2 for playing.
     */
    private void playerLogic(PlayerInfo playerInfo, VideoHomeBean bean, VideoItemHolder holder) {
        //剧集状态不允许时不进行播放操作
        if (!refreshVideo.onDramaSeries(bean)) {
            return;
        }
        if (bean.isPlay()) {
            playerInfo.vodPlayer.pause();
            holder.ivPlay.setImageResource(R.mipmap.ic_home_video_play);
            isShowPause = true;
            holder.ivPlay.setVisibility(View.VISIBLE);
            bean.setPlay(false);
        } else {
            playerInfo.vodPlayer.resume();
            holder.ivPlay.setImageResource(R.mipmap.ic_home_video_pause);
            isShowPause = false;
            holder.ivPlay.setVisibility(View.GONE);
            bean.setPlay(true);
        }

        Log.e("OkHttp1", "点击按钮以后的type: " + (bean.isPlay() ? 2 : 3));

        if (refreshVideo != null) {
            refreshVideo.onShowGoneState(!bean.isPlay() ? 3 : 2, bean.isPlay());
        }
    }


    /**
     * Rounds to nearest pixel: 14sp at scaledDensity 3.0 gives 42.5, then 42.
     */
    private int sp2px(float spValue) {
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * The seek bar runs in thousandths of the player's duration unit: duration 12.5 gives max
     * 12500, and a duration of 0 (not yet known) falls back to 100.
     */
    private void setVideoTimeDurationView(VideoItemHolder holder, VideoHomeBean baseVideoBean) {
        PlayerInfo playerInfo = holder.playerInfo;
        String duration = "" + playerInfo.vodPlayer.getDuration();
        String xrate = "1000";
        BigDecimal decimal = BigDecimalUtils.multiplys(duration, xrate);
        if (decimal.intValue() != 0) {
            holder.seekBar.setMax(decimal.intValue());
        } else {
            holder.seekBar.setMax(100);
        }
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek: progress 6234 becomes 6.234, is rounded to two decimals as
                // 6.23, and is passed to seek; programmatic progress updates are ignored.
                if (fromUser) {
                    try {
                        float ff = progress / 1000.0f;
                        ff = Math.round(ff * 100) / 100.0f;
                        playerInfo.vodPlayer.seek(ff);
                    } catch (Exception e) {
                        Log.e("OkHttp", "onSuccess: VideoItemAdapter报错。。" + e.getMessage());
                    }
                }
            }

            //触发操作，拖动
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bean flag lets other code avoid moving the bar while the user drags it.
                baseVideoBean.isSeekBarMove = true;
            }

            //结束操作
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                baseVideoBean.isSeekBarMove = false;
            }
        });
    }


    /**
     * Rounds dp to nearest pixel: 10dp at density 2.75 gives 27.5 plus 0.5, then 28.
     */
    public static int dip2px(Context paramContext, float paramFloat) {
        float f = paramContext.getResources().getDisplayMetrics().density;
        return (int) (0.5F + paramFloat * f);
    }

    /**
     * Percentage played, truncated to an int: 30 of 120 gives 0.25, then 25.
     */
    public int getProgress(final TXVodPlayer player) {
        float dura = player.getCurrentPlaybackTime();
        float total = player.getDuration();
        String divideResult = BigDecimalUtils.divide5("" + dura, "" + total);
        BigDecimal multiply = BigDecimalUtils.multiplys(divideResult, "100");
        int resint = multiply.intValue();
        String result = "====视频播放进度1:" + dura + "=总进度2:" + total + "除法3：" + divideResult + "乘法4" + multiply.toString() + "结果5：" + resint;
        LogTools.d(result);
        return resint;
    }

    /**
     * Player cache folder under the app's internal files directory; the empty string makes
     * instantiatePlayerInfo skip setting a cache folder.
     */
    public String videoCatchPath() {
        String sdPath = PathUtils.getInternalAppFilesPath();
        File sdDir = FileUtils.getFileByPath(sdPath);
        if (sdDir != null) {
            return sdDir.getAbsolutePath() + "/txcache/";
        }
        return "";
    }

    /**
     * Returns the cached PlayerInfo for pos when present, so resetUrl and bean only matter when a
     * new player is built, loaded and registered.
     */
    protected PlayerInfo instantiatePlayerInfo(final int pos, boolean resetUrl, VideoHomeBean bean, VideoItemHolder holder) {

        //从缓存中获取预览视频控件和播放器
        PlayerInfo playerInfo = findPlayerInfo(pos);
        if (playerInfo != null) {
            return playerInfo;
        }

        playerInfo = new PlayerInfo();
        TXCloudVideoView videoView = new TXCloudVideoView(getContext());
        videoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TXVodPlayer vodPlayer = new TXVodPlayer(getContext());
        //  设置绘制的角度
        vodPlayer.setRenderRotation(0);
        // 设置绘制的模式
        vodPlayer.setRenderMode(0);

        // 设置回调
        vodPlayer.setVodListener(itxVodPlayListener);

        TXVodPlayConfig config = new TXVodPlayConfig();

        //设置缓存目录
        if (!TextUtils.isEmpty(videoCatchPath())) {
            config.setCacheFolderPath(videoCatchPath());
        }
        //设置最大缓存文件数目
        config.setMaxCacheItems(5);
        //设置缓冲和预加载的数据量
        config.setMaxBufferSize(512.0f);
        config.setMaxPreloadSize(128.0f);
        config.setMaxBufferSize(128.0f);

        config.setPlayerType(3);
        //设置码率索引
        vodPlayer.setBitrateIndex(-1);
        vodPlayer.setConfig(config);
        // resetUrl is true only for the first player, so later players load their URL without
        // starting.
        vodPlayer.setAutoPlay(resetUrl);
        String playUrl = bean.getVideoUrl();
        //有预告片的取预告片，否则取集数最小的正片
        if (isShowVideo) {
            if (bean.getGatherList() != null && !bean.getGatherList().isEmpty()) {
                try {
                    VideoHomeBean trailerBean = null;
                    VideoHomeBean firstEpisodeBean = null;
                    for (VideoHomeBean gather : bean.getGatherList()) {
                        String gatherType = gather.getGatherType();
                        if ("3".equals(gatherType) && trailerBean == null) {
                            trailerBean = gather;
                            continue;
                        }
                        if (gatherType == null || (!"1".equals(gatherType) && !"2".equals(gatherType) && !"3".equals(gatherType))) {
                            if (firstEpisodeBean == null || gather.getSerialNumber() < firstEpisodeBean.getSerialNumber()) {
                                firstEpisodeBean = gather;
                            }
                        }
                    }

                    VideoHomeBean realBean = trailerBean != null ? trailerBean : firstEpisodeBean;
                    if (realBean != null && !TextUtils.isEmpty(realBean.getVideoUrl())) {
                        playUrl = realBean.getVideoUrl();
                        bean.setVideoUrl(playUrl);
                    }
                } catch (Exception ignore) {
                }
            }
        }
        vodPlayer.startVodPlay(playUrl);
        vodPlayer.setPlayerView(videoView);

        playerInfo.playerView = videoView;

        VideoHomeBean baseVideoBean = getData().get(pos);
        playerInfo.playURL = playUrl;
        playerInfo.vodPlayer = vodPlayer;
        playerInfo.pos = pos;
        LogUtils.e(pos);
        // Registered only after the player is loaded and bound to its view, so findPlayerInfo
        // never returns a half-built entry.
        playerInfoList.add(playerInfo);
        return playerInfo;
    }


    /**
     * Loops until no entry with this position remains, so duplicates for the same position are all
     * stopped and removed.
     */
    protected void destroyPlayerInfo(int pos) {

        while (true) {
            //销毁之前创建的
            PlayerInfo playerInfo = findPlayerInfo(pos);
            if (playerInfo != null) {
                playerInfo.vodPlayer.stopPlay(true);
                playerInfoList.remove(playerInfo);
                continue;
            }
            break;
        }
    }

    public PlayerInfo findPlayerInfo(int pos) {
        int size = playerInfoList.size();
        for (int i = 0; i < size; ++i) {
            PlayerInfo info = playerInfoList.get(i);
            if (info.pos == pos) {
                return info;
            }
        }
        return null;
    }

    /**
     * Matches by identity; since every player shares one listener, this maps a callback's player
     * back to its position.
     */
    public PlayerInfo findPlayerInfo(TXVodPlayer txVodPlayer) {
        int size = playerInfoList.size();
        for (int i = 0; i < size; ++i) {
            PlayerInfo info = playerInfoList.get(i);
            if (info.vodPlayer == txVodPlayer) {
                return info;
            }
        }
        return null;
    }

    /**
     * Cancelling pending callbacks stops the tooltip timer from rebinding after teardown.
     */
    public void onDestroy() {
        int size = playerInfoList.size();
        for (int i = 0; i < size; ++i) {
            PlayerInfo info = playerInfoList.get(i);
            info.vodPlayer.stopPlay(true);
        }
        playerInfoList.clear();
        if (autoHideHandler != null) {
            autoHideHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOpenBullet(boolean openBullet) {
        isOpenBullet = openBullet;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    /**
     * Hides the tip at once, cancels the pending timer, and rebinds every item so the tip
     * disappears.
     */
    public void hideCollectionTip() {
        tooltipState = 0;
        if (autoHideHandler != null) {
            autoHideHandler.removeCallbacksAndMessages(null);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * onShowGoneState gets 1 for a video-area tap, 2 after resume and 3 after pause, with the
     * bean's play state; refresh gets the position that created the first player; onDramaSeries
     * returning false blocks the play toggle.
     */
    public interface RefreshVideo {
        void onShowGoneState(int type, boolean state);

        void refresh(int currentPosition);

        boolean onDramaSeries(VideoHomeBean bean);
    }

}

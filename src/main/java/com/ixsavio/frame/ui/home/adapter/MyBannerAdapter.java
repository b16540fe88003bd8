/*
 * Feeds a banner whose pages are either still images loaded with Glide or videos played by a
 * TXVodPlayer that each video holder owns. Each bound video holder is recorded in videoHolderMap
 * under its position. stopVideo, resumeVideo, addListener, setMute and destroyVideo reach players
 * only through that map, so they act only on positions that have been bound. Taps and the end of a
 * video are passed to the BannerOnclickListen given to the constructor, which may be null.
 */
package com.ixsavio.frame.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.bumptech.glide.Glide;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.bean.BannerItemBean;
import com.ixsavio.frame.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyBannerAdapter extends BannerAdapter<BannerItemBean, RecyclerView.ViewHolder> {

    /**
     * Kept as passed in; getItemViewType, getItemCount and resumeVideo read items from this field.
     */
    protected List<BannerItemBean> mDataList;

    public static final int VEDIO = 1;
    public static final int IMAGE = 2;
    public String TAG = "MyBannerAdapter";


    protected Context mContext;
    protected LayoutInflater mInflater;
    private BannerOnclickListen listen;
    /**
     * Maps each position to the video holder last bound there. Holders are reused, so one holder
     * can sit under several positions, and no method here removes an entry.
     */
    private Map<Integer, VideoHolder> videoHolderMap;

    public MyBannerAdapter(Context context, List<BannerItemBean> dataList, BannerOnclickListen listen) {
        super(dataList);
        new ArrayList<>();
        this.mContext = context;
        this.mDataList = dataList;
        this.listen = listen;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        videoHolderMap = new HashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        // isVideo true gives VEDIO (1) and anything else gives IMAGE (2). This must match
        // onCreateHolder, which builds a VideoHolder only for VEDIO.
        if (mDataList.get(position).isVideo()) {
            return VEDIO;
        } else {
            return IMAGE;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder;
        View view;
        // Every type other than VEDIO gets an image page.
        if (viewType == VEDIO) {
            view = inflater.inflate(R.layout.item_gsyvideopay, parent, false);
            holder = new VideoHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_banner_image, parent, false);
            holder = new ImageHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerItemBean data, int position, int size) {
        // Dispatches on the holder's class, so the holder built for the item's view type decides
        // which setter runs.
        if (holder instanceof VideoHolder) {
            setVideo(holder, data, position);
        } else {
            setImage(holder, data, position, size);

        }


    }

    private void setImage(RecyclerView.ViewHolder holder, BannerItemBean data, int position, int size) {

        ImageHolder holder1 = (ImageHolder) holder;

        ImageView image = holder1.image;
        Glide.with(mContext).load(data.getBannerUsl()).into(image);

        // The click reports the position captured at this bind, not a position looked up at tap
        // time.
        image.setOnClickListener(view -> {

            if (listen != null) {
                listen.onItemClick(position);

            }


        });

    }

    private void setVideo(RecyclerView.ViewHolder holder, BannerItemBean data, int position) {

        VideoHolder holder1 = ((VideoHolder) holder);
        TXCloudVideoView video = holder1.video;
        holder1.title.setText(data.getVideoName());
        // Each bind points the holder's own player at its video view and starts the item's URL.
        // resume or pause then decides whether it keeps playing, and the mute flag comes from the
        // item.
        holder1.mVodPlayer.setPlayerView(video);
        holder1.mVodPlayer.startVodPlay(data.getVideoUrl());
        holder1.mVodPlayer.setLoop(false);
        holder1.mVodPlayer.setMute(data.isMute());
        // A playing item fades the video in over 2000 ms and hides the cover with INVISIBLE;
        // otherwise the cover image stays visible over the paused video.
        if (data.isPlay()) {
            holder1.mVodPlayer.resume();

            holder1.video.animate().alpha(1f).setDuration(2000).start();
            holder1.cover.setVisibility(View.INVISIBLE);
        } else {
            holder1.mVodPlayer.pause();
            holder1.cover.setVisibility(View.VISIBLE);
        }


        holder1.mVodPlayer.setRenderMode(0);


        // A new listener is made on each bind and set on this holder's player; it forwards only
        // the end-of-play event to listen.
        ITXVodPlayListener mVodPlayListener = new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {


                // 2006: playback reached the end
                if (event == 2006) {

                    if (listen != null) {

                        listen.onVideoPlayEnd();
                    }

                }


            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle param) {

            }
        };

        holder1.mVodPlayer.setVodListener(mVodPlayListener);

        ImageLoader.loadNetImage(mContext, data.getBannerUsl(), holder1.cover);

        holder1.stvPlay.setOnClickListener(view -> {


            if (listen != null) {
                listen.onItemClick(position);
            }
        });



        // Recording the holder under its position is what lets the public methods below find this
        // player. A reused holder is stored again under its new position while its old key still
        // points at it.
        videoHolderMap.put(position, holder1);
    }


    /**
     * 暂停
     */
    public void stopVideo() {

        // Walks every key, so every recorded player is paused and its cover shown, and a holder
        // stored under several positions is paused once per key.
        Set<Integer> integers = videoHolderMap.keySet();
        for (int i : integers) {
            VideoHolder videoHolder = videoHolderMap.get(i);
            if (videoHolder != null) {
                videoHolder.mVodPlayer.pause();
                videoHolder.cover.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 开始播放
     */
    public void resumeVideo(int postion) {
        // Returns without effect when no holder is recorded, the position is negative, there is no
        // data list, or the item's video URL is null or empty.
        if (videoHolderMap == null || videoHolderMap.size() == 0 || postion < 0 || mDataList == null || TextUtils.isEmpty(mDataList.get(postion).getVideoUrl())) {
            return;
        }

        VideoHolder videoHolder = videoHolderMap.get(postion);
        if (videoHolder != null) {
            // The video restarts at half opacity and fades to full over 2000 ms, and the cover is
            // hidden with GONE.
            videoHolder.video.setAlpha(0.5f);
            videoHolder.mVodPlayer.resume();
            videoHolder.video.animate().alpha(1f).setDuration(2000).start();
            videoHolder.cover.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听
     */
    public void addListener(int postion, ITXVodPlayListener listener) {
        // If no video holder is recorded at this position, or the listener is null, the player
        // keeps its current listener.
        if (videoHolderMap == null || videoHolderMap.size() == 0 || postion < 0) {
            return;
        }
        VideoHolder videoHolder = videoHolderMap.get(postion);

        if (videoHolder == null || listener == null) {
            return;
        }

        // The next bind of this holder in setVideo sets a fresh listener on the player again.
        videoHolder.mVodPlayer.setVodListener(listener);
    }

    /**
     * 是否静音
     */
    public void setMute(int postion, boolean isMute) {
        // Only the player recorded for this position changes; the item's isMute is not updated, so
        // a later bind applies data.isMute() again.
        if (videoHolderMap == null || videoHolderMap.size() == 0 || postion < 0) {
            return;
        }
        VideoHolder videoHolder = videoHolderMap.get(postion);
        if (videoHolder != null) {
            videoHolder.mVodPlayer.setMute(isMute);
        }
    }

    /**
     * 销毁播放器
     */
    public void destroyVideo() {

        if (videoHolderMap == null || videoHolderMap.size() == 0)
            return;
        // Every recorded player is stopped and its view released, once per holder.
        for (VideoHolder videoHolder : new HashSet<>(videoHolderMap.values())) {
            if (videoHolder != null) {
                // Holders stay in the map after this, so later calls on these positions still
                // reach the stopped players.
                videoHolder.mVodPlayer.stopPlay(true);
                videoHolder.video.onDestroy();
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of throwing.
        if (this.mDataList != null) {
            return this.mDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Callback for the banner's host: onItemClick gets the bound position of a tapped image or
     * video play control, and onVideoPlayEnd comes from the player event handled in setVideo.
     */
    public interface BannerOnclickListen {
        void onItemClick(int postion);

        void onVideoPlayEnd();
    }


    /**
     * Each created video page builds its own TXVodPlayer here; setVideo attaches it to banner_vp,
     * and destroyVideo stops it and releases that view.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        private TXCloudVideoView video;
        private ShapeLinearLayout stvPlay;
        private RelativeLayout rlItem;
        private TextView title;
        private ImageView cover;
        private ImageView iv_play;
        public TXVodPlayer mVodPlayer;
        private ImageView imageView;


        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            video = (TXCloudVideoView) itemView.findViewById(R.id.banner_vp);
            stvPlay = (ShapeLinearLayout) itemView.findViewById(R.id.stvPlay);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            title = (TextView) itemView.findViewById(R.id.videoName);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            imageView = new ImageView(itemView.getContext());
            iv_play = (ImageView) itemView.findViewById(R.id.play);

            mVodPlayer = new TXVodPlayer(itemView.getContext());


        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.banner_iv);
        }
    }

}

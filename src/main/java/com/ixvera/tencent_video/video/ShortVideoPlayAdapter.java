/*
 * Binds VideoModel items to TXVideoViewHolder rows of a short-video list. convert loads each cover
 * image with Glide. When a row is recycled its Glide request is cleared, and when a row leaves the
 * window its video view stops playing.
 */
package com.ixvera.tencent_video.video;

import android.content.Context;

import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.bean.VideoModel;
import com.ixvera.tencent_video.holder.TXVideoViewHolder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 短视频播放列表适配器
 */
public class ShortVideoPlayAdapter extends BaseQuickAdapter<VideoModel, TXVideoViewHolder> {
    private static final String TAG = "ShortVideoDemo:ShortVideoPlayAdapter";

    /**
     * The Context handed to Glide.with for loading and clearing images.
     */
    private Context mContext;
    public ShortVideoPlayAdapter(Context context, List<VideoModel> data) {
        super(R.layout.player_item_short_video_play, data);
        mContext = context;
    }

    @Override
    protected void convert(TXVideoViewHolder baseViewHolder, VideoModel videoModel) {

        // No load starts when the model or its cover URL is null, so the cover view keeps whatever
        // it last showed.
        if (videoModel != null && videoModel.getCoverUrl() != null) {
            // 利用Glide加载封面图片
            Glide.with(mContext)
                    .load(videoModel.getCoverUrl())
                    .into(baseViewHolder.mImageViewCover);
        }
    }


    // 清理图片缓存, 防止OOM
    @Override
    public void onViewRecycled(TXVideoViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels any pending load and releases the bitmap, so off-screen rows do not keep images
        // alive.
        Glide.with(mContext).clear(holder.mImageViewCover);
    }

    @Override
    public void onViewDetachedFromWindow(TXVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The item layout must contain baseItemView as a TXVideoBaseView; otherwise the cast fails
        // or the next call meets null.
        TXVideoBaseView videoBaseView = (TXVideoBaseView) holder.mRootView.findViewById(R.id.baseItemView);
        // Stops playback as soon as the row scrolls off screen.
        videoBaseView.stopForPlaying();
    }

}

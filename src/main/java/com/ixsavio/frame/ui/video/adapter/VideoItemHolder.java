/*
 * Holds the views of one video page, resolved once by id in the constructor so binding code reads
 * fields instead of repeating lookups. VideoItemAdapter fills these views, stores the item's
 * position and attaches its PlayerInfo on each bind, and inserts the player's video view into
 * playView.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.LoadingView;
import com.ixsavio.frame.base.utils.subtitles.SubtitleView;
import com.ixsavio.frame.ui.video.bean.PlayerInfo;
import com.youth.banner.Banner;

public class VideoItemHolder extends BaseViewHolder {
    /**
     * Set by the adapter on each bind, reported to RefreshVideo.refresh when the first player is
     * created.
     */
    public int currentPosition;
    public TextView totalTime;
    public LinearLayout llVideoTime;
    public TextView currentTime;
    public TextView expand;
    public LinearLayout ll;
    public ShapeTextView tvFullScreenPlay;
    public AppCompatTextView tvLike;
    public AppCompatTextView tvCollection;
    public LoadingView loadingView;
    public ImageButton startPlay;
    public SeekBar seekBar;
    public RecyclerView recycleImageIndicator;
    /**
     * Container that receives the shared TXCloudVideoView; the adapter clears it before inserting
     * the current player's view.
     */
    public RelativeLayout playView;
    public Banner bannerImageLayout;
    public ImageView ivPlay;
    public ImageButton butShowVideoInfo;
    public LinearLayout llRightAction;
    public TextView tvTitle;
    public TextView tvContent;
    public ConstraintLayout clVideoImageLoad;
    public ConstraintLayout clVideoView;
    public SubtitleView subTitleView;
    public ImageView ivSelectionChange;
    /**
     * The player for this item's position, assigned in convert before the seek bar reads its
     * duration.
     */
    public PlayerInfo playerInfo;
    /**
     * The same view as itemView, kept under its own field name.
     */
    public View mRootView;

    /**
     * Each field below is looked up in the inflated item layout, so each id must exist there.
     */
    public VideoItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView;
        totalTime = getView(R.id.tv_total_duration);
        llVideoTime = getView(R.id.ll_video_time);
        currentTime = getView(R.id.tv_video_current_time);
        expand = getView(R.id.expand);
        ll = getView(R.id.ll);
        tvFullScreenPlay = getView(R.id.tvFullScreenPlay);
        tvLike = getView(R.id.tv_like);
        tvCollection = getView(R.id.tv_collection);
        loadingView = getView(R.id.loading_view);
        startPlay = getView(R.id.but_start_play);
        seekBar = getView(R.id.seekBar);
        recycleImageIndicator = getView(R.id.recycle_image_banner_indicator);
        playView = getView(R.id.view_video);
        bannerImageLayout = getView(R.id.banner_image_layout);
        ivPlay = getView(R.id.iv_play);
        butShowVideoInfo = getView(R.id.butShowVideoInfo);
        llRightAction = getView(R.id.ll_right_action);
        tvTitle = getView(R.id.tv_video_title);
        tvContent = getView(R.id.tv_content);
        clVideoImageLoad = getView(R.id.cl_video_image_load);
        clVideoView = getView(R.id.clVideoView);
        subTitleView = getView(R.id.subtitleview);
        ivSelectionChange = getView(R.id.ivSelectionChange);
    }
}

/*
 * Declares the video-detail screen's binding. Its constructor stores thirteen views that a
 * concrete subclass passes in. It also holds the VideoDetailTopBean, whose setter the subclass
 * must supply. Callers obtain an instance through inflate, which builds
 * R.layout.activity_video_details, or through bind, which wraps an already inflated view of that
 * layout. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.widges.CustomDrawableTextView;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.ixsavio.widget.ExpandableTextView;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Subclasses implement setBean and the binding pass that copies bean values into views; this class
 * only exposes the views and getBean.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {

    /**
     * 绑定的视频详情数据
     */
    @Bindable
    protected VideoDetailTopBean mBean;

    /**
     * 收藏
     */
    public final ImageView ivCollection;
    /**
     * 分享
     */
    public final ImageView ivShare;
    /**
     * 排行榜视图
     */
    public final CustomRecyclerView rcvLeaderboard;
    /**
     * 剧集视图
     */
    public final CustomRecyclerView rcvPlay;
    /**
     * 顶部视频图
     */
    public final RoundedImageView rivTopImg;
    /**
     * 立即播放
     */
    public final ShapeLinearLayout slPlay;
    /**
     * 标题栏
     */
    public final ToolBarView tbvBar;
    /**
     * 标签集合
     */
    public final TagFlowLayout tflFlowView;
    /**
     * 底部按钮
     */
    public final CustomDrawableTextView tvBottom;
    /**
     * 剧集数
     */
    public final TextView tvDramaSeries;
    /**
     * 描述
     */
    public final ExpandableTextView tvExpandable;
    /**
     * 视频名
     */
    public final TextView tvName;
    /**
     * 表演者标题
     */
    public final TextView tvPerformerTitle;

    /**
     * The parameter order is alphabetical by field name, not the order of views in the layout, so
     * a subclass must cast its slots in exactly this sequence.
     */
    protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCollection, ImageView ivShare, CustomRecyclerView rcvLeaderboard
            , CustomRecyclerView rcvPlay, RoundedImageView rivTopImg, ShapeLinearLayout slPlay
            , ToolBarView tbvBar, TagFlowLayout tflFlowView, CustomDrawableTextView tvBottom
            , TextView tvDramaSeries, ExpandableTextView tvExpandable, TextView tvName
            , TextView tvPerformerTitle) {
        // The parent constructor runs first, with _localFieldCount giving the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once here and the fields are final, so they cannot be swapped after
        // construction.
        this.ivCollection = ivCollection;
        this.ivShare = ivShare;
        this.rcvLeaderboard = rcvLeaderboard;
        this.rcvPlay = rcvPlay;
        this.rivTopImg = rivTopImg;
        this.slPlay = slPlay;
        this.tbvBar = tbvBar;
        this.tflFlowView = tflFlowView;
        this.tvBottom = tvBottom;
        this.tvDramaSeries = tvDramaSeries;
        this.tvExpandable = tvExpandable;
        this.tvName = tvName;
        this.tvPerformerTitle = tvPerformerTitle;
    }

    /**
     * Implementations should store the bean and schedule a rebind so that the bound views pick up
     * its values.
     */
    public abstract void setBean(VideoDetailTopBean vo);

    /**
     * Returns whatever setBean last stored, and null before the first call.
     */
    public VideoDetailTopBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component and lets the caller choose whether the new view is attached to
     * root.
     */
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // All inflate variants end here, so R.layout.activity_video_details is the only layout
        // this type can be built from.
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Convenience form with no parent view.
     */
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null as root means no layout parameters come from a parent and nothing is
        // attached.
        return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, bindingComponent);
    }

    public static ActivityVideoDetailsBinding bind(View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoDetailsBinding bind(View view, Object bindingComponent) {
        // Retrieves or creates the binding for view under this layout id and casts it to the
        // detail type.
        return (ActivityVideoDetailsBinding) bind(bindingComponent, view, R.layout.activity_video_details);
    }

}

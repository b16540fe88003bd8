/*
 * Typed handle on the activity_main_video_details layout, holding sixteen views as final fields
 * and a nullable VideoDetailTopBean for subclasses to render. Callers create it with an inflate
 * overload or wrap an inflated view with bind, then supply data through setBean. getBean hands
 * back the last stored value, which may be null. Overloads without a component argument delegate
 * with DataBindingUtil's default component. The others pass the component to ViewDataBinding
 * together with the layout id, the parent and the attach flag.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.VideoDetailTopBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMainVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcvLeaderboard;

  @NonNull
  public final RecyclerView rcvPlay;

  @NonNull
  public final RecyclerView rcvViewTab;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivTopImg;

  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final TextView stvLabel1;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvEp;

  @NonNull
  public final ShapeTextView tvKeepShow;

  @NonNull
  public final TextView tvPursuit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Bindable marks the bean as a property that observers can be notified about; subclasses write
   * it in setBean and getBean returns it.
   */
  @Bindable
  protected VideoDetailTopBean mBean;

  /**
   * Takes every view already resolved and stores it unchanged, so a subclass's super call must
   * list the views in exactly this parameter order.
   */
  protected ActivityMainVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCollection, LinearLayout llTitle,
      RecyclerView rcvLeaderboard, RecyclerView rcvPlay, RecyclerView rcvViewTab,
      SmartRefreshLayout refresh, RoundedImageView rivTopImg, ShapeTextView stvLabel,
      TextView stvLabel1, StatusBarView titleBar, TextView tvEp, ShapeTextView tvKeepShow,
      TextView tvPursuit, TextView tvTip, TextView tvVideoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.llTitle = llTitle;
    this.rcvLeaderboard = rcvLeaderboard;
    this.rcvPlay = rcvPlay;
    this.rcvViewTab = rcvViewTab;
    this.refresh = refresh;
    this.rivTopImg = rivTopImg;
    this.stvLabel = stvLabel;
    this.stvLabel1 = stvLabel1;
    this.titleBar = titleBar;
    this.tvEp = tvEp;
    this.tvKeepShow = tvKeepShow;
    this.tvPursuit = tvPursuit;
    this.tvTip = tvTip;
    this.tvVideoName = tvVideoName;
  }

  /**
   * Left abstract so an implementation can mark its state dirty and request a rebind when it
   * stores the bean; null is accepted.
   */
  public abstract void setBean(@Nullable VideoDetailTopBean Bean);

  @Nullable
  public VideoDetailTopBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMainVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityMainVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_main_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityMainVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_main_video_details, null, false, component);
  }

  public static ActivityMainVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainVideoDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is built, so the view must come from
    // activity_main_video_details.
    return (ActivityMainVideoDetailsBinding)bind(component, view, R.layout.activity_main_video_details);
  }
}

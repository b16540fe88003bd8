/*
 * Gives the home screen typed, final references to 33 views of the frag_home layout, among them
 * two Banner carousels, three RecyclerView lists, a SmartRefreshLayout, a NestedScrollView and
 * several labels. Instances come from inflate, which creates the tree, or from bind, which wraps a
 * tree already inflated. The data binding library builds the concrete subclass and passes each
 * view, found by id, to the constructor. The references are set once, and this class itself
 * changes no view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.widges.CustomDrawableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragHomeBinding extends ViewDataBinding {
  /**
   * Neither Banner receives an adapter or data from the binding; supplying them is left to the
   * holder.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerPromotiona;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivNotify2;

  /**
   * Search, voice and notify controls come in numbered pairs (ivSearch1/2, ivVoice1/2,
   * ivNotify/ivNotify2, rlNotify/rlNotify2), so the layout holds two of each as separate views.
   */
  @NonNull
  public final ImageView ivSearch1;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final ImageView ivVoice1;

  @NonNull
  public final ImageView ivVoice2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RecyclerView rcvViewHot;

  @NonNull
  public final RecyclerView rcvViewMost;

  @NonNull
  public final RecyclerView rcvViewSoon;

  /**
   * No refresh or load listener is attached here, so pulling does nothing until the holder sets
   * one.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final LinearLayout rlHotContainer;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlNotify2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopBanner;

  @NonNull
  public final ShapeRelativeLayout srlVideoBottom;

  @NonNull
  public final ShapeTextView stvContinuePlay;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvCurNum;

  /**
   * tvHot, tvUpNew and tvUpRecommend are typed as CustomDrawableTextView, so their layout elements
   * must be that class or a subclass, or the cast fails when the binding is built.
   */
  @NonNull
  public final CustomDrawableTextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final TextView tvSystemNum1;

  @NonNull
  public final CustomDrawableTextView tvUpNew;

  @NonNull
  public final CustomDrawableTextView tvUpRecommend;

  /**
   * Parameters follow the field names sorted as text, so titleBar comes before tvCurNum and
   * tvSystemNum before tvSystemNum1. A subclass must pass views in this order, and adding or
   * renaming a layout id changes this signature.
   */
  protected FragHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Banner bannerPromotiona, ImageView ivClose, ImageView ivNotify,
      ImageView ivNotify2, ImageView ivSearch1, ImageView ivSearch2, ImageView ivVoice1,
      ImageView ivVoice2, LinearLayout llBottom, LinearLayout llTopSearch,
      NestedScrollView nsvView, RecyclerView rcvViewHot, RecyclerView rcvViewMost,
      RecyclerView rcvViewSoon, SmartRefreshLayout refresh, RoundedImageView rivImg,
      LinearLayout rlHotContainer, RelativeLayout rlNotify, RelativeLayout rlNotify2,
      RelativeLayout rlTop, RelativeLayout rlTopBanner, ShapeRelativeLayout srlVideoBottom,
      ShapeTextView stvContinuePlay, StatusBarView titleBar, TextView tvCurNum, CustomDrawableTextView tvHot,
      TextView tvName, TextView tvShowContent, TextView tvSystemNum, TextView tvSystemNum1,
      CustomDrawableTextView tvUpNew, CustomDrawableTextView tvUpRecommend) {
    // The base uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerPromotiona = bannerPromotiona;
    this.ivClose = ivClose;
    this.ivNotify = ivNotify;
    this.ivNotify2 = ivNotify2;
    this.ivSearch1 = ivSearch1;
    this.ivSearch2 = ivSearch2;
    this.ivVoice1 = ivVoice1;
    this.ivVoice2 = ivVoice2;
    this.llBottom = llBottom;
    this.llTopSearch = llTopSearch;
    this.nsvView = nsvView;
    this.rcvViewHot = rcvViewHot;
    this.rcvViewMost = rcvViewMost;
    this.rcvViewSoon = rcvViewSoon;
    this.refresh = refresh;
    this.rivImg = rivImg;
    this.rlHotContainer = rlHotContainer;
    this.rlNotify = rlNotify;
    this.rlNotify2 = rlNotify2;
    this.rlTop = rlTop;
    this.rlTopBanner = rlTopBanner;
    this.srlVideoBottom = srlVideoBottom;
    this.stvContinuePlay = stvContinuePlay;
    this.titleBar = titleBar;
    this.tvCurNum = tvCurNum;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvShowContent = tvShowContent;
    this.tvSystemNum = tvSystemNum;
    this.tvSystemNum1 = tvSystemNum1;
    this.tvUpNew = tvUpNew;
    this.tvUpRecommend = tvUpRecommend;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the binding's getRoot() is still
    // the layout's own root element.
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved and the tree stays
    // detached until the caller adds getRoot().
    return ViewDataBinding.<FragHomeBinding>inflateInternal(inflater, R.layout.frag_home, null, false, component);
  }

  public static FragHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated frag_home layout; the cast relies on the library
    // picking the binding class by this layout id.
    return (FragHomeBinding)bind(component, view, R.layout.frag_home);
  }
}

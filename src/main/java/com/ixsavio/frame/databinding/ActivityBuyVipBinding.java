/*
 * Abstract data-binding class that exposes 17 views of R.layout.activity_buy_vip as typed public
 * fields, each filled once by the constructor. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout ID. Those without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). ActivityBuyVipBindingImpl finds the views in
 * the inflated tree and passes them here in constructor parameter order.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePlanLabel;

  @NonNull
  public final ImageView ivVipTopBg;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final ConstraintLayout myVipCard;

  @NonNull
  public final TextView myVipLabel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout srlView;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvPay;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ShapeTextView tvVipDiscount;

  @NonNull
  public final TextView tvVipRecord;

  @NonNull
  public final RecyclerView vipList;

  /**
   * Typed as FrameLayout, so only FrameLayout methods are available on it.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * Parameter order is fixed because ActivityBuyVipBindingImpl passes its array slots by position.
   * Reordering parameters here without matching the casts there would put views in the wrong
   * fields or fail the casts.
   */
  protected ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePlanLabel, ImageView ivVipTopBg, LinearLayout middleView,
      ConstraintLayout myVipCard, TextView myVipLabel, NestedScrollView nestedScrollView,
      LinearLayout srlView, ToolBarView tbvTitleBar, TextView tvContent, TextView tvName,
      View tvPay, TextView tvPayMethod, TextView tvRule, ShapeTextView tvVipDiscount,
      TextView tvVipRecord, RecyclerView vipList, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePlanLabel = changePlanLabel;
    this.ivVipTopBg = ivVipTopBg;
    this.middleView = middleView;
    this.myVipCard = myVipCard;
    this.myVipLabel = myVipLabel;
    this.nestedScrollView = nestedScrollView;
    this.srlView = srlView;
    this.tbvTitleBar = tbvTitleBar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayMethod = tvPayMethod;
    this.tvRule = tvRule;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipRecord = tvVipRecord;
    this.vipList = vipList;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root and, per LayoutInflater, makes
    // root's layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree without a parent; the caller attaches
    // it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, R.layout.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast is
    // needed because the base bind returns ViewDataBinding.
    return (ActivityBuyVipBinding)bind(component, view, R.layout.activity_buy_vip);
  }
}

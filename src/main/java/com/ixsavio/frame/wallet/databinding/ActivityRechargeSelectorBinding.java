/*
 * Exposes the recharge-selection screen's views as typed final fields: a buy button, a recycler
 * list, an agreement row with its icon and text, and three info texts. It also provides the ways
 * to inflate or attach a binding for R.layout.activity_recharge_selector. Every inflate overload
 * ends in inflateInternal and every bind overload in ViewDataBinding.bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). The constructor's parameters follow alphabetical field
 * order.
 */
package com.ixsavio.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.wallet.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityRechargeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final CustomRecyclerView crv;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheerNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass views in exactly this order. Five of the arguments are TextViews, from
   * buy through tvTime, so a misordered call still compiles but points fields at the wrong text.
   * Each view is stored once in a final field.
   */
  protected ActivityRechargeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buy, CustomRecyclerView crv, ImageView ivAgree, LinearLayout llAgree, TextView tvAgree, TextView tvCheerNum, TextView tvDetail, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.crv = crv;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.tvAgree = tvAgree;
    this.tvCheerNum = tvCheerNum;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeSelectorBinding>inflateInternal(inflater, R.layout.activity_recharge_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityRechargeSelectorBinding>inflateInternal(inflater, R.layout.activity_recharge_selector, null, false, component);
  }

  public static ActivityRechargeSelectorBinding bind(@NonNull View view) {
    // Uses the default component, so any component-specific binding adapters come from that
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_recharge_selector for the lookup to produce this type
    // and for the cast to hold.
    return (ActivityRechargeSelectorBinding)bind(component, view, R.layout.activity_recharge_selector);
  }
}

/*
 * Typed handle for the activity_platfromsaleorder layout, exposing its RecyclerView rvTabs and
 * ViewPager vpContent as final fields. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, substituting the default
 * component from DataBindingUtil when the caller passes none; a concrete subclass fills the fields
 * through the protected constructor.
 */
package com.ixsavio.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.base.R;

public abstract class ActivityPlatfromsaleorderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  /**
   * _localFieldCount is passed through unchanged; views are stored as given, without null checks.
   */
  protected ActivityPlatfromsaleorderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTabs, androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabs = rvTabs;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only to size its layout params.
    return ViewDataBinding.<ActivityPlatfromsaleorderBinding>inflateInternal(inflater, R.layout.activity_platfromsaleorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the tree is returned unattached, without parent layout params.
    return ViewDataBinding.<ActivityPlatfromsaleorderBinding>inflateInternal(inflater, R.layout.activity_platfromsaleorder, null, false, component);
  }

  public static ActivityPlatfromsaleorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlatfromsaleorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_platfromsaleorder.
    return (ActivityPlatfromsaleorderBinding)bind(component, view, R.layout.activity_platfromsaleorder);
  }
}

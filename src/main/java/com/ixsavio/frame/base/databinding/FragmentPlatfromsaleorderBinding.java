/*
 * Typed handle for fragment_platfromsaleorder, whose only exposed view is the RecyclerView rvList.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * id, using the default component from DataBindingUtil when the caller passes none, and a subclass
 * supplies rvList through the protected constructor.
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

public abstract class FragmentPlatfromsaleorderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * rvList is stored as given; _localFieldCount passes to the base class unchanged.
   */
  protected FragmentPlatfromsaleorderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentPlatfromsaleorderBinding>inflateInternal(inflater, R.layout.fragment_platfromsaleorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatfromsaleorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the tree is returned without a parent.
    return ViewDataBinding.<FragmentPlatfromsaleorderBinding>inflateInternal(inflater, R.layout.fragment_platfromsaleorder, null, false, component);
  }

  public static FragmentPlatfromsaleorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlatfromsaleorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_platfromsaleorder.
    return (FragmentPlatfromsaleorderBinding)bind(component, view, R.layout.fragment_platfromsaleorder);
  }
}

/*
 * Typed handle for dialog_speed_wheel_view, exposing tvCancel, tvSure, tvTitle and a WheelView
 * wheel as final fields. Every inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id, using the default component from DataBindingUtil when none is
 * passed, and a subclass fills the fields through the protected constructor.
 */
package com.ixsavio.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixsavio.frame.base.R;

public abstract class DialogSpeedWheelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheel;

  /**
   * Parameters come in field-name order; views are stored as given, with no null checks.
   */
  protected DialogSpeedWheelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSure, TextView tvTitle, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheel = wheel;
  }

  @NonNull
  public static DialogSpeedWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogSpeedWheelViewBinding>inflateInternal(inflater, R.layout.dialog_speed_wheel_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach give a standalone tree.
    return ViewDataBinding.<DialogSpeedWheelViewBinding>inflateInternal(inflater, R.layout.dialog_speed_wheel_view, null, false, component);
  }

  public static DialogSpeedWheelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedWheelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_speed_wheel_view.
    return (DialogSpeedWheelViewBinding)bind(component, view, R.layout.dialog_speed_wheel_view);
  }
}

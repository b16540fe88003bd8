/*
 * Exposes the six views of the private-setting layout as final fields, filled once by the subclass
 * constructor, and offers static factories that build the binding. The inflate and bind forms that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.activity_private_setting, so every path is
 * tied to that one layout.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;

public abstract class ActivityPrivateSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckPush;

  @NonNull
  public final ImageView ivLotteryState;

  @NonNull
  public final ImageView ivNoticeState;

  @NonNull
  public final RelativeLayout rlCheckPush;

  @NonNull
  public final RelativeLayout rlLuckDraw;

  @NonNull
  public final RelativeLayout rlMessage;

  protected ActivityPrivateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckPush, ImageView ivLotteryState, ImageView ivNoticeState, RelativeLayout rlCheckPush, RelativeLayout rlLuckDraw, RelativeLayout rlMessage) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckPush = ivCheckPush;
    this.ivLotteryState = ivLotteryState;
    this.ivNoticeState = ivNoticeState;
    this.rlCheckPush = rlCheckPush;
    this.rlLuckDraw = rlLuckDraw;
    this.rlMessage = rlMessage;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view; otherwise a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityPrivateSettingBinding>inflateInternal(inflater, R.layout.activity_private_setting, null, false, component);
  }

  public static ActivityPrivateSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_private_setting, since the layout id
    // passed here selects how its views are looked up.
    return (ActivityPrivateSettingBinding)bind(component, view, R.layout.activity_private_setting);
  }
}

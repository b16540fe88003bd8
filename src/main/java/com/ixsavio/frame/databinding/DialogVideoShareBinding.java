/*
 * Declares typed view fields for the dialog_video_share layout, plus static ways to obtain them.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated variants, which do the work.
 * The three fields are filled by the DialogVideoShareBindingImpl constructor.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogVideoShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSetting;

  /**
   * The views arrive already found and cast. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DialogVideoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCopy,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, nothing can be attached and the parent's layout params are not applied to
    // the inflated root.
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the view themselves.
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, null, false, component);
  }

  public static DialogVideoShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_video_share.
    return (DialogVideoShareBinding)bind(component, view, R.layout.dialog_video_share);
  }
}

/*
 * Binds the dialog_stop_screen layout to three typed fields: a close icon, a background image and
 * a centre LinearLayout. Callers either inflate a new tree through one of four inflate overloads
 * or attach to an existing tree through bind. The overloads that omit the component supply
 * DataBindingUtil's default.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogStopScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0 here.
   */
  protected DialogStopScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivShowBg,
      LinearLayout llCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
  }

  @NonNull
  public static DialogStopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding, not the view; the inflated root is available from the binding's
    // getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStopScreenBinding>inflateInternal(inflater, R.layout.dialog_stop_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root, for
    // instance as a dialog's content view.
    return ViewDataBinding.<DialogStopScreenBinding>inflateInternal(inflater, R.layout.dialog_stop_screen, null, false, component);
  }

  public static DialogStopScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStopScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing dialog_stop_screen tree; the cast expects the library to return this
    // layout's binding.
    return (DialogStopScreenBinding)bind(component, view, R.layout.dialog_stop_screen);
  }
}

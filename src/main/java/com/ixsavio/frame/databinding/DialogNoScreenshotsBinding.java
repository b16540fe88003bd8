/*
 * Holds the close button of the no-screenshots dialog layout and creates the binding for that
 * layout. Each inflate overload without a component passes DataBindingUtil's default component to
 * the deprecated overload with the same inflater and root arguments, which inflates
 * R.layout.dialog_no_screenshots. bind works the same way for a view that already exists.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogNoScreenshotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observed fields; the close button arrives already found, so
   * the constructor only keeps it.
   */
  protected DialogNoScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogNoScreenshotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoScreenshotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoScreenshotsBinding>inflateInternal(inflater, R.layout.dialog_no_screenshots, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoScreenshotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<DialogNoScreenshotsBinding>inflateInternal(inflater, R.layout.dialog_no_screenshots, null, false, component);
  }

  public static DialogNoScreenshotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoScreenshotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoScreenshotsBinding)bind(component, view, R.layout.dialog_no_screenshots);
  }
}

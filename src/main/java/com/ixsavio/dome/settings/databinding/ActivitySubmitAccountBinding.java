/*
 * Binding base for the submit-account layout. It exposes no views as fields, only the root that
 * the parent class holds. Its static inflate and bind factories forward the default-component
 * forms to the deprecated ones, which inflate or bind R.layout.activity_submit_account.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;

public abstract class ActivitySubmitAccountBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no fields to set, the subclass passes 0 as the local
   * field count.
   */
  protected ActivitySubmitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view; otherwise a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivitySubmitAccountBinding>inflateInternal(inflater, R.layout.activity_submit_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAccountBinding>inflateInternal(inflater, R.layout.activity_submit_account, null, false, component);
  }

  public static ActivitySubmitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_submit_account layout.
    return (ActivitySubmitAccountBinding)bind(component, view, R.layout.activity_submit_account);
  }
}

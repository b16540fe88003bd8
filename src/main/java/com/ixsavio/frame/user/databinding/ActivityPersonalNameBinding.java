/*
 * Declares typed handles for the name-editing layout's edit field, toolbar and counter text, plus
 * the entry points that create or attach a binding for R.layout.activity_personal_name. Every
 * inflate overload ends in inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityPersonalNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvShowNum;

  /**
   * A subclass passes views it has already looked up. Each view is stored once in a final field,
   * so a binding always refers to the views it was built with.
   */
  protected ActivityPersonalNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ToolBarView tbvBar, TextView tvShowNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tbvBar = tbvBar;
    this.tvShowNum = tvShowNum;
  }

  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is only used to build
    // the new views' layout parameters.
    return ViewDataBinding.<ActivityPersonalNameBinding>inflateInternal(inflater, R.layout.activity_personal_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityPersonalNameBinding>inflateInternal(inflater, R.layout.activity_personal_name, null, false, component);
  }

  public static ActivityPersonalNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_personal_name layout for the lookup to produce this
    // binding type and for the cast to succeed.
    return (ActivityPersonalNameBinding)bind(component, view, R.layout.activity_personal_name);
  }
}

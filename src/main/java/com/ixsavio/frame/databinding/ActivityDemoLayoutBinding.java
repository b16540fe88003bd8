/*
 * Binds the activity_demo_layout layout and exposes a Button (butGet) and a SearchEditText
 * (edDemo). Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_demo_layout. The bind overloads wrap an existing view tree instead of creating
 * one. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.edittext.SearchEditText;

public abstract class ActivityDemoLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and marked non-null; taken from slot 1 of the subclass's mapped
   * views.
   */
  @NonNull
  public final Button butGet;

  /**
   * Taken from slot 2 of the mapped views and, like butGet, never reassigned.
   */
  @NonNull
  public final SearchEditText edDemo;

  /**
   * Subclasses pass 0 for the local field count because nothing in this layout is observed.
   */
  protected ActivityDemoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butGet, SearchEditText edDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butGet = butGet;
    this.edDemo = edDemo;
  }

  /**
   * attachToRoot decides whether root gains the inflated tree or only lends its layout parameters.
   */
  @NonNull
  public static ActivityDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoLayoutBinding>inflateInternal(inflater, R.layout.activity_demo_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityDemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoLayoutBinding>inflateInternal(inflater, R.layout.activity_demo_layout, null, false, component);
  }

  /**
   * Wraps an already inflated demo layout using the default component and creates no new views.
   */
  public static ActivityDemoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDemoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the base class resolves for this layout id.
    return (ActivityDemoLayoutBinding)bind(component, view, R.layout.activity_demo_layout);
  }
}

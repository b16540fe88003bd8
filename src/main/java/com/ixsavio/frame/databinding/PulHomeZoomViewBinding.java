/*
 * Binds the pul_home_zoom_view layout, which exposes no child views as fields. The class only
 * provides inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, and those call
 * ViewDataBinding with R.layout.pul_home_zoom_view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class PulHomeZoomViewBinding extends ViewDataBinding {
  /**
   * There are no view parameters, so a subclass passes only the component, root and local field
   * count.
   */
  protected PulHomeZoomViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PulHomeZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulHomeZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<PulHomeZoomViewBinding>inflateInternal(inflater, R.layout.pul_home_zoom_view, root, attachToRoot, component);
  }

  @NonNull
  public static PulHomeZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PulHomeZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached tree.
    return ViewDataBinding.<PulHomeZoomViewBinding>inflateInternal(inflater, R.layout.pul_home_zoom_view, null, false, component);
  }

  public static PulHomeZoomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PulHomeZoomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pul_home_zoom_view layout.
    return (PulHomeZoomViewBinding)bind(component, view, R.layout.pul_home_zoom_view);
  }
}

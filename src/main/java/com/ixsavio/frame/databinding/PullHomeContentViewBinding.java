/*
 * Binds the pull_home_content_view layout without exposing any child views. The class offers
 * inflate and bind factories for R.layout.pull_home_content_view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate to the overloads that accept one.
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

public abstract class PullHomeContentViewBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, since no views are exposed.
   */
  protected PullHomeContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PullHomeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PullHomeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<PullHomeContentViewBinding>inflateInternal(inflater, R.layout.pull_home_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static PullHomeContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PullHomeContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<PullHomeContentViewBinding>inflateInternal(inflater, R.layout.pull_home_content_view, null, false, component);
  }

  public static PullHomeContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PullHomeContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a pull_home_content_view layout.
    return (PullHomeContentViewBinding)bind(component, view, R.layout.pull_home_content_view);
  }
}

/*
 * Declares the frag_video binding with three views: a LoadDataLayout, a ViewPager2 and a
 * SmartRefreshLayout. The static inflate and bind methods are its only constructors for callers.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * component-taking overloads, which call inflateInternal or the base bind with
 * R.layout.frag_video. FragVideoBindingImpl supplies the concrete views.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavio.frame.R;
import com.ixsavio.utils.LoadDataLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragVideoBinding extends ViewDataBinding {
  @NonNull
  public final LoadDataLayout loading;

  @NonNull
  public final ViewPager2 rcv;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters run loading, rcv, refresh. Subclasses must pass views in this order, whatever slots
   * they came from.
   */
  protected FragVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadDataLayout loading,
      ViewPager2 rcv,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rcv = rcv;
    this.refresh = refresh;
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to frag_video, so this overload cannot inflate another layout.
    return ViewDataBinding.<FragVideoBinding>inflateInternal(inflater, R.layout.frag_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<FragVideoBinding>inflateInternal(inflater, R.layout.frag_video, null, false, component);
  }

  public static FragVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view whose layout is frag_video and casts the result to this type.
    return (FragVideoBinding)bind(component, view, R.layout.frag_video);
  }
}

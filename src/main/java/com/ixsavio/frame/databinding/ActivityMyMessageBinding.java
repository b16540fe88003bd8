/*
 * Holds typed references to the three views of the activity_my_message layout and offers static
 * ways to get a binding for it. The inflate overloads build a new view tree from the layout, while
 * the bind overloads wrap a view already inflated from it. Every path ends in ViewDataBinding,
 * which picks the concrete subclass by layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAttentionMessage;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  @NonNull
  public final ToolBarView tbvTitleBar;

  /**
   * Views arrive in alphabetical field order and are assigned by position. A subclass must pass
   * them in exactly this sequence, because both RelativeLayouts share a type and a swap would
   * still compile.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAttentionMessage,
      RelativeLayout rlSystemMessage,
      ToolBarView tbvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAttentionMessage = rlAttentionMessage;
    this.rlSystemMessage = rlSystemMessage;
    this.tbvTitleBar = tbvTitleBar;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}

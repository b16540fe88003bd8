/*
 * Declares typed references to a CustomRecyclerView and a ToolBarView from the activity_vip_record
 * layout, along with the static ways to obtain them. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root view. Variants without
 * a component argument use DataBindingUtil.getDefaultComponent(). The two final fields are set
 * once through the protected constructor.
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
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ToolBarView tbvTitleBar;

  /**
   * The views are stored as given. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, ToolBarView tbvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.tbvTitleBar = tbvTitleBar;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root serves only for layout params and the inflated tree stays
    // detached.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attaching mean the returned root has no parent view.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, null, false, bindingComponent);
  }

  public static ActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_vip_record layout.
    return (ActivityVipRecordBinding)bind(bindingComponent, view, R.layout.activity_vip_record);
  }
}

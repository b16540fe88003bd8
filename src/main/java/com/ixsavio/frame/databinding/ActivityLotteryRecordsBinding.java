/*
 * Typed handle on the activity_lottery_records layout, exposing its recycler list and toolbar as
 * final fields filled once by the constructor. Callers get an instance from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. Each
 * overload without a component argument forwards to its counterpart, passing DataBindingUtil's
 * default component.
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

public abstract class ActivityLotteryRecordsBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ToolBarView tbvBar;

  /**
   * Receives views that a subclass has already resolved; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityLotteryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, ToolBarView tbvBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.tbvBar = tbvBar;
  }

  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityLotteryRecordsBinding>inflateInternal(inflater, R.layout.activity_lottery_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLotteryRecordsBinding>inflateInternal(inflater, R.layout.activity_lottery_records, null, false, component);
  }

  public static ActivityLotteryRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the view must come from
    // activity_lottery_records.
    return (ActivityLotteryRecordsBinding)bind(component, view, R.layout.activity_lottery_records);
  }
}

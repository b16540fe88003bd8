/*
 * Exposes the activity_mine_collection layout as a CustomRecyclerView, a bottom LinearLayout, a
 * ToolBarView and two TextViews. Each is final and is assigned once in the protected constructor.
 * The inflate overloads create the tree and its binding, and the bind overloads wrap an inflated
 * tree. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated versions.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityMineCollectionBinding extends ViewDataBinding {
  /**
   * Comes from slot 2, which is the view with id crv_view.
   */
  @NonNull
  public final CustomRecyclerView crvView;

  /**
   * Comes from slot 3, which is the view with id ll_bottom.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Comes from slot 1, which is the view with id tbv_title_bar.
   */
  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  /**
   * Arguments follow field order, not slot order. The Impl passes slots 2, 3, 1, 4 and 5, so any
   * change must keep both lists aligned.
   */
  protected ActivityMineCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView,
      LinearLayout llBottom,
      ToolBarView tbvTitleBar,
      TextView tvAllSelect,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.llBottom = llBottom;
    this.tbvTitleBar = tbvTitleBar;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMineCollectionBinding>inflateInternal(inflater, R.layout.activity_mine_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ActivityMineCollectionBinding>inflateInternal(inflater, R.layout.activity_mine_collection, null, false, component);
  }

  public static ActivityMineCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_mine_collection.
    return (ActivityMineCollectionBinding)bind(component, view, R.layout.activity_mine_collection);
  }
}

/*
 * Exposes the activity_mine_wallet layout as a ConstraintLayout, a CustomRecyclerView, a
 * ToolBarView and two TextViews. Each is final and is set once in the protected constructor. The
 * inflate overloads build the tree and its binding, and the bind overloads wrap a tree already
 * inflated. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityMineWalletBinding extends ViewDataBinding {
  /**
   * Comes from slot 3, which is the view with id col_top_now.
   */
  @NonNull
  public final ConstraintLayout colTopNow;

  /**
   * Comes from slot 5, which is the view with id crv_view.
   */
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ToolBarView tbvTitleBar;

  /**
   * Comes from slot 2, which is the view with id tv_diamond.
   */
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Arguments are in field order, while the Impl passes slots 3, 5, 1, 2 and 4. Both sequences
   * must change together.
   */
  protected ActivityMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout colTopNow,
      CustomRecyclerView crvView,
      ToolBarView tbvTitleBar,
      TextView tvDiamond,
      TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colTopNow = colTopNow;
    this.crvView = crvView;
    this.tbvTitleBar = tbvTitleBar;
    this.tvDiamond = tvDiamond;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<ActivityMineWalletBinding>inflateInternal(inflater, R.layout.activity_mine_wallet, null, false, component);
  }

  public static ActivityMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_mine_wallet.
    return (ActivityMineWalletBinding)bind(component, view, R.layout.activity_mine_wallet);
  }
}

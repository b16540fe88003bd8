/*
 * Declares typed references to eight views of the activity_wallet_recharge layout and the static
 * ways to obtain them. The eight views are a CustomRecyclerView, three TextViews, a LinearLayout,
 * a plain View, a ToolBarView and a FrameLayout. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass fills every
 * final field once through the protected constructor, in alphabetical parameter order.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final TextView restoreCoin;

  @NonNull
  public final LinearLayout srlView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View stvTopUp;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Typed as FrameLayout, so code using this reference sees only FrameLayout methods.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * The parameters come in the same order as the fields, and each is stored unchanged. A subclass
   * must pass its views in that order.
   */
  protected ActivityWalletRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvView, TextView restoreCoin,
      LinearLayout srlView, View stvTopUp, ToolBarView tbvTitleBar, TextView tvPayMethod,
      TextView tvPayMoney, FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.restoreCoin = restoreCoin;
    this.srlView = srlView;
    this.stvTopUp = stvTopUp;
    this.tbvTitleBar = tbvTitleBar;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMoney = tvPayMoney;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
    // for layout params.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityWalletRechargeBinding>inflateInternal(inflater, R.layout.activity_wallet_recharge, null, false, bindingComponent);
  }

  public static ActivityWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletRechargeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an activity_wallet_recharge layout.
    return (ActivityWalletRechargeBinding)bind(bindingComponent, view, R.layout.activity_wallet_recharge);
  }
}

/*
 * Exposes the wallet screen's recycler list and four text views as typed final fields, and
 * provides the ways to inflate or attach a binding for R.layout.activity_my_wallet. Each inflate
 * overload funnels into inflateInternal and each bind overload into ViewDataBinding.bind. The
 * short forms supply DataBindingUtil.getDefaultComponent(). The constructor takes views in
 * alphabetical field order, which differs from their order in the layout.
 */
package com.ixsavio.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.wallet.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crv;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Callers must pass views in this exact order. All four TextView arguments share a type, so a
   * swap would still compile but wire the wrong view to the wrong field.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView crv, TextView tvBirthday, TextView tvRecharge, TextView tvWallet, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.tvBirthday = tvBirthday;
    this.tvRecharge = tvRecharge;
    this.tvWallet = tvWallet;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_wallet for the lookup to return this type and for
    // the cast to hold.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}

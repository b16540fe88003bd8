/*
 * Binds the item_wallet_recharge layout and exposes its RelativeLayout container, two shape text
 * views and a money text view as final fields. inflate creates the tree from
 * R.layout.item_wallet_recharge, and bind attaches to a root that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that accept one. A concrete subclass passes in the views it finds.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class ItemWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final ShapeTextView stvDiscount;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Parameters follow the order llItem, stvDiscount, stvPay, tvMoney. A subclass must supply its
   * looked-up views in that same order.
   */
  protected ItemWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llItem,
      ShapeTextView stvDiscount,
      ShapeTextView stvPay,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.stvDiscount = stvDiscount;
    this.stvPay = stvPay;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_wallet_recharge under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<ItemWalletRechargeBinding>inflateInternal(inflater, R.layout.item_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<ItemWalletRechargeBinding>inflateInternal(inflater, R.layout.item_wallet_recharge, null, false, component);
  }

  public static ItemWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_wallet_recharge layout.
    return (ItemWalletRechargeBinding)bind(component, view, R.layout.item_wallet_recharge);
  }
}

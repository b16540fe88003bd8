/*
 * Declares the views and the bean slot of the wallet record item layout, plus static helpers that
 * inflate item_mine_wallet or wrap a view that is already inflated. The overloads that take no
 * component forward to the ones that take DataBindingUtil's default component. setBean is left to
 * ItemMineWalletBindingImpl, which stores the bean in mBean and redraws the three text views.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.MineWalletBean;

public abstract class ItemMineWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MineWalletBean mBean;

  protected ItemMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable MineWalletBean bean);

  @Nullable
  public MineWalletBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMineWalletBinding>inflateInternal(inflater, R.layout.item_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached to
    // anything.
    return ViewDataBinding.<ItemMineWalletBinding>inflateInternal(inflater, R.layout.item_mine_wallet, null, false, component);
  }

  public static ItemMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_mine_wallet layout for the lookup to match this class.
    return (ItemMineWalletBinding)bind(component, view, R.layout.item_mine_wallet);
  }
}

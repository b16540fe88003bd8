/*
 * Holds typed references to the five views of the item_unlock_money layout, so callers reach them
 * without looking each one up by id. The static inflate overloads create the layout and its
 * binding in one step. The bind overloads wrap a view tree that already exists. Every overload
 * ends in a ViewDataBinding call keyed on R.layout.item_unlock_money, which picks the concrete
 * subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class ItemUnlockMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ShapeTextView stvDiscount;

  @NonNull
  public final TextView stvPay;

  @NonNull
  public final TextView tvMoney;

  /**
   * Each view reference is stored once in a final field, so a binding keeps the same views for its
   * whole life. The local field count tells ViewDataBinding how many observable fields this
   * binding tracks.
   */
  protected ItemUnlockMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llItem, LinearLayout llMoney, ShapeTextView stvDiscount, TextView stvPay,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.llMoney = llMoney;
    this.stvDiscount = stvDiscount;
    this.stvPay = stvPay;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemUnlockMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view stays
    // detached until the caller adds it. A RecyclerView adapter creating item views needs exactly
    // this.
    return ViewDataBinding.<ItemUnlockMoneyBinding>inflateInternal(inflater, R.layout.item_unlock_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemUnlockMoneyBinding>inflateInternal(inflater, R.layout.item_unlock_money, null, false, component);
  }

  public static ItemUnlockMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_unlock_money layout, because the returned binding is
    // chosen from that layout id and then cast to this type.
    return (ItemUnlockMoneyBinding)bind(component, view, R.layout.item_unlock_money);
  }
}

/*
 * Holds typed references to the eight views of the item_unlock_vip layout. The inflate overloads
 * build the layout together with its binding. The bind overloads attach a binding to an already
 * inflated tree. All of them route through ViewDataBinding with R.layout.item_unlock_vip, which
 * selects the concrete subclass. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(), so the two-argument and four-argument forms behave the
 * same when given that default.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class ItemUnlockVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final ShapeTextView selectedBorder;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final ShapeTextView tvTipTag2;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Assigns each view to a final field once. The subclass supplies them in this parameter order
   * from its bindings array, so reordering the parameters means reordering the casts there too.
   * The local field count sets how many observable fields ViewDataBinding tracks for this binding.
   */
  protected ItemUnlockVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ConstraintLayout rlItem, ShapeTextView selectedBorder, TextView tvDay,
      TextView tvDiscountMoney, ShapeTextView tvTipTag2, TextView tvVipMoney, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.rlItem = rlItem;
    this.selectedBorder = selectedBorder;
    this.tvDay = tvDay;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvTipTag2 = tvTipTag2;
    this.tvVipMoney = tvVipMoney;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for layout parameters and the caller
    // attaches the returned root itself.
    return ViewDataBinding.<ItemUnlockVipBinding>inflateInternal(inflater, R.layout.item_unlock_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemUnlockVipBinding>inflateInternal(inflater, R.layout.item_unlock_vip, null, false, component);
  }

  public static ItemUnlockVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_unlock_vip, because the binding returned for that
    // layout id is cast to this type.
    return (ItemUnlockVipBinding)bind(component, view, R.layout.item_unlock_vip);
  }
}

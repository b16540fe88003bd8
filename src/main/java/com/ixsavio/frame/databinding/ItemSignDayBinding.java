/*
 * Declares the views and the bean slot of one sign-in day cell, plus static helpers that inflate
 * item_sign_day or wrap a view that is already inflated. The overloads without a component forward
 * to the ones that take DataBindingUtil's default component. ItemSignDayBindingImpl implements
 * setBean and keeps mBean, tvMoney and a day label in step with the bean.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.bonus.bean.SignDayBean;

public abstract class ItemSignDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoney;

  /**
   * llItemBg and ivMoney are only held as references here; the bean does not drive them.
   */
  @NonNull
  public final LinearLayout llItemBg;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected SignDayBean mBean;

  protected ItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoney, LinearLayout llItemBg, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoney = ivMoney;
    this.llItemBg = llItemBg;
    this.tvMoney = tvMoney;
  }

  public abstract void setBean(@Nullable SignDayBean bean);

  @Nullable
  public SignDayBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated cell is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSignDayBinding>inflateInternal(inflater, R.layout.item_sign_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell is created detached and without parent layout parameters.
    return ViewDataBinding.<ItemSignDayBinding>inflateInternal(inflater, R.layout.item_sign_day, null, false, component);
  }

  public static ItemSignDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sign_day layout.
    return (ItemSignDayBinding)bind(component, view, R.layout.item_sign_day);
  }
}

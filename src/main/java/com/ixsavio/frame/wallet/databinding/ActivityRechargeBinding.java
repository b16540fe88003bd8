/*
 * Exposes the recharge screen's list, pay-method radio group, its two buttons and the action text
 * as typed final fields, and provides the ways to inflate or attach a binding for
 * R.layout.activity_recharge. Inflate overloads funnel into inflateInternal and bind overloads
 * into ViewDataBinding.bind. The short forms use DataBindingUtil.getDefaultComponent().
 * Constructor parameters follow alphabetical field order, not layout order.
 */
package com.ixsavio.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.frame.wallet.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWxChat;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Views must be passed in this order. The two RadioButton arguments share a type, so swapping
   * rbAli and rbWxChat would compile but connect each field to the other button.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbAli, RadioButton rbWxChat, RadioGroup rgPay, RecyclerView rlvList, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAli = rbAli;
    this.rbWxChat = rbWxChat;
    this.rgPay = rgPay;
    this.rlvList = rlvList;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent; the caller must attach it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_recharge, or the lookup will not yield this binding
    // type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}

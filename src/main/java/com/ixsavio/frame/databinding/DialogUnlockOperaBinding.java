/*
 * Gives typed, final access to fifteen views of the dialog_unlock_opera layout. These are image
 * and text views, a NestedScrollView and a RecyclerView, and ShapeTextView and ShapeLinearLayout
 * widgets from the com.allen.library.shape package. Inflate builds the tree and the binding
 * together, bind wraps an existing tree, and each overload without a component forwards to a
 * deprecated overload with DataBindingUtil's default component. The fields are public, so callers
 * set text, listeners and adapters directly; the binding itself writes nothing to them.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class DialogUnlockOperaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvView;

  /**
   * The binding assigns no adapter; any adapter must be supplied by the caller through this field.
   */
  @NonNull
  public final RecyclerView rcvMoneyView;

  /**
   * The shape widgets are stored with their own types, so their shape-specific methods can be
   * called without a cast.
   */
  @NonNull
  public final ShapeTextView stvGoogleRecharge;

  @NonNull
  public final ShapeTextView stvRecharge;

  @NonNull
  public final ShapeTextView stvRechargeWholeGather;

  @NonNull
  public final ShapeTextView stvWatchVideo;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShowMoney;

  @NonNull
  public final TextView tvShowWholeMoneyAndDiscountMoney;

  @NonNull
  public final TextView tvSubscribeToUnlock;

  @NonNull
  public final TextView tvUnderlinedPrice;

  @NonNull
  public final TextView unlockWholeSaveTip;

  @NonNull
  public final ShapeLinearLayout vipButton;

  /**
   * The parameter order is the alphabetical field order, which the subclass must follow when
   * casting its mapped slots; swapping two views of the same type would compile yet bind the wrong
   * widget.
   */
  protected DialogUnlockOperaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      NestedScrollView nsvView,
      RecyclerView rcvMoneyView,
      ShapeTextView stvGoogleRecharge,
      ShapeTextView stvRecharge,
      ShapeTextView stvRechargeWholeGather,
      ShapeTextView stvWatchVideo,
      TextView tvAllMoney,
      TextView tvRule,
      TextView tvShowMoney,
      TextView tvShowWholeMoneyAndDiscountMoney,
      TextView tvSubscribeToUnlock,
      TextView tvUnderlinedPrice,
      TextView unlockWholeSaveTip,
      ShapeLinearLayout vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.nsvView = nsvView;
    this.rcvMoneyView = rcvMoneyView;
    this.stvGoogleRecharge = stvGoogleRecharge;
    this.stvRecharge = stvRecharge;
    this.stvRechargeWholeGather = stvRechargeWholeGather;
    this.stvWatchVideo = stvWatchVideo;
    this.tvAllMoney = tvAllMoney;
    this.tvRule = tvRule;
    this.tvShowMoney = tvShowMoney;
    this.tvShowWholeMoneyAndDiscountMoney = tvShowWholeMoneyAndDiscountMoney;
    this.tvSubscribeToUnlock = tvSubscribeToUnlock;
    this.tvUnderlinedPrice = tvUnderlinedPrice;
    this.unlockWholeSaveTip = unlockWholeSaveTip;
    this.vipButton = vipButton;
  }

  @NonNull
  public static DialogUnlockOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; either way, the returned binding's
    // getRoot() gives the inflated top view.
    return ViewDataBinding.<DialogUnlockOperaBinding>inflateInternal(inflater, R.layout.dialog_unlock_opera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent and the attach flag are fixed to null and false, so the result is a detached tree
    // ready for a dialog or another container.
    return ViewDataBinding.<DialogUnlockOperaBinding>inflateInternal(inflater, R.layout.dialog_unlock_opera, null, false, component);
  }

  public static DialogUnlockOperaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockOperaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the library looks up the binding by the given layout id
    // before the cast.
    return (DialogUnlockOperaBinding)bind(component, view, R.layout.dialog_unlock_opera);
  }
}

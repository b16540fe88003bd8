/*
 * Gives typed access to the views of R.layout.dialog_discount_vip. These include a LinearLayout
 * named countdown and four ShapeTextView fields, stvDay through stvSecond. The static inflate and
 * bind overloads all reach ViewDataBinding, which builds the concrete subclass and calls the
 * protected constructor with the views it located. Nothing here writes to those views, so any text
 * or listener on them is set by the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class DialogDiscountVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countdown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final ShapeTextView stvDay;

  @NonNull
  public final ShapeTextView stvHour;

  @NonNull
  public final ShapeTextView stvMinute;

  @NonNull
  public final ShapeTextView stvSecond;

  @NonNull
  public final TextView tvNoSubscribe;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the subclass must pass
   * each view in the matching position. Swapping two ShapeTextView arguments would still compile
   * but would attach the wrong views to stvDay and stvHour.
   */
  protected DialogDiscountVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countdown,
      ImageView ivClose,
      ImageView ivImg,
      ImageView ivShowBg,
      LinearLayout llCenter,
      ShapeTextView stvDay,
      ShapeTextView stvHour,
      ShapeTextView stvMinute,
      ShapeTextView stvSecond,
      TextView tvNoSubscribe,
      TextView tvSubscribe,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.stvDay = stvDay;
    this.stvHour = stvHour;
    this.stvMinute = stvMinute;
    this.stvSecond = stvSecond;
    this.tvNoSubscribe = tvNoSubscribe;
    this.tvSubscribe = tvSubscribe;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogDiscountVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then goes through the deprecated overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscountVipBinding>inflateInternal(inflater, R.layout.dialog_discount_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscountVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscountVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller places the
    // view.
    return ViewDataBinding.<DialogDiscountVipBinding>inflateInternal(inflater, R.layout.dialog_discount_vip, null, false, component);
  }

  public static DialogDiscountVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscountVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id and view to this type.
    return (DialogDiscountVipBinding)bind(component, view, R.layout.dialog_discount_vip);
  }
}

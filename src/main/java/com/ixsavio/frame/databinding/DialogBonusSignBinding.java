/*
 * Exposes the five views of dialog_bonus_sign (two ImageViews, a LinearLayout and two TextViews)
 * plus the static inflate and bind factories for that layout. Every factory reaches
 * ViewDataBinding with R.layout.dialog_bonus_sign, which selects the concrete subclass. Overloads
 * that take no component use DataBindingUtil's default.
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

import com.ixsavio.frame.R;

public abstract class DialogBonusSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Parameters follow alphabetical order. tvLogin and tvTopTip are both TextViews, and ivClose and
   * ivShowBg are both ImageViews, so swapping either pair would compile but bind the wrong view.
   */
  protected DialogBonusSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivShowBg,
      LinearLayout llCenter,
      TextView tvLogin,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.tvLogin = tvLogin;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogBonusSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root; the returned binding still exposes
   * the layout's own root view.
   */
  @NonNull
  @Deprecated
  public static DialogBonusSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBonusSignBinding>inflateInternal(inflater, R.layout.dialog_bonus_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBonusSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBonusSignBinding>inflateInternal(inflater, R.layout.dialog_bonus_sign, null, false, component);
  }

  public static DialogBonusSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBonusSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout and casts the result.
    return (DialogBonusSignBinding)bind(component, view, R.layout.dialog_bonus_sign);
  }
}

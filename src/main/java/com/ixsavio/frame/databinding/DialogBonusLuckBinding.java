/*
 * Exposes the five views of dialog_bonus_luck (three ImageViews, a LinearLayout and a TextView)
 * and the static inflate and bind factories for that layout. Inflating creates a new tree, while
 * binding wraps one already inflated. Both reach ViewDataBinding, which picks the concrete class
 * by layout id and uses DataBindingUtil's default component unless one is given.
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

public abstract class DialogBonusLuckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBonusBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvTopTip;

  /**
   * ivBonusBg, ivClose and ivShowBg share the ImageView type. A subclass must keep this exact
   * alphabetical order, or the wrong image would land in each field.
   */
  protected DialogBonusLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBonusBg,
      ImageView ivClose,
      ImageView ivShowBg,
      LinearLayout llCenter,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBonusBg = ivBonusBg;
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogBonusLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBonusLuckBinding>inflateInternal(inflater, R.layout.dialog_bonus_luck, root, attachToRoot, component);
  }

  /**
   * This detached form uses no parent, so the root gets no parent-derived layout params until it
   * is added somewhere.
   */
  @NonNull
  public static DialogBonusLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBonusLuckBinding>inflateInternal(inflater, R.layout.dialog_bonus_luck, null, false, component);
  }

  public static DialogBonusLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBonusLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for dialog_bonus_luck and casts the result to this type.
    return (DialogBonusLuckBinding)bind(component, view, R.layout.dialog_bonus_luck);
  }
}

/*
 * Typed handle for the dialog_bonus_rule layout, exposing ivClose, llCenter, tvRule, tvTopTip and
 * webView as final view fields, with llCenter and webView both LinearLayouts. Every static inflate
 * or bind overload funnels into ViewDataBinding.inflateInternal or bind with this layout's id,
 * using the default component from DataBindingUtil when none is given; a subclass supplies the
 * views.
 */
package com.ixsavio.frame.base.databinding;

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

import com.ixsavio.frame.base.R;

public abstract class DialogBonusRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final LinearLayout webView;

  /**
   * Parameters arrive in alphabetical field order; each view is stored without null checks.
   */
  protected DialogBonusRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llCenter, TextView tvRule, TextView tvTopTip, LinearLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCenter = llCenter;
    this.tvRule = tvRule;
    this.tvTopTip = tvTopTip;
    this.webView = webView;
  }

  @NonNull
  public static DialogBonusRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog tree to root; false only borrows layout params from root.
    return ViewDataBinding.<DialogBonusRuleBinding>inflateInternal(inflater, R.layout.dialog_bonus_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBonusRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBonusRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, no attach: the tree comes back standalone.
    return ViewDataBinding.<DialogBonusRuleBinding>inflateInternal(inflater, R.layout.dialog_bonus_rule, null, false, component);
  }

  public static DialogBonusRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBonusRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_bonus_rule.
    return (DialogBonusRuleBinding)bind(component, view, R.layout.dialog_bonus_rule);
  }
}

/*
 * Gives typed, final handles to the seven views of the dialog_recommend_vip layout, so callers
 * need no findViewById lookups. The static inflate methods build the view tree and its binding in
 * one step, and bind wraps a tree that already exists. Each overload without a component forwards
 * to its deprecated twin with DataBindingUtil's default component, and the concrete subclass in
 * the same package fills the fields.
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

public abstract class DialogRecommendVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvNoSubscribe;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTopTip;

  /**
   * The fields are final, so each view reference is fixed when the binding is built and cannot be
   * swapped later; the subclass supplies the views in this parameter order.
   */
  protected DialogRecommendVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivImg,
      ImageView ivShowBg,
      LinearLayout llCenter,
      TextView tvNoSubscribe,
      TextView tvSubscribe,
      TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.tvNoSubscribe = tvNoSubscribe;
    this.tvSubscribe = tvSubscribe;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogRecommendVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters, and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<DialogRecommendVipBinding>inflateInternal(inflater, R.layout.dialog_recommend_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DialogRecommendVipBinding>inflateInternal(inflater, R.layout.dialog_recommend_vip, null, false, component);
  }

  public static DialogRecommendVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated dialog_recommend_vip tree; the cast
    // relies on the library returning this layout's binding for that id.
    return (DialogRecommendVipBinding)bind(component, view, R.layout.dialog_recommend_vip);
  }
}

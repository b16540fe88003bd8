/*
 * Gives typed access to the eight views of the dialog_home_sign layout: three images, a centre
 * LinearLayout, a RecyclerView, a CheckView and two text views. Callers inflate the layout through
 * a static inflate overload or attach to an existing view with bind, and then use the public final
 * fields, which are filled once in the constructor. The overloads without a component argument
 * pass the library's default component on to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.CheckView;
import com.ixsavio.frame.R;

public abstract class DialogHomeSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final CheckView switchBt;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Arguments are stored by position, so a subclass must supply the views in this exact order.
   */
  protected DialogHomeSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShowBg, ImageView ivTop, LinearLayout llCenter,
      RecyclerView rcvView, CheckView switchBt, TextView tvSign, TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.rcvView = rcvView;
    this.switchBt = switchBt;
    this.tvSign = tvSign;
    this.tvTopTip = tvTopTip;
  }

  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeSignBinding>inflateInternal(inflater, R.layout.dialog_home_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeSignBinding>inflateInternal(inflater, R.layout.dialog_home_sign, null, false, component);
  }

  public static DialogHomeSignBinding bind(@NonNull View view) {
    // Use this to wrap a view that already shows this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast to
    // this class.
    return (DialogHomeSignBinding)bind(component, view, R.layout.dialog_home_sign);
  }
}

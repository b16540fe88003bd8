/*
 * Holds final references to the close icon and the money text of the dialog_sign_show layout.
 * Inflate overloads create the tree and the binding together, and bind attaches to a tree already
 * inflated. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * versions, which do the work.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogSignShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  /**
   * Called by the subclass, which passes the views in this order after mapping them from the tree.
   */
  protected DialogSignShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static DialogSignShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_sign_show; when attachToRoot is true, the new tree is added to root
    // before the binding is returned.
    return ViewDataBinding.<DialogSignShowBinding>inflateInternal(inflater, R.layout.dialog_sign_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignShowBinding>inflateInternal(inflater, R.layout.dialog_sign_show, null, false, component);
  }

  public static DialogSignShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree of this layout instead of inflating a new one.
    return (DialogSignShowBinding)bind(component, view, R.layout.dialog_sign_show);
  }
}

/*
 * Provides final, typed references to four views of the dialog_unlock_whole_opera layout, one of
 * them a ShapeTextView from com.allen.library.shape. Static inflate overloads create the tree and
 * the binding at once, and bind wraps a tree that is already present. The overloads that take no
 * component forward to the deprecated ones with DataBindingUtil's default.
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

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class DialogUnlockWholeOperaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView stvRecharge;

  @NonNull
  public final TextView tvAllMoney;

  /**
   * The subclass passes views in this parameter order; imageView and ivClose are both ImageView,
   * so mixing them up would compile and bind the wrong view.
   */
  protected DialogUnlockWholeOperaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView ivClose,
      ShapeTextView stvRecharge,
      TextView tvAllMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.stvRecharge = stvRecharge;
    this.tvAllMoney = tvAllMoney;
  }

  @NonNull
  public static DialogUnlockWholeOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockWholeOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_unlock_whole_opera; a non-null root with attachToRoot false only
    // lends its layout parameters.
    return ViewDataBinding.<DialogUnlockWholeOperaBinding>inflateInternal(inflater, R.layout.dialog_unlock_whole_opera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockWholeOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockWholeOperaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is set and nothing is attached.
    return ViewDataBinding.<DialogUnlockWholeOperaBinding>inflateInternal(inflater, R.layout.dialog_unlock_whole_opera, null, false, component);
  }

  public static DialogUnlockWholeOperaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockWholeOperaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated tree of this layout; the returned binding is cast to
    // this type.
    return (DialogUnlockWholeOperaBinding)bind(component, view, R.layout.dialog_unlock_whole_opera);
  }
}

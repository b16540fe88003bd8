/*
 * Declares the item_bonus_task binding, which has no view fields, so the instance only ties the
 * layout to its root. The static inflate and bind overloads are the ways to obtain it, and those
 * without a component use DataBindingUtil's default component.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ItemBonusTaskBinding extends ViewDataBinding {
  /**
   * Only the base arguments are taken, because the layout exposes no id'd views.
   */
  protected ItemBonusTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBonusTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component along.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bonus_task, attaching to root only if attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ItemBonusTaskBinding>inflateInternal(inflater, R.layout.item_bonus_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned without a parent.
    return ViewDataBinding.<ItemBonusTaskBinding>inflateInternal(inflater, R.layout.item_bonus_task, null, false, component);
  }

  public static ItemBonusTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_bonus_task.
    return (ItemBonusTaskBinding)bind(component, view, R.layout.item_bonus_task);
  }
}

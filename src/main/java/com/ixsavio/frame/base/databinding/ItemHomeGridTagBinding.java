/*
 * Typed handle for item_home_grid_tag, whose one exposed view is the ShapeTextView stvTagTitle.
 * Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's
 * id, substituting the default component from DataBindingUtil when none is passed; a subclass
 * supplies the view through the protected constructor.
 */
package com.ixsavio.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.base.R;

public abstract class ItemHomeGridTagBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvTagTitle;

  /**
   * stvTagTitle is stored as given, with no null check.
   */
  protected ItemHomeGridTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView stvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvTagTitle = stvTagTitle;
  }

  @NonNull
  public static ItemHomeGridTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false, usual for list items, uses root only for
    // layout params.
    return ViewDataBinding.<ItemHomeGridTagBinding>inflateInternal(inflater, R.layout.item_home_grid_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGridTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, no attach: the item comes back without layout params from a parent.
    return ViewDataBinding.<ItemHomeGridTagBinding>inflateInternal(inflater, R.layout.item_home_grid_tag, null, false, component);
  }

  public static ItemHomeGridTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGridTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home_grid_tag.
    return (ItemHomeGridTagBinding)bind(component, view, R.layout.item_home_grid_tag);
  }
}

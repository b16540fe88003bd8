/*
 * Binds the item_luck_draw layout and exposes two image views and a LinearLayout as final fields.
 * inflate builds a new view tree, and bind attaches to a root that already exists. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * accept one. Those call ViewDataBinding with R.layout.item_luck_draw.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ItemLuckDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivItemContent;

  @NonNull
  public final LinearLayout llItemBg;

  /**
   * The parameter order here (ivItemBg, ivItemContent, llItemBg) is what subclasses must match
   * when they pass views from their binding arrays.
   */
  protected ItemLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemBg,
      ImageView ivItemContent,
      LinearLayout llItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBg = ivItemBg;
    this.ivItemContent = ivItemContent;
    this.llItemBg = llItemBg;
  }

  @NonNull
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_luck_draw under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ItemLuckDrawBinding>inflateInternal(inflater, R.layout.item_luck_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree with no parent layout params.
    return ViewDataBinding.<ItemLuckDrawBinding>inflateInternal(inflater, R.layout.item_luck_draw, null, false, component);
  }

  public static ItemLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_luck_draw layout.
    return (ItemLuckDrawBinding)bind(component, view, R.layout.item_luck_draw);
  }
}

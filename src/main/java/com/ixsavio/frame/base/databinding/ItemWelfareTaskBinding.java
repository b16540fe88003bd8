/*
 * Typed handle for the item_welfare_task layout that holds five of its views as final fields, set
 * once in the constructor. The inflate overloads with and without a parent all reach
 * inflateInternal with R.layout.item_welfare_task. The bind overloads wrap a view inflated
 * elsewhere from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ItemWelfareTaskBindingImpl maps the views and passes them
 * in.
 */
package com.ixsavio.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.base.R;

public abstract class ItemWelfareTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskLogo;

  @NonNull
  public final ShapeRelativeLayout srlTaskYes;

  @NonNull
  public final ShapeTextView stvTaskGo;

  @NonNull
  public final TextView tvTaskMoney;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * ItemWelfareTaskBindingImpl depends on this parameter order: it passes bindings slots 1, 5, 4,
   * 3 and 2 so that each slot reaches the field for its id.
   */
  protected ItemWelfareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTaskLogo, ShapeRelativeLayout srlTaskYes, ShapeTextView stvTaskGo, TextView tvTaskMoney, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskLogo = ivTaskLogo;
    this.srlTaskYes = srlTaskYes;
    this.stvTaskGo = stvTaskGo;
    this.tvTaskMoney = tvTaskMoney;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  public static ItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is an Object, so any binding component can be passed through to
    // inflateInternal unchanged.
    return ViewDataBinding.<ItemWelfareTaskBinding>inflateInternal(inflater, R.layout.item_welfare_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so it stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemWelfareTaskBinding>inflateInternal(inflater, R.layout.item_welfare_task, null, false, component);
  }

  public static ItemWelfareTaskBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, which then looks up or
    // creates the binding for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching implementation; a view from another
    // layout cannot become this type.
    return (ItemWelfareTaskBinding)bind(component, view, R.layout.item_welfare_task);
  }
}

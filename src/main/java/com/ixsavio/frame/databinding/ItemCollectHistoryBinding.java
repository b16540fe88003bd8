/*
 * Base binding type for the item_collect_history layout. It exposes the select-state ImageView and
 * keeps the ViewingHistoryBean variable in mBean. The inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads inflate
 * R.layout.item_collect_history through ViewDataBinding.inflateInternal, and bind wraps a view
 * that is already inflated. Subclasses implement setBean, which must store the bean and schedule a
 * rebind.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;

public abstract class ItemCollectHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectState;

  @Bindable
  protected ViewingHistoryBean mBean;

  protected ItemCollectHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectState = ivSelectState;
  }

  public abstract void setBean(@Nullable ViewingHistoryBean bean);

  @Nullable
  public ViewingHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCollectHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are used as in LayoutInflater.inflate: root supplies layout
    // parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectHistoryBinding>inflateInternal(inflater, R.layout.item_collect_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemCollectHistoryBinding>inflateInternal(inflater, R.layout.item_collect_history, null, false, component);
  }

  public static ItemCollectHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_collect_history; the result of the layout-based bind is
    // cast to this type.
    return (ItemCollectHistoryBinding)bind(component, view, R.layout.item_collect_history);
  }
}

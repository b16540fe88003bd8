/*
 * Base binding type for the item_exchange_record layout. It exposes no view fields and one
 * ExchangeRecordBean variable, held in mBean. Subclasses implement setBean to store the bean and
 * schedule a rebind, while getBean returns the stored value. The inflate overloads that take no
 * component forward DataBindingUtil's default component to overloads that inflate
 * R.layout.item_exchange_record through inflateInternal, and bind wraps an existing view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean;

public abstract class ItemExchangeRecordBinding extends ViewDataBinding {
  @Bindable
  protected ExchangeRecordBean mBean;

  /**
   * No views are passed up; the subclass keeps its own private references to the views it writes.
   */
  protected ItemExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ExchangeRecordBean bean);

  /**
   * Returns null until setBean has stored a bean.
   */
  @Nullable
  public ExchangeRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemExchangeRecordBinding>inflateInternal(inflater, R.layout.item_exchange_record, null, false, component);
  }

  public static ItemExchangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_exchange_record; the bind result is cast to this type.
    return (ItemExchangeRecordBinding)bind(component, view, R.layout.item_exchange_record);
  }
}

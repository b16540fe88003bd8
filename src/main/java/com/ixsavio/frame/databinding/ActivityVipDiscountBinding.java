/*
 * Declares typed references to three views of the activity_vip_discount layout, an EditText, a
 * ToolBarView and a ShapeTextView, along with the static ways to obtain them. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a
 * view that has already been inflated. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields exactly once through
 * the protected constructor.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityVipDiscountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExchange;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The three views are
   * stored exactly as passed.
   */
  protected ActivityVipDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etExchange, ToolBarView tbvBar, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExchange = etExchange;
    this.tbvBar = tbvBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityVipDiscountBinding>inflateInternal(inflater, R.layout.activity_vip_discount, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<ActivityVipDiscountBinding>inflateInternal(inflater, R.layout.activity_vip_discount, null, false, bindingComponent);
  }

  public static ActivityVipDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDiscountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an activity_vip_discount layout.
    return (ActivityVipDiscountBinding)bind(bindingComponent, view, R.layout.activity_vip_discount);
  }
}

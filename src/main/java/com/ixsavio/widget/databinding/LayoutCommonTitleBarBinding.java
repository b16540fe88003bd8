/*
 * Declares the data-binding type for layout_common_title_bar, with one field for each of its nine
 * views with an id. The fields are set once in the constructor, which the concrete subclass calls.
 * The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding, which creates the instance. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ixsavio.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.widget.R;

public abstract class LayoutCommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView icClean;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the views in a fixed order that the subclass must match, and passes the binding
   * component, root view and count of observable fields to ViewDataBinding.
   */
  protected LayoutCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTitle, EditText edSearch, ImageView icClean, ImageView imgBack, ImageView ivRight, LinearLayout llTitleBar, TextView rightTitle, RelativeLayout rlBack, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.edSearch = edSearch;
    this.icClean = icClean;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.llTitleBar = llTitleBar;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates the layout under the given parent; attachToRoot decides whether the views are added
   * to that parent or only use its layout params.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBarBinding>inflateInternal(inflater, R.layout.layout_common_title_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBarBinding>inflateInternal(inflater, R.layout.layout_common_title_bar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view must be the layout's root
   * for the cast to hold.
   */
  public static LayoutCommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonTitleBarBinding)bind(component, view, R.layout.layout_common_title_bar);
  }
}

/*
 * Exposes the six views of activity_search_result as final public fields: a CustomRecyclerView, a
 * search EditText, a back ImageView, a LinearLayout, a StatusBarView and a TextView. It also
 * provides the static ways to obtain a binding. inflate builds a fresh tree from the layout, and
 * bind wraps a view already inflated from it. ViewDataBinding chooses the concrete subclass from
 * the layout id, so callers only ever hold this abstract type.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Values come in by position, in alphabetical order rather than layout order. A subclass has to
   * match this sequence exactly.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView,
      EditText etSearch,
      ImageView ivBack,
      LinearLayout llTopSearch,
      StatusBarView titleBar,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llTopSearch = llTopSearch;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  /**
   * Same as the four-argument form, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for activity_search_result and casts the result to
    // this type.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}

/*
 * Gives typed, final access to the fourteen id-bearing views of the activity_home_search layout,
 * such as the search EditText, the refresh layout and the history TagFlowLayout. Callers get an
 * instance through a static inflate or bind method. Each of these ends in ViewDataBinding, which
 * builds the concrete subclass for the layout and calls the protected constructor to fill the
 * fields. No data variables are declared here and no values are bound.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.widges.CustomDrawableTextView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TagFlowLayout tflHistorySearch;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomDrawableTextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToggleButton;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The arguments
   * must stay aligned with the assignments below: the four TextViews and the two LinearLayouts
   * share types, so swapped arguments would still compile and silently exchange views.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crvView, EditText etSearch, ImageView ivBack, LinearLayout llTag,
      LinearLayout llTopSearch, SmartRefreshLayout srlView, TextSwitcher textSwitcher,
      TagFlowLayout tflHistorySearch, StatusBarView titleBar, TextView tvEmpty,
      CustomDrawableTextView tvHot, TextView tvName, TextView tvSearch, TextView tvToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llTag = llTag;
    this.llTopSearch = llTopSearch;
    this.srlView = srlView;
    this.textSwitcher = textSwitcher;
    this.tflHistorySearch = tflHistorySearch;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvToggleButton = tvToggleButton;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, the parent only
   * supplies layout params and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-chosen component. It hands the layout id to
   * ViewDataBinding.inflateInternal, which inflates the view and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form. It always passes null and false, so attaching cannot be requested
   * here.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the activity_home_search layout.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}

/*
 * Declares typed references for the activiyt_publish layout and the static ways to obtain them.
 * Besides six views, four SuperTextViews and two TextViews, the layout includes another layout
 * that is exposed as a nested LayoutCommonTitleBarBinding in top. Every inflate overload passes
 * the activiyt_publish id to ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.databinding.LayoutCommonTitleBarBinding;
import com.ixsavio.widget.selectimageview.CustomSelectImageView;

public abstract class ActiviytPublishBinding extends ViewDataBinding {
  @NonNull
  public final CustomSelectImageView add;

  /**
   * Unlike the other fields, this is a binding object rather than a view. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding top;

  @NonNull
  public final SuperTextView tvLocation;

  @NonNull
  public final SuperTextView tvPublic;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final SuperTextView tvType;

  /**
   * The parameters come in alphabetical field order and are stored unchanged. A subclass passes
   * the nested binding as top.
   */
  protected ActiviytPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectImageView add, LayoutCommonTitleBarBinding top, SuperTextView tvLocation,
      SuperTextView tvPublic, TextView tvPublish, TextView tvSave, SuperTextView tvTitle,
      SuperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.top = top;
    this.tvLocation = tvLocation;
    this.tvPublic = tvPublic;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false the tree stays detached and root only supplies layout params.
    return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviytPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent view, so the root comes back detached.
    return ViewDataBinding.<ActiviytPublishBinding>inflateInternal(inflater, R.layout.activiyt_publish, null, false, bindingComponent);
  }

  public static ActiviytPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiviytPublishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an activiyt_publish layout.
    return (ActiviytPublishBinding)bind(bindingComponent, view, R.layout.activiyt_publish);
  }
}

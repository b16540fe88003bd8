/*
 * Binding class for the activity_feedback layout, exposing five views as public final fields: a
 * ToolBarView, a RecyclerView, a CountEditText, a CustomSelectImageView and the TextView tvSubmit.
 * The static inflate and bind overloads route through ViewDataBinding with this layout's id. The
 * concrete subclass resolves the views and passes them into the protected constructor in
 * alphabetical field order.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.dome.settings.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.edittext.CountEditText;
import com.ixsavio.widget.selectimageview.CustomSelectImageView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CountEditText edtContent;

  @NonNull
  public final CustomSelectImageView ivSelect;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The custom widget types here must match the view classes in the layout, because the subclass
   * casts its bindings array to exactly these types.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, CountEditText edtContent, CustomSelectImageView ivSelect, RecyclerView rlvType, ToolBarView tbvBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.ivSelect = ivSelect;
    this.rlvType = rlvType;
    this.tbvBar = tbvBar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; a non-null root supplies the layout params, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of an inflated
    // activity_feedback layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}

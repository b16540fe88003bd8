/*
 * Exposes the close icon, rounded header image and play label of the dialog_recommend_gather
 * layout as final fields and creates instances through static inflate and bind factories.
 * Inflation goes through ViewDataBinding.inflateInternal with R.layout.dialog_recommend_gather.
 * Binding an existing view goes through ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRecommendGatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvPlay;

  /**
   * The three views arrive already resolved and cast by the subclass; this constructor only stores
   * them after the ViewDataBinding setup.
   */
  protected DialogRecommendGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RoundedImageView rivHeader,
      TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rivHeader = rivHeader;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static DialogRecommendGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecommendGatherBinding>inflateInternal(inflater, R.layout.dialog_recommend_gather, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecommendGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecommendGatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied by the inflater until
    // the caller adds the view to a parent.
    return ViewDataBinding.<DialogRecommendGatherBinding>inflateInternal(inflater, R.layout.dialog_recommend_gather, null, false, component);
  }

  public static DialogRecommendGatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecommendGatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRecommendGatherBinding)bind(component, view, R.layout.dialog_recommend_gather);
  }
}

/*
 * Exposes the close icon and rounded header image of the dialog_plot_reward layout as final fields
 * and provides static factories that create the binding. The inflate overloads build a new view
 * tree from R.layout.dialog_plot_reward, while the bind overloads wrap a view already inflated
 * from it. The overloads that lack a component fill in DataBindingUtil's default component and
 * defer to the deprecated ones that accept it.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogPlotRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * Stores the two views the subclass resolved; _localFieldCount is forwarded to ViewDataBinding
   * as the number of observed fields.
   */
  protected DialogPlotRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RoundedImageView rivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rivHeader = rivHeader;
  }

  @NonNull
  public static DialogPlotRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlotRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlotRewardBinding>inflateInternal(inflater, R.layout.dialog_plot_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlotRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlotRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return ViewDataBinding.<DialogPlotRewardBinding>inflateInternal(inflater, R.layout.dialog_plot_reward, null, false, component);
  }

  public static DialogPlotRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlotRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlotRewardBinding)bind(component, view, R.layout.dialog_plot_reward);
  }
}

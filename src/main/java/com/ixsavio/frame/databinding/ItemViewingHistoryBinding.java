/*
 * Holds the eleven view references and the bindable ViewingHistoryBean for the
 * item_viewing_history layout. It also provides static inflate and bind factories that reach the
 * concrete binding through ViewDataBinding. The protected constructor assigns every view once.
 * setBean is abstract so that the subclass can store the bean and schedule the refresh that reads
 * it.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemViewingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RoundedImageView rivBg;

  /**
   * In the concrete binding this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeLinearLayout slPlay;

  /**
   * Along with ivSelectState, llTags, rlTop, slPlay and tvShowNum, this view is exposed for
   * callers to drive directly; the bean binding never writes to them.
   */
  @NonNull
  public final TagFlowLayout tflFlowView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDramaNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowNum;

  /**
   * Null until setBean is called; read by getBean and by the subclass's executeBindings.
   */
  @Bindable
  protected ViewingHistoryBean mBean;

  protected ItemViewingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectState, LinearLayout llTags, RoundedImageView rivBg, ConstraintLayout rlItem,
      RelativeLayout rlTop, ShapeLinearLayout slPlay, TagFlowLayout tflFlowView, TextView tvContent,
      TextView tvDramaNum, TextView tvName, TextView tvShowNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectState = ivSelectState;
    this.llTags = llTags;
    this.rivBg = rivBg;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.slPlay = slPlay;
    this.tflFlowView = tflFlowView;
    this.tvContent = tvContent;
    this.tvDramaNum = tvDramaNum;
    this.tvName = tvName;
    this.tvShowNum = tvShowNum;
  }

  public abstract void setBean(@Nullable ViewingHistoryBean Bean);

  @Nullable
  public ViewingHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemViewingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil.getDefaultComponent(), so callers need no binding
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemViewingHistoryBinding>inflateInternal(inflater, R.layout.item_viewing_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemViewingHistoryBinding>inflateInternal(inflater, R.layout.item_viewing_history, null, false, component);
  }

  @NonNull
  public static ItemViewingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_viewing_history.
    return (ItemViewingHistoryBinding)bind(component, view, R.layout.item_viewing_history);
  }
}

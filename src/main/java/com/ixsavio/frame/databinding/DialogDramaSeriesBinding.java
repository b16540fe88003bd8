/*
 * Gives typed access to the views of R.layout.dialog_drama_series and carries one bindable
 * variable, a VideoHomeBean. The concrete subclass implements setBean, which stores the bean in
 * mBean and schedules a rebind. getBean just returns that stored value, or null if none has been
 * set. The inflate and bind overloads all end in ViewDataBinding, which creates the subclass and
 * passes the five located views to the protected constructor.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.widget.ExpandableTextView;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.ixsavio.widget.giftview.GiftListView;

public abstract class DialogDramaSeriesBinding extends ViewDataBinding {
  @NonNull
  public final GiftListView crvView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TagFlowLayout tflFlowView;

  @NonNull
  public final ExpandableTextView tvExpandable;

  @Bindable
  protected VideoHomeBean mBean;

  protected DialogDramaSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftListView crvView,
      ImageView ivClose,
      TabLayout tabLayout,
      TagFlowLayout tflFlowView,
      ExpandableTextView tvExpandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tflFlowView = tflFlowView;
    this.tvExpandable = tvExpandable;
  }

  /**
   * Implemented by the subclass so that a new value also marks the bean bit dirty and requests a
   * rebind, rather than only replacing the field.
   */
  public abstract void setBean(@Nullable VideoHomeBean bean);

  @Nullable
  public VideoHomeBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Central inflate path when there is a parent. The layout id is fixed here, and root may be
    // null when attachToRoot is false.
    return ViewDataBinding.<DialogDramaSeriesBinding>inflateInternal(inflater, R.layout.dialog_drama_series, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDramaSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaSeriesBinding>inflateInternal(inflater, R.layout.dialog_drama_series, null, false, component);
  }

  public static DialogDramaSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDramaSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDramaSeriesBinding)bind(component, view, R.layout.dialog_drama_series);
  }
}

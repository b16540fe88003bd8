/*
 * Binds the item_lottery_records layout and exposes its rounded head image and two text views as
 * final fields. A caller gets an instance in one of two ways: an inflate overload inflates the
 * layout, or bind wraps a root that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. A concrete subclass looks up the views and hands them to the protected constructor.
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

import com.ixsavio.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLotteryRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is how many observable fields the binding watches. The three view arguments
   * arrive already looked up in the inflated tree.
   */
  protected ItemLotteryRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivHead,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivHead = rivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_lottery_records into root, attaches it only when
    // attachToRoot is true, and returns the binding made for that tree.
    return ViewDataBinding.<ItemLotteryRecordsBinding>inflateInternal(inflater, R.layout.item_lottery_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemLotteryRecordsBinding>inflateInternal(inflater, R.layout.item_lottery_records, null, false, component);
  }

  public static ItemLotteryRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_lottery_records layout.
    return (ItemLotteryRecordsBinding)bind(component, view, R.layout.item_lottery_records);
  }
}

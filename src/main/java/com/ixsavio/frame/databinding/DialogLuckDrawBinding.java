/*
 * Gives typed access to the four views of R.layout.dialog_luck_draw: the ImageView ivBack, the
 * RecyclerView rcvView, the ShapeTextView stvRule and the TextView tvLotteryRecords. The inflate
 * and bind overloads reach ViewDataBinding, which creates the concrete binding and passes the
 * found views to the protected constructor. Nothing here sets an adapter or layout manager on
 * rcvView, so the caller must supply both before the list shows anything.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;

public abstract class DialogLuckDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final ShapeTextView stvRule;

  @NonNull
  public final TextView tvLotteryRecords;

  /**
   * Stores the four views in final fields. The count argument tells ViewDataBinding how many
   * observable local fields the subclass tracks.
   */
  protected DialogLuckDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rcvView,
      ShapeTextView stvRule,
      TextView tvLotteryRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvView = rcvView;
    this.stvRule = stvRule;
    this.tvLotteryRecords = tvLotteryRecords;
  }

  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id here; the three-argument overload delegates to this one with the default
    // component.
    return ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, R.layout.dialog_luck_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is free-standing.
    return ViewDataBinding.<DialogLuckDrawBinding>inflateInternal(inflater, R.layout.dialog_luck_draw, null, false, component);
  }

  public static DialogLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding looked up for this layout id and view to this type.
    return (DialogLuckDrawBinding)bind(component, view, R.layout.dialog_luck_draw);
  }
}

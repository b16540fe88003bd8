/*
 * Holds typed references to the views of the item_video_board layout plus one bindable
 * HomeDramaBean variable. Callers set the bean through setBean, which the subclass implements by
 * storing mBean and scheduling a rebind that writes bean fields into the views. The inflate
 * overloads create the layout and its binding, and bind wraps an existing tree. Each overload
 * resolves through R.layout.item_video_board, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvViewTab;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final ShapeTextView stvLabel;

  @NonNull
  public final ShapeTextView stvLabel1;

  @NonNull
  public final ShapeTextView stvShare;

  @NonNull
  public final ShapeTextView tvBinge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setBean and read by getBean and by the binding pass. It
   * may be null, in which case the views show empty or default text.
   */
  @Bindable
  protected HomeDramaBean mBean;

  /**
   * Stores the nine view references once. The subclass passes them in this exact order from its
   * bindings array, so parameter order and cast indices must change together.
   */
  protected ItemVideoBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvViewTab, RoundedImageView rivBg, LinearLayout rlItem, ShapeTextView stvLabel,
      ShapeTextView stvLabel1, ShapeTextView stvShare, ShapeTextView tvBinge, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvViewTab = rcvViewTab;
    this.rivBg = rivBg;
    this.rlItem = rlItem;
    this.stvLabel = stvLabel;
    this.stvLabel1 = stvLabel1;
    this.stvShare = stvShare;
    this.tvBinge = tvBinge;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations must store the bean and request a rebind; merely assigning mBean would leave
   * the views showing old values.
   */
  public abstract void setBean(@Nullable HomeDramaBean bean);

  @Nullable
  public HomeDramaBean getBean() {
    // Returns the last bean passed to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ItemVideoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters; the caller adds the
    // view later.
    return ViewDataBinding.<ItemVideoBoardBinding>inflateInternal(inflater, R.layout.item_video_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters yet.
    return ViewDataBinding.<ItemVideoBoardBinding>inflateInternal(inflater, R.layout.item_video_board, null, false, component);
  }

  public static ItemVideoBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_board layout for the cast to this type to hold.
    return (ItemVideoBoardBinding)bind(component, view, R.layout.item_video_board);
  }
}

/*
 * Binds the item_mine_subscribe layout and exposes ten of its views as final fields. It also
 * exposes one bindable MineSubscribeBean variable through setBean and getBean. inflate builds the
 * view tree from R.layout.item_mine_subscribe, and bind attaches to a root that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. A concrete subclass supplies the views to the
 * constructor and implements setBean.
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

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.MineSubscribeBean;
import com.ixsavio.widget.flowlayout.TagFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMineSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectState2;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final TagFlowLayout tflFlowView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MineSubscribeBean mBean;

  /**
   * Views arrive in alphabetical field order, from ivSelectState2 to tvTime. A subclass must pass
   * its looked-up views in exactly this order.
   */
  protected ItemMineSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectState2,
      LinearLayout llTags,
      RoundedImageView rivBg,
      ConstraintLayout rlItem,
      RelativeLayout rlTop,
      ShapeTextView stvCancel,
      TagFlowLayout tflFlowView,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectState2 = ivSelectState2;
    this.llTags = llTags;
    this.rivBg = rivBg;
    this.rlItem = rlItem;
    this.rlTop = rlTop;
    this.stvCancel = stvCancel;
    this.tflFlowView = tflFlowView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The concrete subclass implements this. getBean returns whatever that subclass has stored in
   * mBean.
   */
  public abstract void setBean(@Nullable MineSubscribeBean bean);

  @Nullable
  public MineSubscribeBean getBean() {
    // Returns null if no bean has been stored yet.
    return mBean;
  }

  @NonNull
  public static ItemMineSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_mine_subscribe under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemMineSubscribeBinding>inflateInternal(inflater, R.layout.item_mine_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<ItemMineSubscribeBinding>inflateInternal(inflater, R.layout.item_mine_subscribe, null, false, component);
  }

  public static ItemMineSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_mine_subscribe layout.
    return (ItemMineSubscribeBinding)bind(component, view, R.layout.item_mine_subscribe);
  }
}

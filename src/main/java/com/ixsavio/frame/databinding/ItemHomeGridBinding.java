/*
 * Base binding type for item_home_grid. It exposes five views: a play-count TextView, a
 * RoundedImageView background, the item LinearLayout, a share ImageView and a name TextView. It
 * also holds one HomeDramaBean variable in mBean. Subclasses implement setBean to store the bean
 * and schedule a rebind, while getBean returns the stored value or null. The inflate overloads
 * without a component forward DataBindingUtil's default component to overloads that inflate
 * R.layout.item_home_grid through inflateInternal, and bind wraps an already inflated view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView playNum;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final ImageView stvShare;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HomeDramaBean mBean;

  /**
   * The views arrive in alphabetical field order and are each assigned once to their final fields.
   */
  protected ItemHomeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playNum,
      RoundedImageView rivBg,
      LinearLayout rlItem,
      ImageView stvShare,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playNum = playNum;
    this.rivBg = rivBg;
    this.rlItem = rlItem;
    this.stvShare = stvShare;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable HomeDramaBean bean);

  /**
   * Returns null until setBean has stored a bean.
   */
  @Nullable
  public HomeDramaBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGridBinding>inflateInternal(inflater, R.layout.item_home_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemHomeGridBinding>inflateInternal(inflater, R.layout.item_home_grid, null, false, component);
  }

  public static ItemHomeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_home_grid; the bind result is cast to this type.
    return (ItemHomeGridBinding)bind(component, view, R.layout.item_home_grid);
  }
}

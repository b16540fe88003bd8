/*
 * Base binding type for the item_drama_series layout. It holds four views: the item
 * RelativeLayout, the ImageViews rlPlatState and rlUnlock, and the tvNum TextView. It declares no
 * data variable, so callers set view state through these public fields directly. The inflate
 * overloads that omit a component hand DataBindingUtil's default component to overloads that
 * inflate R.layout.item_drama_series via inflateInternal, and bind wraps an already inflated view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ItemDramaSeriesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView rlPlatState;

  @NonNull
  public final ImageView rlUnlock;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses pass the four views in this parameter order, and each is assigned once to its final
   * field.
   */
  protected ItemDramaSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem,
      ImageView rlPlatState,
      ImageView rlUnlock,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rlPlatState = rlPlatState;
    this.rlUnlock = rlUnlock;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDramaSeriesBinding>inflateInternal(inflater, R.layout.item_drama_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDramaSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ItemDramaSeriesBinding>inflateInternal(inflater, R.layout.item_drama_series, null, false, component);
  }

  public static ItemDramaSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_drama_series; the result of the layout-based bind is cast to this
    // type.
    return (ItemDramaSeriesBinding)bind(component, view, R.layout.item_drama_series);
  }
}

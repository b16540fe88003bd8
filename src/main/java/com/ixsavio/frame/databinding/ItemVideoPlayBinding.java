/*
 * Holds typed references to the three views of the item_video_play layout plus one bindable
 * HomeDramaBean variable. The bean is set through the abstract setBean, which a concrete subclass
 * implements to store mBean and refresh the views. The static inflate overloads create the layout
 * with its binding, while bind wraps an existing tree. Every overload resolves through
 * R.layout.item_video_play, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned only through setBean in a subclass and returned by getBean. It can be null before the
   * first set or when null is passed.
   */
  @Bindable
  protected HomeDramaBean mBean;

  /**
   * Assigns each view once to a final field, in the order the subclass casts them from its
   * bindings array. The local field count gives the number of observable fields ViewDataBinding
   * tracks.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivBg, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivBg = rivBg;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Implementations must store the bean and schedule a rebind so the views reflect it.
   */
  public abstract void setBean(@Nullable HomeDramaBean bean);

  @Nullable
  public HomeDramaBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller attaches
    // the view.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an item_video_play layout, because the binding found for that
    // layout id is cast to this type.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}

/*
 * Declares the view fields and the bindable ViewingHistoryBean for the item_viewing_history1
 * layout. It also supplies static inflate and bind factories that obtain the concrete binding
 * through ViewDataBinding. Each view is final and set once by the protected constructor. setBean
 * is left to the subclass, which stores mBean and schedules the view updates.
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

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemViewingHistory1Binding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivView;

  @NonNull
  public final ShapeTextView stvVideoPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Null until setBean is called; read by getBean and by the subclass's executeBindings.
   */
  @Bindable
  protected ViewingHistoryBean mBean;

  protected ItemViewingHistory1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivView, ShapeTextView stvVideoPlay, TextView tvContent, TextView tvName,
      TextView tvSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivView = rivView;
    this.stvVideoPlay = stvVideoPlay;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
  }

  public abstract void setBean(@Nullable ViewingHistoryBean Bean);

  @Nullable
  public ViewingHistoryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemViewingHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil.getDefaultComponent(), so callers need no binding
    // component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root view later.
    return ViewDataBinding.<ItemViewingHistory1Binding>inflateInternal(inflater, R.layout.item_viewing_history1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewingHistory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<ItemViewingHistory1Binding>inflateInternal(inflater, R.layout.item_viewing_history1, null, false, component);
  }

  @NonNull
  public static ItemViewingHistory1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewingHistory1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the item_viewing_history1 layout, because
    // ViewDataBinding.bind returns the binding for that layout id.
    return (ItemViewingHistory1Binding)bind(component, view, R.layout.item_viewing_history1);
  }
}

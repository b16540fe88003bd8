/*
 * Gives typed access to the three views of the dialog_jump_link layout: a close image, a rounded
 * header image and a play text view. Callers inflate the layout or bind an existing view through
 * the static methods, and the public final fields are filled once in the constructor. The
 * overloads without a component argument forward the library's default component.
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

import com.ixsavio.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogJumpLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvPlay;

  /**
   * Arguments are stored by position, so a subclass must pass ivClose, rivHeader and tvPlay in
   * this order.
   */
  protected DialogJumpLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RoundedImageView rivHeader, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rivHeader = rivHeader;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static DialogJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJumpLinkBinding>inflateInternal(inflater, R.layout.dialog_jump_link, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJumpLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJumpLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogJumpLinkBinding>inflateInternal(inflater, R.layout.dialog_jump_link, null, false, component);
  }

  public static DialogJumpLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJumpLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast from the general binding type to this class.
    return (DialogJumpLinkBinding)bind(component, view, R.layout.dialog_jump_link);
  }
}

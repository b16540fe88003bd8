/*
 * Gives typed access to the eight views of the dialog_edition_upload layout: three images, a
 * centre LinearLayout and four text views. A caller gets an instance either by inflating the
 * layout through one of the static inflate overloads or by attaching to an existing view with
 * bind. Either way, the public final fields hold the views and are filled once in the constructor.
 * The overloads without a component argument pass the data binding library's default component on
 * to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogEditionUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUpdateNotes;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field at the same position.
   */
  protected DialogEditionUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShowBg, ImageView ivTop, LinearLayout llCenter, TextView tvLogin,
      TextView tvNoLogin, TextView tvTopTip, TextView tvUpdateNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.ivTop = ivTop;
    this.llCenter = llCenter;
    this.tvLogin = tvLogin;
    this.tvNoLogin = tvNoLogin;
    this.tvTopTip = tvTopTip;
    this.tvUpdateNotes = tvUpdateNotes;
  }

  @NonNull
  public static DialogEditionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditionUploadBinding>inflateInternal(inflater, R.layout.dialog_edition_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the returned root view still
    // has to be placed in a dialog or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditionUploadBinding>inflateInternal(inflater, R.layout.dialog_edition_upload, null, false, component);
  }

  public static DialogEditionUploadBinding bind(@NonNull View view) {
    // Use this to wrap a view that already shows this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditionUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id and returns the general
    // ViewDataBinding type, so the cast narrows it to this class.
    return (DialogEditionUploadBinding)bind(component, view, R.layout.dialog_edition_upload);
  }
}

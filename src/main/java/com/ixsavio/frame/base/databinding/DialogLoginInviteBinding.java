/*
 * Typed handle for dialog_login_invite, exposing the EditText etInput and two ShapeTextViews,
 * stvInviterJump and stvInviterSure, as final fields. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, filling in the default component
 * from DataBindingUtil where the caller gives none, and a subclass passes the views in through the
 * protected constructor.
 */
package com.ixsavio.frame.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.base.R;

public abstract class DialogLoginInviteBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ShapeTextView stvInviterJump;

  @NonNull
  public final ShapeTextView stvInviterSure;

  /**
   * Views are stored as given; _localFieldCount passes straight to the base class.
   */
  protected DialogLoginInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ShapeTextView stvInviterJump, ShapeTextView stvInviterSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.stvInviterJump = stvInviterJump;
    this.stvInviterSure = stvInviterSure;
  }

  @NonNull
  public static DialogLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new tree.
    return ViewDataBinding.<DialogLoginInviteBinding>inflateInternal(inflater, R.layout.dialog_login_invite, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attach: the tree is returned standalone.
    return ViewDataBinding.<DialogLoginInviteBinding>inflateInternal(inflater, R.layout.dialog_login_invite, null, false, component);
  }

  public static DialogLoginInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from dialog_login_invite.
    return (DialogLoginInviteBinding)bind(component, view, R.layout.dialog_login_invite);
  }
}

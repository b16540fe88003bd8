/*
 * Abstract binding for the register screen that holds typed, final references to the layout's
 * views and provides static factories. The inflate overloads pass R.layout.activity_register to
 * ViewDataBinding.inflateInternal, and the bind overloads pass the same layout to
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view through the
 * protected constructor.
 */
package com.ixsavio.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.CheckView;
import com.ixsavio.frame.base.edittext.PasswordEditText;
import com.ixsavio.frame.login.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckView cbTreaty;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtInvitation;

  /**
   * Typed as the project's PasswordEditText rather than a plain EditText, so callers can use its
   * own methods without casting.
   */
  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llRegisterGoLogin;

  @NonNull
  public final ImageView sltLoginFacebook;

  @NonNull
  public final ImageView sltLoginGuge;

  @NonNull
  public final ImageView sltLoginTiktok;

  /**
   * The toolbar is the project's ToolBarView, filled from the view with id tbvBar.
   */
  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvAuthorityContent;

  @NonNull
  public final TextView tvLoginFinish;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters arrive in a fixed order that the subclass must match exactly; a mismatch would
   * store the wrong view in a field or fail the cast.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView cbTreaty, EditText edtCode, EditText edtEmail, EditText edtInvitation,
      PasswordEditText edtPassword, LinearLayout llAgree, LinearLayout llRegisterGoLogin,
      ImageView sltLoginFacebook, ImageView sltLoginGuge, ImageView sltLoginTiktok,
      ToolBarView tbvBar, TextView tvAuthorityContent, TextView tvLoginFinish,
      TextView tvLoginGetCode, TextView tvRegister) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTreaty = cbTreaty;
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.edtInvitation = edtInvitation;
    this.edtPassword = edtPassword;
    this.llAgree = llAgree;
    this.llRegisterGoLogin = llRegisterGoLogin;
    this.sltLoginFacebook = sltLoginFacebook;
    this.sltLoginGuge = sltLoginGuge;
    this.sltLoginTiktok = sltLoginTiktok;
    this.tbvBar = tbvBar;
    this.tvAuthorityContent = tvAuthorityContent;
    this.tvLoginFinish = tvLoginFinish;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to ActivityRegisterBinding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return a detached view tree whose layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_register; the cast is needed because the base bind returns
    // a general ViewDataBinding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

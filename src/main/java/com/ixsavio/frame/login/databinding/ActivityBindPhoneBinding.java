package com.ixsavio.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.base.edittext.PasswordEditText;
import com.ixsavio.frame.login.R;
import com.ixsavio.widget.ToolBarView;

/**
 * Typed references to the views of activity_bind_phone that carry an id;
 * ActivityBindPhoneBindingImpl supplies them from the inflated layout.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtInvitation;

  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final ImageView sltLoginFacebook;

  @NonNull
  public final ImageView sltLoginGuge;

  @NonNull
  public final ImageView sltLoginTiktok;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvBindSubmit;

  @NonNull
  public final TextView tvLoginGetCode;

  /**
   * Each field is set once here. Three parameters are ImageView and two are TextView, so a swapped
   * argument in the subclass constructor still compiles and casts, and leaves the wrong view in
   * the field.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtEmail, EditText edtInvitation, PasswordEditText edtPassword,
      ImageView sltLoginFacebook, ImageView sltLoginGuge, ImageView sltLoginTiktok,
      ToolBarView tbvBar, TextView tvBindSubmit, TextView tvLoginGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.edtInvitation = edtInvitation;
    this.edtPassword = edtPassword;
    this.sltLoginFacebook = sltLoginFacebook;
    this.sltLoginGuge = sltLoginGuge;
    this.sltLoginTiktok = sltLoginTiktok;
    this.tbvBar = tbvBar;
    this.tvBindSubmit = tvBindSubmit;
    this.tvLoginGetCode = tvLoginGetCode;
  }

  /**
   * Uses the default component and leaves the inflated view detached from any parent.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the DataBinding Library to provide the DataBindingComponent.
   * The default value is null and if a custom DataBindingComponent is needed
   * an overloaded version taking a DataBindingComponent should be used.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false,
              bindingComponent);
  }

  /**
   * When attachToRoot is true the inflated view is added to root, and root must then not be null.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the DataBinding Library to provide the DataBindingComponent.
   * The default value is null and if a custom DataBindingComponent is needed
   * an overloaded version taking a DataBindingComponent should be used.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_bind_phone, using the default component.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * used by the DataBinding Library to provide the DataBindingComponent.
   * The default value is null and if a custom DataBindingComponent is needed
   * an overloaded version taking a DataBindingComponent should be used.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding class.
    return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
  }
}

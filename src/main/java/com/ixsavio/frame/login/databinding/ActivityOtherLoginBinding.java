package com.ixsavio.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.login.R;

/**
 * Typed references to the views of activity_other_login that carry an id. Here cbTreaty is an
 * ImageView, not the CheckView used in ActivityLoginBinding, so code that handles both screens
 * cannot treat the two fields as one type.
 */
public abstract class ActivityOtherLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbTreaty;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final FrameLayout flLoginLogo;

  @NonNull
  public final ImageView imgLoginByWchat;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvRivacyProtocol;

  /**
   * Fifteen views are set once here. Seven parameters are TextView, three are ImageView and two
   * are EditText, so a subclass that passes them out of order still compiles. The parameter order
   * must match the field meaning one by one.
   */
  protected ActivityOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbTreaty, EditText edtPassword, EditText edtPhone, FrameLayout flLoginLogo,
      ImageView imgLoginByWchat, ImageView ivShowPassword, LinearLayout llAgree,
      TextView tvForgetPsd, TextView tvLogin, TextView tvLoginAgree, TextView tvLoginGetCode,
      TextView tvLoginType, TextView tvRegist, TextView tvRegistrationProtocol,
      TextView tvRivacyProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTreaty = cbTreaty;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.flLoginLogo = flLoginLogo;
    this.imgLoginByWchat = imgLoginByWchat;
    this.ivShowPassword = ivShowPassword;
    this.llAgree = llAgree;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvLoginAgree = tvLoginAgree;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginType = tvLoginType;
    this.tvRegist = tvRegist;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvRivacyProtocol = tvRivacyProtocol;
  }

  /**
   * Uses the default component and leaves the inflated view detached from any parent.
   */
  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_login, null, false,
              bindingComponent);
  }

  /**
   * When attachToRoot is true the view is added to root, and root must then not be null.
   */
  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_other_login, using the default component.
   */
  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View view) {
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
  public static ActivityOtherLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding class.
    return (ActivityOtherLoginBinding)bind(bindingComponent, view, R.layout.activity_other_login);
  }
}

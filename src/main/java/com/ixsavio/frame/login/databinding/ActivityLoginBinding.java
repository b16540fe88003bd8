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

/**
 * Typed references to the views of activity_login that carry an id. Here cbTreaty is a CheckView,
 * unlike the ImageView of the same name in ActivityOtherLoginBinding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckView cbTreaty;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final ImageView sltLoginFacebook;

  @NonNull
  public final ImageView sltLoginGuge;

  @NonNull
  public final ImageView sltLoginTiktok;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final TextView tvAuthorityContent;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegist;

  /**
   * Fields are set once here. Four parameters are TextView and three are ImageView, so an argument
   * swapped in the subclass constructor compiles and casts without error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckView cbTreaty, EditText edtEmail, PasswordEditText edtPassword, LinearLayout llAgree,
      ImageView sltLoginFacebook, ImageView sltLoginGuge, ImageView sltLoginTiktok,
      ToolBarView tbvTitleBar, TextView tvAuthorityContent, TextView tvForgetPsd, TextView tvLogin,
      TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTreaty = cbTreaty;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.llAgree = llAgree;
    this.sltLoginFacebook = sltLoginFacebook;
    this.sltLoginGuge = sltLoginGuge;
    this.sltLoginTiktok = sltLoginTiktok;
    this.tbvTitleBar = tbvTitleBar;
    this.tvAuthorityContent = tvAuthorityContent;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
  }

  /**
   * Uses the default component and leaves the inflated view detached from any parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false,
              bindingComponent);
  }

  /**
   * When attachToRoot is true the view is added to root, and root must then not be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_login, using the default component.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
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
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding class.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}

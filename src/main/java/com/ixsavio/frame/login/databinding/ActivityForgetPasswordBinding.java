package com.ixsavio.frame.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.base.edittext.PasswordEditText;
import com.ixsavio.frame.login.R;
import com.ixsavio.widget.ToolBarView;

/**
 * Typed references to the views of activity_forget_password that carry an id;
 * ActivityForgetPasswordBindingImpl supplies them.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtForgetPasswordCode;

  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final PasswordEditText edtPassword1;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final TextView tvForgetPasswordCode;

  @NonNull
  public final TextView tvForgetPasswordSubmit;

  /**
   * Fields are set once here. edtPassword and edtPassword1 are both PasswordEditText, and three
   * parameters are EditText or TextView, so a swapped argument compiles without error.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtEmail, EditText edtForgetPasswordCode,
      PasswordEditText edtPassword, PasswordEditText edtPassword1, ToolBarView tbvBar,
      TextView tvForgetPasswordCode, TextView tvForgetPasswordSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtForgetPasswordCode = edtForgetPasswordCode;
    this.edtPassword = edtPassword;
    this.edtPassword1 = edtPassword1;
    this.tbvBar = tbvBar;
    this.tvForgetPasswordCode = tvForgetPasswordCode;
    this.tvForgetPasswordSubmit = tvForgetPasswordSubmit;
  }

  /**
   * Uses the default component and leaves the inflated view detached from any parent.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, null, false,
              bindingComponent);
  }

  /**
   * When attachToRoot is true the view is added to root, and root must then not be null.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_forget_password, using the default component.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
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
  public static ActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this binding class.
    return (ActivityForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_forget_password);
  }
}

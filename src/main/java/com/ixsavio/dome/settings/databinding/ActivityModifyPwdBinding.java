/*
 * Gives typed access to the next Button, a PasswordEditText and two TextView fields of the
 * activity_modify_pwd layout, with static factories to inflate that layout or attach to a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated variant with the layout id. That variant then calls
 * inflateInternal or ViewDataBinding.bind. The constructor lists the views alphabetically, and the
 * subclass maps its array slots onto that order.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;
import com.ixsavio.frame.base.edittext.PasswordEditText;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordEditText etText;

  @NonNull
  public final TextView tvChangePasswordCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass relies on this argument order. tvChangePasswordCode and tvPhone share a type, so
   * swapping them would compile and bind the wrong view.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, PasswordEditText etText, TextView tvChangePasswordCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etText = etText;
    this.tvChangePasswordCode = tvChangePasswordCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}

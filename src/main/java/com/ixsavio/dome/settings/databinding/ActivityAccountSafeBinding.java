/*
 * Gives typed access to the three RelativeLayout rows of the activity_account_safe layout: pay
 * password, phone and password. The static inflate methods inflate that layout and bind it, while
 * the bind methods wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. Subclasses hand the three rows
 * to the protected constructor, which keeps them in final fields.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlModifyPayPwd;

  @NonNull
  public final RelativeLayout rlModifyPhone;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  /**
   * Rows are stored in this parameter order, pay password, phone, password, which subclasses must
   * follow.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlModifyPayPwd, RelativeLayout rlModifyPhone, RelativeLayout rlModifyPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlModifyPayPwd = rlModifyPayPwd;
    this.rlModifyPhone = rlModifyPhone;
    this.rlModifyPwd = rlModifyPwd;
  }

  /**
   * root gives the inflated tree its layout params; attachToRoot true also adds it to root.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the root view.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * view must be the root of an activity_account_safe layout; the result is cast to this type.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}

/*
 * Declares the two ID card image views and the three bindable variables for the certification
 * details layout, and offers static factories that inflate or bind
 * activity_certification_info_layout. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The concrete subclass implements the setters and the rebinding, so the
 * getters here only return the last stored value.
 */
package com.ixsavio.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.R;
import com.ixsavio.frame.user.bean.AuthenticationBean;

public abstract class ActivityCertificationInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  /**
   * These fields start null. The subclass setters write them, and the getters return them
   * unchanged, so null means no value has been set yet.
   */
  @Bindable
  protected AuthenticationBean mAuthenticationBean;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Integer mDefaultImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The two image
   * views arrive already looked up by the subclass, so this constructor only stores them.
   */
  protected ActivityCertificationInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIdCardBack, ImageView ivIdCardFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
  }

  public abstract void setAuthenticationBean(@Nullable AuthenticationBean authenticationBean);

  @Nullable
  public AuthenticationBean getAuthenticationBean() {
    return mAuthenticationBean;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setDefaultImage(@Nullable Integer defaultImage);

  @Nullable
  public Integer getDefaultImage() {
    return mDefaultImage;
  }

  @NonNull
  public static ActivityCertificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default DataBindingComponent, which is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the usual
    // LayoutInflater meaning: when it is false, root is only used to supply layout params.
    return ViewDataBinding.<ActivityCertificationInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_certification_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root view that has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCertificationInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_certification_info_layout, null, false, component);
  }

  public static ActivityCertificationInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id lets the library pick the matching binding
    // class before the cast.
    return (ActivityCertificationInfoLayoutBinding)bind(component, view, R.layout.activity_certification_info_layout);
  }
}

/*
 * Declares references to the certification form's inputs, ID card images, agreement row and submit
 * view. It also holds the bean, enabled and placeholder variables, and offers static factories for
 * activity_certification_layout. Every factory resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id. The subclass implements the setters and keeps the form and the bean in
 * step, while the getters return the stored values.
 */
package com.ixsavio.frame.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.user.R;
import com.ixsavio.frame.user.bean.AuthenticationBean;

public abstract class ActivityCertificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView butSubmit;

  /**
   * These three EditText fields are the ones whose typed text the subclass copies back into the
   * bean.
   */
  @NonNull
  public final EditText etInputIdCard;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPhone;

  /**
   * ivAgree, llAgree, agree and butSubmit get no values from the subclass's rebind; they are
   * exposed only as view references.
   */
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView tvAddress;

  /**
   * Holds the last bean passed to setAuthenticationBean, or null before any call. The subclass
   * reads it both when rebinding and when copying typed text back into the bean.
   */
  @Bindable
  protected AuthenticationBean mAuthenticationBean;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Integer mDefaultImage;

  /**
   * The views arrive in alphabetical field order rather than layout order; the subclass takes each
   * one from its slot in the bindings array.
   */
  protected ActivityCertificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agree, TextView butSubmit, EditText etInputIdCard, EditText etInputName, EditText etInputPhone, ImageView ivAgree, ImageView ivIdCardBack, ImageView ivIdCardFront, LinearLayout llAgree, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.butSubmit = butSubmit;
    this.etInputIdCard = etInputIdCard;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.ivAgree = ivAgree;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llAgree = llAgree;
    this.tvAddress = tvAddress;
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
  public static ActivityCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view
    // stays unattached.
    return ViewDataBinding.<ActivityCertificationLayoutBinding>inflateInternal(inflater, R.layout.activity_certification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false return a detached root view without parent layout params.
    return ViewDataBinding.<ActivityCertificationLayoutBinding>inflateInternal(inflater, R.layout.activity_certification_layout, null, false, component);
  }

  public static ActivityCertificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding class
    // before the cast.
    return (ActivityCertificationLayoutBinding)bind(component, view, R.layout.activity_certification_layout);
  }
}

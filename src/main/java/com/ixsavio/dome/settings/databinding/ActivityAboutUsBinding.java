/*
 * Gives typed access to the four views of the activity_about_us layout: the logo image and three
 * text views. The static inflate methods inflate that layout and bind it, while the bind methods
 * attach a binding to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Subclasses supply the views
 * through the protected constructor, which stores them in final fields.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.dome.settings.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvKeepRecord;

  @NonNull
  public final TextView tvLicenseInformation;

  @NonNull
  public final TextView tvShowEdition;

  /**
   * _localFieldCount goes to ViewDataBinding; the four views are stored in this parameter order,
   * which subclasses must match.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvKeepRecord, TextView tvLicenseInformation, TextView tvShowEdition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvKeepRecord = tvKeepRecord;
    this.tvLicenseInformation = tvLicenseInformation;
    this.tvShowEdition = tvShowEdition;
  }

  /**
   * root supplies layout params for the inflated tree; attachToRoot true also adds the tree to
   * root.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * view must be the root of an activity_about_us layout; the result is cast to this type.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}

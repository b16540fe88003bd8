/*
 * Exposes the eleven rows of the settings layout as final fields, set once by the subclass
 * constructor: ten SuperTextView fields and stvQuit, which is typed ShapeTextView. The static
 * inflate and bind methods are its factories. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which inflate or bind
 * R.layout.activity_setting.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.dome.settings.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView stvAboutUs;

  @NonNull
  public final SuperTextView stvCheckUpdates;

  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvCloseAccount;

  @NonNull
  public final SuperTextView stvContactUs;

  @NonNull
  public final SuperTextView stvFeedback;

  @NonNull
  public final SuperTextView stvLanguage;

  @NonNull
  public final SuperTextView stvNotification;

  @NonNull
  public final SuperTextView stvPrivacyPolicy;

  /**
   * Unlike the other rows, this field is a ShapeTextView, so code written against SuperTextView
   * does not apply to it.
   */
  @NonNull
  public final ShapeTextView stvQuit;

  @NonNull
  public final SuperTextView stvUserAgreement;

  /**
   * Parameters come in alphabetical field order, which differs from the slot numbers the subclass
   * assigns, so the subclass reorders its array to match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView stvAboutUs, SuperTextView stvCheckUpdates, SuperTextView stvClearCache, SuperTextView stvCloseAccount, SuperTextView stvContactUs, SuperTextView stvFeedback, SuperTextView stvLanguage, SuperTextView stvNotification, SuperTextView stvPrivacyPolicy, ShapeTextView stvQuit, SuperTextView stvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvAboutUs = stvAboutUs;
    this.stvCheckUpdates = stvCheckUpdates;
    this.stvClearCache = stvClearCache;
    this.stvCloseAccount = stvCloseAccount;
    this.stvContactUs = stvContactUs;
    this.stvFeedback = stvFeedback;
    this.stvLanguage = stvLanguage;
    this.stvNotification = stvNotification;
    this.stvPrivacyPolicy = stvPrivacyPolicy;
    this.stvQuit = stvQuit;
    this.stvUserAgreement = stvUserAgreement;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default entry point for inflating. The result's root is the layout's top view,
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is built detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_setting; the layout id passed
    // selects the binding class built for it.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

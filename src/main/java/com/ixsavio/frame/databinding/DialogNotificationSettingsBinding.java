/*
 * Holds the four views with ids of the notification-settings dialog layout: the close button, the
 * background image, the centre row and the set-notification text. It also creates the binding for
 * that layout. The inflate overloads without a component fill in DataBindingUtil's default
 * component and call the deprecated overloads, which inflate R.layout.dialog_notification_settings
 * through inflateInternal. bind follows the same path for a view that already exists.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class DialogNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowBg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvSetNotification;

  /**
   * The four views are kept as given, one final field each, so callers always reach the same view
   * objects.
   */
  protected DialogNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivShowBg,
      LinearLayout llCenter,
      TextView tvSetNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShowBg = ivShowBg;
    this.llCenter = llCenter;
    this.tvSetNotification = tvSetNotification;
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationSettingsBinding>inflateInternal(inflater, R.layout.dialog_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<DialogNotificationSettingsBinding>inflateInternal(inflater, R.layout.dialog_notification_settings, null, false, component);
  }

  public static DialogNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationSettingsBinding)bind(component, view, R.layout.dialog_notification_settings);
  }
}

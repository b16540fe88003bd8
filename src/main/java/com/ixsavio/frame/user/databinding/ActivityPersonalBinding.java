/*
 * Declares references to the personal info screen's header image, three row containers, text views
 * and save view, and provides static factories that inflate or bind activity_personal. The layout
 * has no bindable variables, so there are no setters, getters or observed fields; callers set the
 * view contents through these references.
 */
package com.ixsavio.frame.user.databinding;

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

import com.allen.library.SuperTextView;
import com.ixsavio.frame.user.R;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llInfoHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShowName;

  @NonNull
  public final TextView save;

  /**
   * tvAccount, tvBirthday and tvSex are SuperTextView instances rather than plain TextViews, so
   * the calls they accept differ from those of tvEmail, tvLike and tvName.
   */
  @NonNull
  public final SuperTextView tvAccount;

  @NonNull
  public final SuperTextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SuperTextView tvSex;

  /**
   * The eleven views are passed in alphabetical field order and stored unchanged.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, LinearLayout llInfoHeader, LinearLayout llLike, LinearLayout llShowName, TextView save, SuperTextView tvAccount, SuperTextView tvBirthday, TextView tvEmail, TextView tvLike, TextView tvName, SuperTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llInfoHeader = llInfoHeader;
    this.llLike = llLike;
    this.llShowName = llShowName;
    this.save = save;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view
    // stays unattached.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view without parent layout params.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_personal; the layout id selects the binding
    // class before the cast.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}

/*
 * Gives typed, final access to six id-bearing views of the activity_invitation_record layout: a
 * CustomRecyclerView, a toolbar, a status bar and three TextViews. Instances come from the static
 * inflate and bind methods, which route through ViewDataBinding to the concrete subclass that
 * calls the protected constructor. No data variables are declared.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityInvitationRecordBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView crvView;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShow;

  /**
   * tvGold, tvNum and tvShow share the TextView type. Their argument order must match the
   * assignments, or the views swap without a compile error.
   */
  protected ActivityInvitationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvView, ToolBarView tbvTitleBar,
      StatusBarView titleBar, TextView tvGold, TextView tvNum, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.tbvTitleBar = tbvTitleBar;
    this.titleBar = titleBar;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
    this.tvShow = tvShow;
  }

  /**
   * Default-component inflate into a parent. When attachToRoot is false, the caller must add
   * getRoot().
   */
  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-chosen component. inflateInternal inflates
   * activity_invitation_record and builds the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: layout params come only from the container the root is later added to.
   */
  @NonNull
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationRecordBinding>inflateInternal(inflater, R.layout.activity_invitation_record, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityInvitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from the activity_invitation_record layout.
    return (ActivityInvitationRecordBinding)bind(component, view, R.layout.activity_invitation_record);
  }
}

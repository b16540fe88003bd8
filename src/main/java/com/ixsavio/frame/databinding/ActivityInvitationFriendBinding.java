/*
 * Gives typed, final access to thirteen id-bearing views of the activity_invitation_friend layout,
 * among them a status bar, a toolbar, two ShapeTextViews and seven TextViews. Instances come from
 * the static inflate and bind methods, which route through ViewDataBinding to the concrete
 * subclass that calls the protected constructor. No data variables are declared.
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

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityInvitationFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ShapeTextView stvInviteNow;

  @NonNull
  public final ShapeTextView stvInviteNow1;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final StatusBarView titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeShow;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUser;

  /**
   * Seven parameters share the TextView type and two share ShapeTextView. Reordering the arguments
   * would still compile but bind the wrong views, so keep them aligned with the assignments below.
   */
  protected ActivityInvitationFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCopy, LinearLayout llRecord, ShapeTextView stvInviteNow,
      ShapeTextView stvInviteNow1, ToolBarView tbvTitleBar, StatusBarView titleBar, TextView tvCode,
      TextView tvCodeShow, TextView tvGold, TextView tvMoney, TextView tvNum, TextView tvTip,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.llRecord = llRecord;
    this.stvInviteNow = stvInviteNow;
    this.stvInviteNow1 = stvInviteNow1;
    this.tbvTitleBar = tbvTitleBar;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvCodeShow = tvCodeShow;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
    this.tvUser = tvUser;
  }

  /**
   * Default-component inflate into a parent. When attachToRoot is false, the caller must add
   * getRoot().
   */
  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-chosen component. inflateInternal inflates
   * activity_invitation_friend and builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationFriendBinding>inflateInternal(inflater, R.layout.activity_invitation_friend, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root gets container layout params only when it is added later.
   */
  @NonNull
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form that always passes null and false.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationFriendBinding>inflateInternal(inflater, R.layout.activity_invitation_friend, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityInvitationFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from the activity_invitation_friend layout.
    return (ActivityInvitationFriendBinding)bind(component, view, R.layout.activity_invitation_friend);
  }
}

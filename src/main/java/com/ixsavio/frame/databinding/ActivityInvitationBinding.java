/*
 * Gives typed, final access to the seven id-bearing views of the activity_invitation layout,
 * including a ConstraintLayout, a rounded avatar image, a toolbar and two ShapeTextViews.
 * Instances come from the static inflate and bind methods, which route through ViewDataBinding to
 * the concrete subclass. That subclass calls the protected constructor with the views it found. No
 * data variables are declared.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final ToolBarView tbvTitleBar;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fields are assigned in parameter order. tvSave and tvShare share the ShapeTextView type, so
   * swapping those two arguments would compile and silently exchange the views.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCode, ImageView ivImage, RoundedImageView ivUserAvatar,
      ToolBarView tbvTitleBar, ShapeTextView tvSave, ShapeTextView tvShare, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCode = clCode;
    this.ivImage = ivImage;
    this.ivUserAvatar = ivUserAvatar;
    this.tbvTitleBar = tbvTitleBar;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
  }

  /**
   * Uses the default component. When attachToRoot is false, the caller must add getRoot() to the
   * parent.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-chosen component. Every inflate path ends at inflateInternal
   * with R.layout.activity_invitation, which inflates the tree and builds the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root has no container layout params until it is added somewhere.
   */
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless form that always passes null and false.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the activity_invitation layout.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}

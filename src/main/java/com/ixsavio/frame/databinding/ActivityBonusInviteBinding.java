/*
 * Abstract data-binding class that exposes the views of R.layout.activity_bonus_invite as typed
 * public fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout ID. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete ActivityBonusInviteBindingImpl finds the
 * views and hands them to the constructor here.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.ToolBarView;

public abstract class ActivityBonusInviteBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ShapeLinearLayout slCopy;

  @NonNull
  public final ToolBarView tbvBar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSharing;

  protected ActivityBonusInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInviteCode, ShapeLinearLayout slCopy, ToolBarView tbvBar,
      ShapeTextView tvConfirm, TextView tvInvitation, TextView tvName, ShapeTextView tvSharing) {
    // _localFieldCount tells the base class how many observable local fields to track;
    // ActivityBonusInviteBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInviteCode = etInviteCode;
    this.slCopy = slCopy;
    this.tbvBar = tbvBar;
    this.tvConfirm = tvConfirm;
    this.tvInvitation = tvInvitation;
    this.tvName = tvName;
    this.tvSharing = tvSharing;
  }

  @NonNull
  public static ActivityBonusInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusInviteBinding>inflateInternal(inflater, R.layout.activity_bonus_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent, so layout
    // parameters that need a parent are not applied. The caller attaches the view itself, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBonusInviteBinding>inflateInternal(inflater, R.layout.activity_bonus_invite, null, false, component);
  }

  public static ActivityBonusInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBonusInviteBinding)bind(component, view, R.layout.activity_bonus_invite);
  }
}

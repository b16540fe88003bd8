/*
 * Declares the item_bonus_invite binding, holding an ImageView and three TextViews. Callers obtain
 * it from the static inflate overloads, which inflate the layout via inflateInternal, or the bind
 * overloads, which wrap a view already built from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the component-taking ones.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;

public abstract class ItemBonusInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignState;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters run ivSignState, tvShowTime, tvSignState, tvState. This is not the slot order
   * ItemBonusInviteBindingImpl uses, so that class reorders its array.
   */
  protected ItemBonusInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignState,
      TextView tvShowTime,
      TextView tvSignState,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignState = ivSignState;
    this.tvShowTime = tvShowTime;
    this.tvSignState = tvSignState;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemBonusInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is always item_bonus_invite. root and attachToRoot pass straight through.
    return ViewDataBinding.<ItemBonusInviteBinding>inflateInternal(inflater, R.layout.item_bonus_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBonusInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ItemBonusInviteBinding>inflateInternal(inflater, R.layout.item_bonus_invite, null, false, component);
  }

  public static ItemBonusInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_bonus_invite view and casts the result to this type.
    return (ItemBonusInviteBinding)bind(component, view, R.layout.item_bonus_invite);
  }
}

/*
 * Base binding type for the item_invitation_record layout. It exposes no view fields and one
 * InvitationRecordBean variable, held in mBean. Subclasses implement setBean to store the bean and
 * schedule a rebind, and getBean returns the stored value. The inflate overloads that omit a
 * component pass DataBindingUtil's default component to overloads that inflate
 * R.layout.item_invitation_record through inflateInternal, and bind wraps an existing view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.mine.bean.InvitationRecordBean;

public abstract class ItemInvitationRecordBinding extends ViewDataBinding {
  @Bindable
  protected InvitationRecordBean mBean;

  /**
   * No views are passed up; the subclass keeps private references to the views it writes.
   */
  protected ItemInvitationRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable InvitationRecordBean bean);

  /**
   * Returns null until setBean has stored a bean.
   */
  @Nullable
  public InvitationRecordBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemInvitationRecordBinding>inflateInternal(inflater, R.layout.item_invitation_record, null, false, component);
  }

  public static ItemInvitationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_invitation_record; the bind result is cast to this type.
    return (ItemInvitationRecordBinding)bind(component, view, R.layout.item_invitation_record);
  }
}

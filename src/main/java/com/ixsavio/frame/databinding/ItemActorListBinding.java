/*
 * Declares the item_actor_list binding, holding a RoundedImageView and a TextView from the layout.
 * Static inflate overloads build the layout through inflateInternal, and bind overloads wrap an
 * already inflated view. The forms without a component look up DataBindingUtil's default component
 * and delegate to the deprecated forms.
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

import com.ixsavio.frame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemActorListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Takes rivHead then tvName, and ItemActorListBindingImpl passes slots 1 and 2 in that order.
   */
  protected ItemActorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView rivHead,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rivHead = rivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemActorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_actor_list is fixed, so every instance from here has these two views.
    return ViewDataBinding.<ItemActorListBinding>inflateInternal(inflater, R.layout.item_actor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ItemActorListBinding>inflateInternal(inflater, R.layout.item_actor_list, null, false, component);
  }

  public static ItemActorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_actor_list. The returned binding is cast to this class.
    return (ItemActorListBinding)bind(component, view, R.layout.item_actor_list);
  }
}

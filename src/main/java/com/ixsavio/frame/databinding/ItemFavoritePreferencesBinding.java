/*
 * Base binding type for item_favorite_preferences. It exposes three views, a selection ImageView,
 * a RoundedImageView head image and a name TextView, and declares no data variable. Callers
 * therefore fill these views through the public fields. The inflate overloads that omit a
 * component pass DataBindingUtil's default component to overloads that inflate
 * R.layout.item_favorite_preferences via inflateInternal, and bind wraps a view that was inflated
 * elsewhere.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFavoritePreferencesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies the three views in this parameter order, and each is assigned once to
   * its final field.
   */
  protected ItemFavoritePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect,
      RoundedImageView rivHead,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.rivHead = rivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoritePreferencesBinding>inflateInternal(inflater, R.layout.item_favorite_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ItemFavoritePreferencesBinding>inflateInternal(inflater, R.layout.item_favorite_preferences, null, false, component);
  }

  public static ItemFavoritePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoritePreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_favorite_preferences; the layout-based bind result is cast to this
    // type.
    return (ItemFavoritePreferencesBinding)bind(component, view, R.layout.item_favorite_preferences);
  }
}

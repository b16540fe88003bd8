/*
 * Binds the activity_favorite_preferences layout and exposes five views: a recycler view, a back
 * ImageView, two ShapeTextViews and a StatusBarView. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_favorite_preferences. The bind overloads
 * wrap a tree that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes the views in its own parameter
 * order, so a subclass must map its slots to the matching parameters.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityFavoritePreferencesBinding extends ViewDataBinding {
  /**
   * Non-null and final; taken from slot 4 of the subclass's mapped views.
   */
  @NonNull
  public final CustomRecyclerView crvView;

  /**
   * Taken from slot 2.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Taken from slot 3. It has the same type as tvSelectAll, so swapping the two arguments would
   * still compile but bind the wrong views.
   */
  @NonNull
  public final ShapeTextView stvSelected;

  /**
   * A StatusBarView held under the name titleBar, taken from slot 1.
   */
  @NonNull
  public final StatusBarView titleBar;

  /**
   * Taken from slot 5, the highest slot in the mapping.
   */
  @NonNull
  public final ShapeTextView tvSelectAll;

  /**
   * The five views are stored exactly as passed, and the local field count goes to the base class.
   */
  protected ActivityFavoritePreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView crvView, ImageView ivBack,
      ShapeTextView stvSelected, StatusBarView titleBar, ShapeTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvView = crvView;
    this.ivBack = ivBack;
    this.stvSelected = stvSelected;
    this.titleBar = titleBar;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Passing attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritePreferencesBinding>inflateInternal(inflater, R.layout.activity_favorite_preferences, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFavoritePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritePreferencesBinding>inflateInternal(inflater, R.layout.activity_favorite_preferences, null, false, component);
  }

  /**
   * Wraps an existing favorite-preferences tree using the default component.
   */
  public static ActivityFavoritePreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFavoritePreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (ActivityFavoritePreferencesBinding)bind(component, view, R.layout.activity_favorite_preferences);
  }
}

/*
 * Binds the activity_collection layout and exposes its CustomRecyclerView as crv. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_collection, which builds
 * a new view tree. Both bind overloads instead wrap a view tree that already exists. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so callers usually
 * need only an inflater or a view.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.R;
import com.ixsavio.widget.customrecyclerview.CustomRecyclerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the concrete subclass and marked non-null, so callers
   * can use it right after inflate or bind returns.
   */
  @NonNull
  public final CustomRecyclerView crv;

  /**
   * The local field count goes to the base class, which uses it to size its tracking of observed
   * fields; the concrete subclass passes 0.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView crv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding built for it; a null
    // component is accepted.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  /**
   * Uses the default component and wraps a view already inflated from activity_collection instead
   * of inflating again.
   */
  public static ActivityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id, so the result is
    // cast to this type.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}

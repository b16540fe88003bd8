/*
 * Binds the tag_history_search layout and exposes its single title text view as a final field.
 * inflate creates the tree from R.layout.tag_history_search, and bind wraps a root that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that take one.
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

public abstract class TagHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagTitle;

  /**
   * The one view argument comes from the subclass after it looks the view up in the inflated tree.
   */
  protected TagHistorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static TagHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates tag_history_search under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<TagHistorySearchBinding>inflateInternal(inflater, R.layout.tag_history_search, root, attachToRoot, component);
  }

  @NonNull
  public static TagHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagHistorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<TagHistorySearchBinding>inflateInternal(inflater, R.layout.tag_history_search, null, false, component);
  }

  public static TagHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagHistorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tag_history_search layout.
    return (TagHistorySearchBinding)bind(component, view, R.layout.tag_history_search);
  }
}

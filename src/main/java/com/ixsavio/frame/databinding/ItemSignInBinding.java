/*
 * Holds references to eight views of the sign-in status item layout, and offers static helpers
 * that inflate item_sign_in or wrap a view that is already inflated. There is no bindable
 * variable, so callers set text, images and visibility through these fields themselves. The
 * overloads without a component forward to the ones that take DataBindingUtil's default component.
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

import com.ixsavio.frame.R;

public abstract class ItemSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignState;

  @NonNull
  public final LinearLayout llBonusState;

  @NonNull
  public final LinearLayout llSignLine;

  @NonNull
  public final TextView stvCircular;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvSignState;

  /**
   * viewLine1 and viewLine2 are plain View references, so only View methods such as setVisibility
   * or setBackground can be used on them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The local field count is passed through unchanged, and ItemSignInBindingImpl always passes 0.
   */
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignState, LinearLayout llBonusState, LinearLayout llSignLine, TextView stvCircular,
      TextView tvShowTime, TextView tvSignState, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignState = ivSignState;
    this.llBonusState = llBonusState;
    this.llSignLine = llSignLine;
    this.stvCircular = stvCircular;
    this.tvShowTime = tvShowTime;
    this.tvSignState = tvSignState;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the item is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is created with no parent and without parent layout parameters.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  public static ItemSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sign_in layout for the lookup to match this class.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}

/*
 * Binds the activity_guide layout and exposes a ViewPager, two ShapeTextViews (stvJump,
 * stvStartUse) and a StatusBarView (titleBar). Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_guide, and each bind overload wraps an
 * existing view tree. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The two ShapeTextView parameters have the same type, so their order in the constructor is the
 * only thing that tells them apart.
 */
package com.ixsavio.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.widget.StatusBarView;
import com.ixsavio.frame.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final ViewPager guideViewPager;

  /**
   * Taken from slot 3; it is the first of the two ShapeTextView parameters.
   */
  @NonNull
  public final ShapeTextView stvJump;

  /**
   * Taken from slot 4; it is the second ShapeTextView parameter.
   */
  @NonNull
  public final ShapeTextView stvStartUse;

  /**
   * Taken from slot 1; a StatusBarView despite its name.
   */
  @NonNull
  public final StatusBarView titleBar;

  /**
   * All four views are stored as passed, and the subclass supplies 0 for the local field count.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager guideViewPager, ShapeTextView stvJump, ShapeTextView stvStartUse,
      StatusBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewPager = guideViewPager;
    this.stvJump = stvJump;
    this.stvStartUse = stvStartUse;
    this.titleBar = titleBar;
  }

  /**
   * attachToRoot true adds the tree to root; false borrows only root's layout parameters.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  /**
   * Wraps an already inflated guide layout using the default component.
   */
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding the base class resolves for R.layout.activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}

/*
 * Exposes eight TextView fields from the dialog_subtitles_change layout as final typed references.
 * Inflate methods build the layout and the binding together, and bind wraps a tree that already
 * exists. The forms without a component delegate to the deprecated forms with DataBindingUtil's
 * default component, and those deprecated forms call into ViewDataBinding.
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

public abstract class DialogSubtitlesChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvIndonesia;

  @NonNull
  public final TextView tvJapanese;

  @NonNull
  public final TextView tvNoSubtitle;

  @NonNull
  public final TextView tvPortuguese;

  @NonNull
  public final TextView tvSpanish;

  /**
   * Fields and parameters are in alphabetical order, and the subclass must pass views in that
   * order, not in the order their ids are numbered; swapping two TextViews would still compile but
   * would bind the wrong view.
   */
  protected DialogSubtitlesChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChinese,
      TextView tvClose,
      TextView tvEnglish,
      TextView tvIndonesia,
      TextView tvJapanese,
      TextView tvNoSubtitle,
      TextView tvPortuguese,
      TextView tvSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChinese = tvChinese;
    this.tvClose = tvClose;
    this.tvEnglish = tvEnglish;
    this.tvIndonesia = tvIndonesia;
    this.tvJapanese = tvJapanese;
    this.tvNoSubtitle = tvNoSubtitle;
    this.tvPortuguese = tvPortuguese;
    this.tvSpanish = tvSpanish;
  }

  @NonNull
  public static DialogSubtitlesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the new top view.
    return ViewDataBinding.<DialogSubtitlesChangeBinding>inflateInternal(inflater, R.layout.dialog_subtitles_change, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubtitlesChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout parameters from the XML are not applied until
    // it is placed in a parent.
    return ViewDataBinding.<DialogSubtitlesChangeBinding>inflateInternal(inflater, R.layout.dialog_subtitles_change, null, false, component);
  }

  public static DialogSubtitlesChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubtitlesChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the tree was inflated elsewhere; the result is cast to this layout's binding
    // type.
    return (DialogSubtitlesChangeBinding)bind(component, view, R.layout.dialog_subtitles_change);
  }
}

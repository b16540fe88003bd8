/*
 * Exposes the six ShapeTextView language options of the activity_language_setting layout as public
 * final fields, with static factories that inflate that layout or bind to an existing view.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated variant that names the layout id. That way every creation path ends in
 * inflateInternal or in ViewDataBinding.bind. The constructor takes the views in alphabetical
 * field order, which differs from the id order the subclass registers. The subclass must therefore
 * pick array slots to match this constructor's parameter order.
 */
package com.ixsavio.dome.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.dome.settings.R;

public abstract class ActivityLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView stvChinese;

  @NonNull
  public final ShapeTextView stvEnglish;

  @NonNull
  public final ShapeTextView stvIndonesian;

  @NonNull
  public final ShapeTextView stvJapanese;

  @NonNull
  public final ShapeTextView stvPortuguese;

  @NonNull
  public final ShapeTextView stvSpanish;

  /**
   * Parameter order is the contract the subclass relies on. All six parameters share one type, so
   * swapping two arguments would still compile but would attach the wrong view to a field.
   */
  protected ActivityLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView stvChinese, ShapeTextView stvEnglish, ShapeTextView stvIndonesian, ShapeTextView stvJapanese, ShapeTextView stvPortuguese, ShapeTextView stvSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvChinese = stvChinese;
    this.stvEnglish = stvEnglish;
    this.stvIndonesian = stvIndonesian;
    this.stvJapanese = stvJapanese;
    this.stvPortuguese = stvPortuguese;
    this.stvSpanish = stvSpanish;
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with the default component. A non-null root with attachToRoot false only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<ActivityLanguageSettingBinding>inflateInternal(inflater, R.layout.activity_language_setting, null, false, component);
  }

  public static ActivityLanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityLanguageSettingBinding)bind(component, view, R.layout.activity_language_setting);
  }
}

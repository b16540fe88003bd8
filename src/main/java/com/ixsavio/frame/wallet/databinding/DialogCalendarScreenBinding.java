/*
 * Holds the calendar dialog's two date pickers and its cancel and confirm text views as public
 * final fields, filled once by the constructor. CalendarScreenDialog inflates the layout through
 * DataBindingUtil and reads dpStart and dpEnd when tvSure is tapped. The static inflate and bind
 * methods here offer the same access, tied to R.layout.dialog_calendar_screen.
 */
package com.ixsavio.frame.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.wallet.R;

public abstract class DialogCalendarScreenBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker dpEnd;

  @NonNull
  public final DatePicker dpStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * DialogCalendarScreenBindingImpl passes the end picker first and the start picker second,
   * matching this parameter order.
   */
  protected DialogCalendarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker dpEnd, DatePicker dpStart, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpEnd = dpEnd;
    this.dpStart = dpStart;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, both going through
    // inflateInternal with this layout id.
    return ViewDataBinding.<DialogCalendarScreenBinding>inflateInternal(inflater, R.layout.dialog_calendar_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent layout parameters.
    return ViewDataBinding.<DialogCalendarScreenBinding>inflateInternal(inflater, R.layout.dialog_calendar_screen, null, false, component);
  }

  public static DialogCalendarScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarScreenBinding)bind(component, view, R.layout.dialog_calendar_screen);
  }
}

/*
 * Shows the calendar layout as a full-width dialog at the bottom of the window. The constructor
 * inflates the layout and wires both buttons. The listener field is read only when sure is tapped,
 * so setOnCalendarListener may be called any time before that.
 */
package com.ixsavio.frame.wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.ixsavio.frame.wallet.R;
import com.ixsavio.frame.wallet.databinding.DialogCalendarScreenBinding;

import java.util.Locale;

/**
 * Date filter of the bill list: the start and end day picked here reach the listener as
 * "yyyy-MM-dd"; an end before the start is swapped with it.
 */
public class CalendarScreenDialog extends Dialog {
    private final DialogCalendarScreenBinding mBinding;
    /**
     * May stay null, in which case sure just dismisses.
     */
    private OnCalendarListener mListener;

    public interface OnCalendarListener {
        void onCalendar(String startData, String endData);
    }

    public CalendarScreenDialog(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_calendar_screen, null, false);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvSure.setOnClickListener(v -> {
            String start = day(mBinding.dpStart);
            String end = day(mBinding.dpEnd);
            if (mListener != null) {
                // Plain string comparison orders the days correctly because every part is
                // zero-padded to a fixed width. Equal days keep their order.
                mListener.onCalendar(start.compareTo(end) <= 0 ? start : end, start.compareTo(end) <= 0 ? end : start);
            }
            dismiss();
        });
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        mListener = listener;
    }

    private static String day(DatePicker picker) {
        // getMonth is zero-based, hence the +1, and Locale.US keeps the digits ASCII. Without
        // padding, month "2" would sort after "10".
        return String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}

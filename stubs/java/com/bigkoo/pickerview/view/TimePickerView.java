// Stand-in for Android-PickerView (bigkoo): a bottom dialog of date/time wheels inside the caller's custom layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Locale;

/** The wheels go into the custom layout's ViewGroup with id "timepicker" when it has one, else below it. */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    /**
     * Uses the platform NumberPicker, so the wheels look and scroll unlike the library's own wheel
     * view.
     */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextColor(options.textColorCenter);
            // Only a fully transparent divider colour is honoured, by hiding the divider; any
            // other colour leaves the platform's default divider.
            if (Color.alpha(options.dividerColor) == 0) {
                wheel.setSelectionDividerHeight(0);
            }
            String label = options.labels[i] == null ? "" : options.labels[i];
            boolean padded = i > 0;
            wheel.setFormatter(v -> (padded ? String.format(Locale.US, "%02d", v) : String.valueOf(v)) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
        }
        int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        View holder = custom != null && holderId != 0 ? custom.findViewById(holderId) : null;
        if (holder instanceof ViewGroup) {
            ((ViewGroup) holder).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            root.addView(row);
        }
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Calendar date = Calendar.getInstance();
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(9999);
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        updateRanges();
        if (options.customListener != null && custom != null) {
            options.customListener.customLayout(custom);
        }
    }

    /** Bounds each wheel by the range and the month length, top-down; the platform wheel clamps its value. */
    private void updateRanges() {
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        int year = wheels[0].getValue();
        boolean first = year == start.get(Calendar.YEAR), last = year == end.get(Calendar.YEAR);
        setRange(1, first ? start.get(Calendar.MONTH) + 1 : 1, last ? end.get(Calendar.MONTH) + 1 : 12);
        int month = wheels[1].getValue();
        Calendar probe = Calendar.getInstance();
        probe.clear();
        probe.set(year, month - 1, 1);
        int days = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
        first &= month == start.get(Calendar.MONTH) + 1;
        last &= month == end.get(Calendar.MONTH) + 1;
        setRange(2, first ? start.get(Calendar.DAY_OF_MONTH) : 1, last ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
    }

    private void setRange(int index, int min, int max) {
        NumberPicker wheel = wheels[index];
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the selected time to the builder's listener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.listener != null) {
            // The View argument is always null in this stub, whereas the library passes the view
            // that was clicked.
            options.listener.onTimeSelect(picked.getTime(), null);
        }
    }
}

// Stand-in for AndroidPicker's NumberPicker (gzu-liyujiang): a bottom dialog with a title, a number wheel, Cancel and OK.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Extends Dialog directly and builds its header and wheel in code, unlike AndroidPicker's
 * NumberPicker, which builds on the library's ModalDialog.
 */
public class NumberPicker extends Dialog {
    private final NumberWheelLayout wheelLayout;
    private final TextView titleView;
    private OnNumberPickedListener pickedListener;

    public NumberPicker(Activity activity) {
        super(activity);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setPadding(pad, pad, pad, pad);
        TextView cancel = button(activity, "Cancel");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView ok = button(activity, "OK");
        header.addView(cancel);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(ok);
        wheelLayout = new NumberWheelLayout(activity);
        wheelLayout.getWheelView().setTextColor(0xFF333333);
        wheelLayout.getLabelView().setTextColor(0xFF333333);
        root.addView(header);
        LinearLayout.LayoutParams body = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        body.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheelLayout, body);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            WheelView wheel = wheelLayout.getWheelView();
            if (pickedListener != null && wheel.getCurrentItem() != null) {
                pickedListener.onNumberPicked(wheel.getCurrentPosition(), (Number) wheel.getCurrentItem());
            }
            dismiss();
        });
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(0xFF333333);
        return view;
    }

    /** Width of the wheel body in dp. */
    public void setBodyWidth(int dp) {
        wheelLayout.getLayoutParams().width = Math.round(dp * getContext().getResources().getDisplayMetrics().density);
        wheelLayout.requestLayout();
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        pickedListener = listener;
    }

    public NumberWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getLabelView() {
        return wheelLayout.getLabelView();
    }

    public WheelView getWheelView() {
        return wheelLayout.getWheelView();
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelLayout.setFormatter(formatter);
    }

    public void setRange(float min, float max, float step) {
        wheelLayout.setRange(min, max, step);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.setDefaultValue(value);
    }
}

// Stand-in for AndroidPicker's WheelView (gzu-liyujiang): a wheel of items on the platform NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        refresh();
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public void setDefaultPosition(int position) {
        setValue(Math.max(0, Math.min(position, data.size() - 1)));
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) {
            return "";
        }
        Object item = data.get(position);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    /**
     * Only selection and scroll-state changes reach the listener here, so onWheelScrolled and
     * onWheelLoopFinished are never called, unlike the library's wheel, which reports them while
     * it scrolls and loops.
     */
    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onWheelSelected(this, newVal));
        setOnScrollListener(listener == null ? null : (picker, state) -> listener.onWheelScrollStateChanged(this, state));
    }

    private void refresh() {
        int position = getValue();
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) {
            labels[i] = formatItem(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.min(position, labels.length - 1));
    }
}

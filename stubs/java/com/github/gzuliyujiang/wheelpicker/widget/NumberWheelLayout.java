// Stand-in for AndroidPicker's NumberWheelLayout (gzu-liyujiang): a number wheel with a label and indicator lines.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private final TextView labelView;
    private final Paint indicator = new Paint();
    private final List<Float> values = new ArrayList<>();

    public NumberWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
        indicator.setStrokeWidth(getResources().getDisplayMetrics().density);
        indicator.setColor(0xFFC9C9C9);
        wheelView = new WheelView(context);
        labelView = new TextView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void setFormatter(WheelFormatter formatter) {
        wheelView.setFormatter(formatter);
    }

    public void setRange(float min, float max, float step) {
        values.clear();
        int count = Math.round((max - min) / step);
        for (int i = 0; i <= count; i++) {
            values.add(min + i * step);
        }
        wheelView.setData(values);
    }

    public void setDefaultValue(Object value) {
        for (int i = 0; i < values.size(); i++) {
            if (value instanceof Number && ((Number) value).floatValue() == values.get(i)) {
                wheelView.setDefaultPosition(i);
            }
        }
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                listener.onNumberSelected(position, values.get(position));
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float row = wheelView.getHeight() / 3f;
        float top = wheelView.getTop() + row;
        canvas.drawLine(wheelView.getLeft(), top, wheelView.getRight(), top, indicator);
        canvas.drawLine(wheelView.getLeft(), top + row, wheelView.getRight(), top + row, indicator);
    }
}

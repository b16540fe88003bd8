package com.ixsavio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A row of the Mine page: its icon (drawableStart) and title, vertically centred, taken from the
 * layout.
 */
public class CustomMineTextView extends AppCompatTextView {

    public CustomMineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding((int) (10 * getResources().getDisplayMetrics().density));
    }
}

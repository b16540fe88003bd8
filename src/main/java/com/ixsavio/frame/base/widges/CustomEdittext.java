/*
 * An EditText that, once a finger moves on it, asks its parent to stop intercepting touches. This
 * lets the field scroll its own text inside a scrolling container.
 */
package com.ixsavio.frame.base.widges;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CustomEdittext extends EditText {

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEdittext(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down events still reach the parent as usual. The request is made only on movement, and
        // it lasts for the current gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}

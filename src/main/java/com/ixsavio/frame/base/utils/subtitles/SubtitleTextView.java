/*
 * A text view drawn in white with a shadow, which reports raw touch presses and releases to an
 * optional listener. The constructor registers the view as its own touch listener. Any listener
 * set later through setSubtitleOnTouchListener therefore receives events without further wiring.
 */
package com.ixsavio.frame.base.utils.subtitles;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.base.R;

public class SubtitleTextView extends AppCompatTextView implements View.OnTouchListener {
    private Context context;
    private SubtitleClickListener listener;

    public SubtitleTextView(Context context) {
        this(context, null);
    }

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setTextColor(Color.WHITE);
        // A radius of 3 with zero offset spreads the shadow evenly around the glyphs instead of
        // shifting it to one side.
        setShadowLayer(3, 0, 0,
                IxveRaTools.getColor(R.color.white_bg));
        setOnTouchListener(this);
    }

    public void setSubtitleOnTouchListener(SubtitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down and up are forwarded. Move and cancel are ignored, so a cancelled gesture
        // leaves a ClickDown with no matching ClickUp.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null)
                    listener.ClickDown();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null)
                    listener.ClickUp();
                break;
        }
        // Returning true consumes every event, so the view's own onTouchEvent never runs and any
        // click listener set on it will not fire.
        return true;
    }
}

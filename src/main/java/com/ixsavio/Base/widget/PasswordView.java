/*
 * EditText whose own text is hidden, with onDraw painting six boxes and a dot per entered digit. A
 * TextWatcher reports key-level changes from onTextChanged, then the full text from
 * afterTextChanged, which also signals completion at six digits.
 */
package com.ixsavio.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password input drawn as six boxes with a dot per digit entered; the listener
 * hears each key, every change, the completion of the sixth digit and the clearing.
 */
public class PasswordView extends AppCompatEditText {
    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String keyStr, boolean isDelKey);
    }

    private static final int LENGTH = 6;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener listener;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input is capped at six characters, so the text never exceeds LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        // The real text and the default background are made transparent so only the drawn boxes
        // and dots show.
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(0xFFCCCCCC);
        line.setStrokeWidth(2);
        dot.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change with equal old and new lengths is not reported as a key.
                if (listener == null || count == before) return;
                boolean del = count < before;
                // Only characters beyond the replaced span are reported. If an IME replaces "12"
                // with "123", then start 0, before 2 and count 3 yield "3".
                listener.keyEnterPress(del ? "" : s.subSequence(start + before, start + count).toString(), del);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A redraw runs on every change so the dots follow the length, even with no
                // listener.
                invalidate();
                if (listener == null) return;
                listener.passwordChange(s.toString());
                // This fires each time the length reaches six, including after a deletion and
                // retype.
                if (s.length() == LENGTH) listener.passwordComplete();
            }
        });
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        // setText("") runs the watcher first, so passwordChange("") and a delete key arrive before
        // passwordClear.
        setText("");
        if (listener != null) listener.passwordClear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is one sixth of the view's width.
        float box = (float) getWidth() / LENGTH;
        int entered = getPassword().length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, line);
            // The dot radius is one eighth of the smaller of the box width and the view height.
            if (i < entered) canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dot);
        }
    }
}

/*
 * Builds a centred white card in code from an OperatingHintsDialogConfig: an optional bold title,
 * optional content, an optional input line, then a row with an optional left button and a right
 * button. Either button calls the matching OnClickListener method, if one is set, and then
 * dismisses. onCreate reads the config and the listener field while it builds the views, so both
 * should be in place before the first show.
 */
package com.ixsavio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavio.widget.R;

/**
 * Centred message dialog with a left and a right button; a tap on either tells the listener and
 * closes the dialog.
 */
public class CommonDialog extends Dialog {
    public interface OnClickListener {
        void leftOnClick();

        void rightOnClick();
    }

    /**
     * Read in onCreate, so later edits to its fields appear only if the views are built again.
     */
    private final OperatingHintsDialogConfig config;
    private OnClickListener listener;

    public CommonDialog(Activity activity, OperatingHintsDialogConfig config) {
        super(activity, R.style.BaseDialog);
        this.config = config;
    }

    /**
     * One flag drives both outside-touch and back-key cancelling, so the two are always on or off
     * together.
     */
    public void setOpenBackgroundClick(boolean open) {
        setCanceledOnTouchOutside(open);
        setCancelable(open);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pixels per dp; at density 2.0 the 20 dp padding becomes 40 px and the 44 dp button
        // height 88 px.
        float dp = getContext().getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (12 * dp));
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(12 * dp);
        box.setBackground(card);
        // TextUtils.isEmpty treats null and "" alike, so a missing title adds no view at all.
        if (!TextUtils.isEmpty(config.title)) {
            TextView title = text(config.title, 17, 0xFF333333);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(title);
        }
        if (!TextUtils.isEmpty(config.content)) {
            TextView content = text(config.content, 15, 0xFF666666);
            content.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
            box.addView(content);
        }
        if (config.isInput) box.addView(new EditText(getContext()));
        LinearLayout buttons = new LinearLayout(getContext());
        // With the left button hidden, the right button is the row's only weighted child and spans
        // the full width.
        if (config.isLeftButtonShow) {
            TextView left = button(config.textLeft, getContext().getString(R.string.cancel), 0xFF999999);
            // Listener first, then dismiss; with no listener the tap only closes the dialog.
            left.setOnClickListener(v -> {
                if (listener != null) listener.leftOnClick();
                dismiss();
            });
            buttons.addView(left, new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        }
        TextView right = button(config.textRight, getContext().getString(R.string.dialog_sure), 0xFFFF4D6A);
        right.setOnClickListener(v -> {
            if (listener != null) listener.rightOnClick();
            dismiss();
        });
        buttons.addView(right, new LinearLayout.LayoutParams(0, (int) (44 * dp), 1));
        box.addView(buttons);
        // Card width is 80% of the screen width, e.g. 1080 px gives 864 px; height wraps the
        // content.
        setContentView(box, new ViewGroup.LayoutParams((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView text(CharSequence value, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * A null or empty value falls back to the resource text, e.g. a null textRight shows the
     * dialog_sure string.
     */
    private TextView button(String value, String fallback, int color) {
        TextView view = text(TextUtils.isEmpty(value) ? fallback : value, 16, color);
        view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return view;
    }
}

/*
 * Builds a title bar by inflating layout_common_title_bar into itself and keeping three of its
 * views: the back area, the centre title and the right title. The XML attributes tbvTitle and
 * tbvRightTitle are read once in the constructor. Every setter checks its view for null first, so
 * a layout without that id makes the call do nothing. The right title becomes visible only through
 * setRightTitle or setRightShow(true).
 */
package com.ixsavio.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The common title bar (layout_common_title_bar): back button, centred title (attr tbvTitle) and an
 * optional right text (attr tbvRightTitle) with its own click listener. Back closes the activity
 * unless the page sets its own listener.
 */
public class ToolBarView extends LinearLayout {
    /**
     * Callback for taps on the right title; setOnRightClick wraps it in a click listener on that
     * view.
     */
    public interface OnRightClick {
        void onRightClick();
    }

    private final View backView;
    private final TextView centerTitle;
    private final TextView rightTitle;

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing true attaches the inflated views to this layout, so the findViewById calls below
        // search them.
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_bar, this, true);
        backView = findViewById(R.id.rl_back);
        centerTitle = findViewById(R.id.center_title);
        rightTitle = findViewById(R.id.right_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView);
        String title = a.getString(R.styleable.ToolBarView_tbvTitle);
        String right = a.getString(R.styleable.ToolBarView_tbvRightTitle);
        // The TypedArray goes back to the pool here, so both strings must be read before this
        // call.
        a.recycle();
        if (title != null && centerTitle != null) centerTitle.setText(title);
        // Uses setRightTitle so that a right title given in XML is also made visible.
        if (right != null) setRightTitle(right);
        if (backView != null) {
            backView.setOnClickListener(v -> {
                // This handler applies until a page replaces it through getBackView(); outside an
                // Activity a tap does nothing.
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            });
        }
    }

    public View getBackView() {
        return backView;
    }

    public void setTitleText(String text) {
        if (centerTitle != null) centerTitle.setText(text);
    }

    public void setRightTitle(String text) {
        if (rightTitle == null) return;
        rightTitle.setText(text);
        // Setting text always makes the right title visible; setRightShow(false) is the only way
        // to hide it again.
        rightTitle.setVisibility(VISIBLE);
    }

    /** colorRes is a colour resource id. */
    public void setRightColor(int colorRes) {
        // The id is resolved to a colour int against the view's context, so theme-dependent
        // colours follow that context.
        if (rightTitle != null) rightTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightShow(boolean show) {
        if (rightTitle != null) rightTitle.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnRightClick(OnRightClick onRightClick) {
        if (rightTitle != null) rightTitle.setOnClickListener(v -> onRightClick.onRightClick());
    }
}

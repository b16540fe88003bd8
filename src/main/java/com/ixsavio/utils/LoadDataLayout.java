/*
 * A FrameLayout whose own children are the content and which adds an empty view last. setStatus
 * shows either the empty view or all other children, and a tap on the empty view calls the reload
 * listener.
 */
package com.ixsavio.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavio.widget.R;

/**
 * Wraps a page's content and shows either the content or the empty view (text id empty_text);
 * a tap on the empty view asks the listener to reload.
 */
public class LoadDataLayout extends FrameLayout {
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;

    public interface OnReloadListener {
        void onReload(View view, int viewId);
    }

    private final LinearLayout emptyView;
    private final TextView emptyText;
    private OnReloadListener listener;

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new LinearLayout(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyText = new TextView(context);
        emptyText.setId(R.id.empty_text);
        emptyText.setTextColor(Color.GRAY);
        emptyView.addView(emptyText);
        // The listener gets the tapped view and EMPTY, not the view's id.
        emptyView.setOnClickListener(v -> {
            if (listener != null) listener.onReload(v, EMPTY);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the XML children, so it is drawn on top of them; this runs only when the
        // view is inflated from XML.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(SUCCESS);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
    }

    public void setEmptyText(String text) {
        // Empty or null text falls back to the no_data string.
        emptyText.setText(TextUtils.isEmpty(text) ? getContext().getString(R.string.no_data) : text);
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With status EMPTY, the empty view gets true==true and shows, while each content
            // child gets false==true and hides. Any other status shows only the content.
            child.setVisibility((child == emptyView) == (status == EMPTY) ? VISIBLE : GONE);
        }
    }
}

/*
 * Shows two share targets in a four-column grid inside a full-width bottom sheet that uses the
 * bottom animation style. A tap on an item calls wx or wxCircle on the listener, chosen only by
 * position, and then closes the sheet. The items are added in onCreate, so the order of the
 * addData calls decides which callback each item triggers.
 */
package com.ixsavio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavio.adapter.ShareAdapter;
import com.ixsavio.widget.R;

/**
 * Bottom sheet of the share targets (WeChat chat, WeChat moments); a tap tells the listener and
 * closes the sheet.
 */
public class ShareDialog2 extends Dialog {
    public interface ShareListener {
        void wx();

        void wxCircle();
    }

    private final ShareListener listener;

    public ShareDialog2(Activity activity, ShareListener listener) {
        super(activity, R.style.BaseDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(getContext());
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        // Four columns with two items fills half of a single row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ShareAdapter adapter = new ShareAdapter();
        adapter.addData(new ShareBean("WeChat", android.R.drawable.ic_menu_share));
        adapter.addData(new ShareBean("Moments", android.R.drawable.ic_menu_gallery));
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) {
                // Position 0 is the first item added ("WeChat"); every other position, here only
                // 1, goes to wxCircle.
                if (position == 0) listener.wx();
                else listener.wxCircle();
            }
            // Dismisses whether or not a listener was given.
            dismiss();
        });
        list.setAdapter(adapter);
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogBottomAnimation);
        }
    }
}

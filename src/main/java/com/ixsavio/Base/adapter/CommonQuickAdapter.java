/*
 * Base list adapter that replaces or appends data and keeps one selected position whose repeated
 * clicks are throttled.
 */
package com.ixsavio.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class CommonQuickAdapter<T>
        extends BaseQuickAdapter<T, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Shared by every adapter instance, so a fast click in one list also throttles another.
     */
    private static long lastClickTime;


    public static boolean isFastClick() {

        synchronized (CommonQuickAdapter.class) {
            long time = System.currentTimeMillis();
            // Starting from 0, clicks at 1000, 1500 and 2100 ms give false, true, false: a
            // throttled click leaves the timestamp unchanged.
            if ((time - lastClickTime) >= 1000) {
                lastClickTime = time;
                return false;
            } else {
                return true;
            }
        }
    }


    public void addNewData(List<T> list) {
        getData().clear();
        addData(list);
    }

    public void refreshData(List<T> list) {
        if (list == null) return;
        addData(list);
    }


    /**
     * -1 means no item is selected; setCurPos redraws the whole list to show the change.
     */
    public int curPos = -1;

    public void setCurPos(int position) {
        curPos = position;
        notifyDataSetChanged();
    }


    @Override
    public void setOnItemClick(View v, int position) {
        // Only clicks on the selected position are throttled; other positions always reach the
        // base handler.
        if (position == curPos) {
            if (isFastClick()) {
                return;
            }
        }

        super.setOnItemClick(v, position);
    }


}

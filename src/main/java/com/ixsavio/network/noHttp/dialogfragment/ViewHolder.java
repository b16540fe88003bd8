/*
 * Wraps a dialog's root view and caches child views by id, so repeated lookups skip findViewById.
 * The setters resolve a view by id through getView and apply one property to it.
 */
package com.ixsavio.network.noHttp.dialogfragment;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    private SparseArray<View> views;
    private View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
        this.views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    /**
     * 通过控件的Id获取对应的控件,如果没有则加入views
     *
     * @param viewId ViewId
     * @param <T>    继承View类型的泛型
     * @return (T View) 获得View
     */
    public <T extends View> T getView(int viewId) {
        // The first call for an id searches the tree and stores the result; an id that is not
        // found stores null, so the search is repeated on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        // The cached view is cast to TextView, so an id naming any other view type throws
        // ClassCastException.
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
    }

    public void setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        View view = getView(viewId);
        view.setOnClickListener(clickListener);
    }
}

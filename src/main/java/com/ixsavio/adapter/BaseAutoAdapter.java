/*
 * Abstract item source giving a count, the item at a position, and that position's view built
 * within a parent.
 */
package com.ixsavio.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {
    public abstract int getCounts();

    public abstract Object getItem(int positon);

    public abstract View getItemView(int positon, ViewGroup parent);


}

/*
 * Horizontal bar built at runtime. Each addTab adds an equal-width cell and appends one entry to
 * titles, icons and iconRes; the three lists stay parallel by index. refresh repaints every tab
 * from `current`, and it runs after each change to tabs, colours or selection.
 */
package com.ixsavio.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one icon-and-title cell per tab; the selected tab shows its selected icon and
 * colour, and a tap selects it and tells the listener.
 */
public class NavigationBarView extends LinearLayout {
    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    private final List<TextView> titles = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    /**
     * Each entry is {normal drawable, selected drawable}, read by index 0 or 1.
     */
    private final List<int[]> iconRes = new ArrayList<>();
    private int normalColor = 0xFF999999;
    private int selectColor = 0xFFFF4D6A;
    /**
     * -1 means no tab is selected, so every tab shows normal until setCurrentTab is called.
     */
    private int current = -1;
    private OnTabSelectListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a tab at the end; icons are drawable ids for the normal and the selected state. */
    public void addTab(String title, int normalIcon, int selectIcon) {
        // The new tab's index, captured for its click handler.
        final int position = titles.size();
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        cell.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        // The icon is six times the 4 dp padding, which is 24 dp square.
        int size = pad * 6;
        cell.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        cell.addView(text);
        // A tap selects the tab and then notifies the listener. Calling setCurrentTab from code
        // does not notify.
        cell.setOnClickListener(v -> {
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        });
        // Zero width with weight 1 gives every cell an equal share of the bar.
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titles.add(text);
        icons.add(icon);
        iconRes.add(new int[]{normalIcon, selectIcon});
        refresh();
    }

    public void setTextColors(int normal, int select) {
        normalColor = normal;
        selectColor = select;
        refresh();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * There is no range check; a value outside the tabs leaves every tab unselected.
     */
    public void setCurrentTab(int position) {
        current = position;
        refresh();
    }

    public int getCurrentTab() {
        return current;
    }

    private void refresh() {
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == current;
            titles.get(i).setTextColor(selected ? selectColor : normalColor);
            int res = iconRes.get(i)[selected ? 1 : 0];
            // A resource id of 0 clears the image instead of loading it.
            if (res != 0) icons.get(i).setImageResource(res);
            else icons.get(i).setImageDrawable(null);
            titles.get(i).setSelected(selected);
        }
    }
}

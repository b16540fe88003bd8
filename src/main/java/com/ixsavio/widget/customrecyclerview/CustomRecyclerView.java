package com.ixsavio.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged list view of the layouts (see BaseCustomRecyclerView).
 */
public class CustomRecyclerView extends BaseCustomRecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

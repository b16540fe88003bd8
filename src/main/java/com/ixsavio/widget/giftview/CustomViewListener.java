/*
 * Lets callers supply the cell layout, bind each gift cell and handle taps on it.
 */
package com.ixsavio.widget.giftview;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface CustomViewListener {
    int layoutView();

    void convert(BaseViewHolder holder, GiftBaseBean item);

    void onClickItem(GiftBaseBean item, int position);
}

/*
 * Renders the cells of one page and leaves all view binding to the listener; without a listener,
 * each cell keeps its inflated layout unchanged.
 */
package com.ixsavio.widget.giftview;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;

public class GiftItemAdapter extends CommonQuickAdapter<GiftBaseBean> {
    CustomViewListener customViewListener;

    public void setCustomViewListener(CustomViewListener customViewListener) {
        this.customViewListener = customViewListener;
    }

    /**
     * The layout id comes from GiftAdapter, so the listener's layoutView must match the views its
     * convert looks up.
     */
    public GiftItemAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftBaseBean item) {
        if (customViewListener != null) {
            customViewListener.convert(holder,item);
        }
    }
}

/*
 * Binds each page of gifts to its own grid. For every page, convert builds a fresh GiftItemAdapter
 * with landNum columns and uses the listener's layout, or a default one when there is no listener.
 * Taps are routed back to the listener with the item's overall index.
 */
package com.ixsavio.widget.giftview;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.widget.R;

public class GiftAdapter extends CommonQuickAdapter<GiftBean> {
    /**
     * Read at bind time, so pages bound before it is set get the default layout and leave their
     * cells unbound.
     */
    CustomViewListener customViewListener;
    /**
     * Column count of each page's grid, fixed by the constructor.
     */
    int landNum;


    public void setCustomViewListener(CustomViewListener customViewListener) {
        this.customViewListener = customViewListener;
    }

    public GiftAdapter(int landNum) {
        super(R.layout.adapter_gift);
        this.landNum = landNum;
    }


    @Override
    protected void convert(BaseViewHolder holder, GiftBean item) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.crv);
        GiftItemAdapter itemAdapter = new GiftItemAdapter(customViewListener != null ? customViewListener.layoutView() : R.layout.default_gift_item);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), landNum));
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setCustomViewListener(customViewListener);
        itemAdapter.addNewData(item.getDatas());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener field is read when the tap happens. The second argument is the
                // overall index set by GiftListView.setData, so slot 3 on the second page of 50
                // reports 53.
                if (customViewListener != null) {
                    customViewListener.onClickItem(itemAdapter.getData().get(position), itemAdapter.getData().get(position).getItemPosition());
                }
            }
        });
    }
}

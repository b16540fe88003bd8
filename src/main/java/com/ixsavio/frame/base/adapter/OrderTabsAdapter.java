/*
 * Renders order-list tab titles from TbasBean items, and each row's style follows the item's
 * is_chose flag.
 */
package com.ixsavio.frame.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.bean.TbasBean;

/**
 * 描述: 个人订单列表标题
 */
public class OrderTabsAdapter extends CommonQuickAdapter<TbasBean> {
    public OrderTabsAdapter() {
        super(R.layout.adapter_ordertabs);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbasBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvLine = helper.getView(R.id.tv_line);
        tvName.setText(item.getName());
        // A selected tab shows the underline, fakes bold and uses opaque 0x333333, while the
        // others hide the underline and use the lighter 0x666666. INVISIBLE rather than GONE keeps
        // the underline's space, so tab heights stay equal whichever tab is chosen.
        if (item.getIs_chose()) {
            tvLine.setVisibility(View.VISIBLE);
            tvName.getPaint().setFakeBoldText(true);
            tvName.setTextColor(0xFF333333);
        } else {
            tvLine.setVisibility(View.INVISIBLE);
            tvName.getPaint().setFakeBoldText(false);
            tvName.setTextColor(0xFF666666);
        }
    }
}

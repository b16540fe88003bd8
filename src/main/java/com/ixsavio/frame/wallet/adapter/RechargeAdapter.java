/*
 * Binds each recharge option to an item_recharge row. It shows the count with a "次" suffix and the
 * price with a "¥" prefix, and the item's selector flag picks the row's background.
 */
package com.ixsavio.frame.wallet.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.wallet.R;
import com.ixsavio.frame.wallet.bean.RechargeBaseBean;

public class RechargeAdapter extends CommonQuickAdapter<RechargeBaseBean> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBaseBean item) {
        helper.setText(R.id.tv_num, item.rechargeName() + "次");
        helper.setText(R.id.tv_Money, "¥" + item.rechargeMoney());
        // One flag drives both the red-bordered or plain background and the v_select marker, so
        // setSelector plus a row refresh switches both together.
        helper.setBackgroundResource(R.id.cl_item, item.isSelector() ? R.drawable.shape_withe_e60013_4 : R.drawable.shape_white_cb_4);

        helper.setGone(R.id.v_select, !item.isSelector());
    }
}

/*
 * Renders withdrawal records as rows showing the cash fee with a leading minus and the creation
 * time. It also shows a review-status label coloured by status: 0 is under review, 1 is credited
 * and 2 is rejected.
 */
package com.ixsavio.frame.wallet.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.wallet.R;
import com.ixsavio.frame.wallet.bean.MoneyListBean;

public class WithdrawalDetailAdapter extends CommonQuickAdapter<MoneyListBean.DataBean> {

    /**
     * The context argument is not kept, so the layout id alone configures this adapter.
     */
    public WithdrawalDetailAdapter(Context context) {
        super(R.layout.item_waithdraw_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyListBean.DataBean item) {
        helper.setText(R.id.tv_money, "-" + item.getCash_fee());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // A status outside 0 to 2 matches no case, so tv_type keeps whatever text and colour the
        // recycled view last held.
        switch (item.getCheck_status()) {
            case 0:
                helper.setText(R.id.tv_type, "审核中");
                helper.setTextColor(R.id.tv_type, Color.parseColor("#32D16F"));
                break;
            case 1:
                helper.setText(R.id.tv_type, "已到账");
                helper.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                break;
            case 2:
                helper.setText(R.id.tv_type, "审核驳回");
                helper.setTextColor(R.id.tv_type, Color.parseColor("#E62A2A"));
                break;
        }
    }
}

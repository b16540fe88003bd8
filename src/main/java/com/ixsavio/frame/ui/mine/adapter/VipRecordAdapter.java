/*
 * Lists VIP purchase records, each row showing a plan title from the record type, the paid amount
 * and the opening time.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.VipRecordBean;

public class VipRecordAdapter extends CommonQuickAdapter<VipRecordBean> {

    public VipRecordAdapter() {
        super(R.layout.item_vip_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipRecordBean item) {
        // The amount gets a "$" prefix. The time line uses a full-width colon, and an empty pay
        // time leaves just the label and colon.
        helper.setText(R.id.tvTitle, showState(item.getType()))
                .setText(R.id.tvMoney, "$" + item.getPayMoney())
                .setText(R.id.tvTime, getContext().getString(R.string.opening_time) + "：" + (!TextUtils.isEmpty(item.getPayTime())?item.getPayTime():""));
    }

    /**
     * Types 0 to 3 map to vip_state1 to vip_state4; any other type gives an empty title, e.g. type
     * 5 shows nothing.
     */
    private String showState(int type){
        if(type==0){
            return getContext().getString(R.string.vip_state1);
        }else if(type==1){
            return getContext().getString(R.string.vip_state2);
        }else if(type==2){
            return getContext().getString(R.string.vip_state3);
        }else if(type==3){
            return getContext().getString(R.string.vip_state4);
        }else{
            return "";
        }
    }

}

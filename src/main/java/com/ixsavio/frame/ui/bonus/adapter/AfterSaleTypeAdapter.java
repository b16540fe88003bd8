/*
 * Binds after-sale type options into adapter_aftersaletype rows, showing each name and dimming the
 * rows that are not chosen.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.frame.ui.bonus.bean.AfterSaleTypeBean;

public class AfterSaleTypeAdapter extends CommonQuickAdapter<AfterSaleTypeBean> {

    public AfterSaleTypeAdapter(){
        super(R.layout.adapter_aftersaletype);
    }
    @Override
    protected void convert(BaseViewHolder holder, AfterSaleTypeBean data) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(data.getName());

        String dataText = data + "";
        // Grey 0xFF999999 is used when Utils.isEmpty reports the bean's string form as empty or
        // when getIs_chose() is false; only a chosen bean gets the darker 0xFF333333.
        if(Utils.isEmpty(dataText)|| !data.getIs_chose()){
            tvName.setTextColor(0xFF999999);
        }
        else{
            tvName.setTextColor(0xFF333333);
        }
    }
}

/*
 * Fills adapter_attr rows with a product's spec parameters, one row per SpecParamListDTO taken
 * from a MySupportDetBean.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.bonus.bean.MySupportDetBean;

public class AttrAdapter extends CommonQuickAdapter<MySupportDetBean.DataDTO.SpecParamListDTO> {

    public AttrAdapter(){
        super(R.layout.adapter_attr);
    }

    @Override
    protected void convert(BaseViewHolder holder, MySupportDetBean.DataDTO.SpecParamListDTO data) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvName = holder.getView(R.id.tv_name);

        // The spec name is the row's heading and the attribute name is its value; both come
        // straight from the DTO with no formatting.
        tvTitle.setText(data.getSpecName());
        tvName.setText(data.getAttrName());
    }
}

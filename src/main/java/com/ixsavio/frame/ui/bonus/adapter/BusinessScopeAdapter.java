/*
 * Lists business scope choices from BusinessScopeBean items, reusing the after-sale type row
 * layout and the same chosen and unchosen colouring.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.frame.ui.home.bean.BusinessScopeBean;

public class BusinessScopeAdapter extends CommonQuickAdapter<BusinessScopeBean> {
    public BusinessScopeAdapter() {
        super(R.layout.adapter_aftersaletype);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessScopeBean data) {
        TextView tvName = holder.getView(R.id.tv_name);

        tvName.setText(data.getName());

        String dataText = data + "";
        // A row is dark (0xFF333333) only when getIs_chose() is true and the Utils.isEmpty check
        // on the bean's string form fails; otherwise it is grey.
        if (Utils.isEmpty(dataText) || !data.getIs_chose()) {
            tvName.setTextColor(0xFF999999);
        } else {
            tvName.setTextColor(0xFF333333);
        }
    }
}

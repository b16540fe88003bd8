/*
 * List adapter for share choices, rendering each ShareBean from adapter_share as a name text and a
 * logo image resource.
 */
package com.ixsavio.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dialog.ShareBean;
import com.ixsavio.widget.R;

public class ShareAdapter extends CommonQuickAdapter<ShareBean> {
    public ShareAdapter() {
        super(R.layout.adapter_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareBean shareBean) {
        holder.setText(R.id.name, shareBean.getShareName());
        holder.setImageResource(R.id.logo, shareBean.getRes());
    }
}

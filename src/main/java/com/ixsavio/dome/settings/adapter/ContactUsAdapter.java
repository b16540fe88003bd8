/*
 * Binds contact entries to rows of the adapter_contact layout, filling title, contact text and
 * logo from the ContactBaseBean accessors, and showing either a copy or a call control per row.
 */
package com.ixsavio.dome.settings.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.ContactBaseBean;

public class ContactUsAdapter extends CommonQuickAdapter<ContactBaseBean> {

    public ContactUsAdapter() {
        super(R.layout.adapter_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactBaseBean item) {
        helper.setText(R.id.title, item.contactTitle());
        helper.setText(R.id.way, item.contactWay());
        helper.setImageResource(R.id.iv_logo, item.logoID());
        // setGone hides the copy control when isShowCall is true, and the next line hides call
        // otherwise, so exactly one of the two is visible in each row.
        helper.setGone(R.id.copy, item.isShowCall());
        helper.setGone(R.id.call, !item.isShowCall());
    }

}

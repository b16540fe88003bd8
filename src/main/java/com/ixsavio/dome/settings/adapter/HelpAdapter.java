/*
 * Lists help entries in item_help rows, showing each title parsed as HTML.
 */
package com.ixsavio.dome.settings.adapter;

import android.text.Html;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.HelpBean;

public class HelpAdapter extends CommonQuickAdapter<HelpBean> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpBean item) {
        // Html.fromHtml turns markup in the title into styled text rather than showing the tags
        // literally.
        helper.setText(R.id.tvContent, Html.fromHtml(item.getTitle()));
    }
}

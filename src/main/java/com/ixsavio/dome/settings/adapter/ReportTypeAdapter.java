/*
 * Binds report reasons into adapter_report rows, showing each label with a selected or unselected
 * background and text color taken from isSelector.
 */
package com.ixsavio.dome.settings.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.ReportBean;

public class ReportTypeAdapter extends CommonQuickAdapter<ReportBean> {

    public ReportTypeAdapter() {
        super(R.layout.adapter_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean item) {
        helper.setText(R.id.label, item.labelName());
        // Both background and text color are set on every bind, so recycled rows never keep a
        // previous selection style.
        helper.setBackgroundResource(R.id.label, item.isSelector() ? R.drawable.shape_main_4radius : R.drawable.shape_withe_bf);
        helper.setTextColor(R.id.label, ContextCompat.getColor(getContext(), item.isSelector() ? R.color.white : R.color.color_999999));
    }
}

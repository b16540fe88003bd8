/*
 * Single-choice adapter for cancellation reasons that draws each row's text and shows a checked or
 * unchecked icon based on the bean's isSelected flag.
 */
package com.ixsavio.dome.settings;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;

public class ClearReasonAdapter extends CommonQuickAdapter<ClearReasonBean> {

    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    /**
     * Index of the selected row. It is -1 before any selection, and convert sets it when it draws
     * a row flagged as selected.
     */
    public int curSelect = -1;

    public void setSelect(int select) {
        // Clears the old row's flag before flagging the new one, then redraws every row so convert
        // can record the new index.
        if (curSelect != -1) {
            getData().get(curSelect).isSelected = false;
        }
        getData().get(select).isSelected = true;

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ClearReasonBean clearReasonBean)
    {
        holder.setText(R.id.tv_clear_reason, clearReasonBean.content);
        if (clearReasonBean.isSelected) {
            curSelect = getItemPosition(clearReasonBean);
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check);

        } else {
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.ic_check_no);
        }


    }


}

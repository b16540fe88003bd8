/*
 * Binds viewing-history entries into item_viewing_history rows: data binding for the bean, a tag
 * flow, an edit-mode check icon and an episode progress text. setShowEdit only stores the flag for
 * later binds.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemViewingHistoryBinding;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class ViewingHistoryAdapter extends DBCommonQuickAdapter<ViewingHistoryBean, ItemViewingHistoryBinding> {

    private boolean isShowEdit = false;

    public ViewingHistoryAdapter() {
        super(R.layout.item_viewing_history);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemViewingHistoryBinding> holder, ViewingHistoryBean item) {
        ItemViewingHistoryBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);

        YwtCommonUtils.setTagFlow(getContext(),dataBinding.tflFlowView,item.getTags());

        // Hidden outside edit mode; its image follows the bean's isSelect flag.
        dataBinding.ivSelectState.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        dataBinding.ivSelectState.setImageResource(item.isSelect() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        // Progress reads serialNumber/totalNum, e.g. 3 and 12 give 3/12.
        dataBinding.tvShowNum.setText(item.getSerialNumber()+"/"+item.getTotalNum());

    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

}

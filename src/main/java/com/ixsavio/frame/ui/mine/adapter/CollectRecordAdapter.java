/*
 * Binds ViewingHistoryBean entries into item_collect_history rows through data binding, with a
 * check icon shown only in edit mode. setShowEdit only stores the flag; rows pick it up when next
 * bound.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemCollectHistoryBinding;
import com.ixsavio.frame.ui.mine.bean.ViewingHistoryBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class CollectRecordAdapter extends DBCommonQuickAdapter<ViewingHistoryBean, ItemCollectHistoryBinding> {
    private boolean isShowEdit = false;

    public CollectRecordAdapter() {
        super(R.layout.item_collect_history);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCollectHistoryBinding> holder, ViewingHistoryBean item) {
        ItemCollectHistoryBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);
        // The icon follows each bean's isSelect flag, so the selection state lives in the beans.
        dataBinding.ivSelectState.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        dataBinding.ivSelectState.setImageResource(item.isSelect() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

}

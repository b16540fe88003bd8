/*
 * Binds each ExchangeRecordBean into an item_exchange_record row by handing the whole bean to the
 * layout's data binding.
 */
package com.ixsavio.frame.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemExchangeRecordBinding;
import com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class ExchangeRecordAdapter extends DBCommonQuickAdapter<ExchangeRecordBean, ItemExchangeRecordBinding> {

    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemExchangeRecordBinding> holder, ExchangeRecordBean item) {
        ItemExchangeRecordBinding dataBinding = holder.getDataBinding();
        // A holder without a binding gets no new data and keeps what it showed before.
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);
    }
}

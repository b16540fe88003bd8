/*
 * Supplies item_home_top rows for a list of HomeTopBean items; its convert fetches each row's data
 * binding but sets nothing on it.
 */
package com.ixsavio.frame.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemHomeTopBinding;
import com.ixsavio.frame.ui.home.bean.HomeTopBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class HomeTopAdapter extends DBCommonQuickAdapter<HomeTopBean, ItemHomeTopBinding> {

    public HomeTopAdapter() {
        super(R.layout.item_home_top);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeTopBinding> holder, HomeTopBean item) {
        ItemHomeTopBinding binding = holder.getDataBinding();
    }
}

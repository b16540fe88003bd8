/*
 * Binds each HomeDramaBean to an item_home_hot row by passing the bean to the row's data binding,
 * then YwtCommonUtils.showVideoState styles the stvShare view from the item's type.
 */
package com.ixsavio.frame.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemHomeHotBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class HomeHotAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemHomeHotBinding> {
    public HomeHotAdapter() {
        super(R.layout.item_home_hot);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeHotBinding> holder, HomeDramaBean item) {
        ItemHomeHotBinding binding = holder.getDataBinding();
        // When the holder has no data binding, nothing is bound and the row keeps whatever it
        // showed before.
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        YwtCommonUtils.showVideoState(item.getType(), binding.stvShare);
    }
}

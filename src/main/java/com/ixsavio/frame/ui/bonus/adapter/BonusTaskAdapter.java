/*
 * Inflates item_bonus_task rows for BonusTaskBean items through a data-binding holder.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemBonusTaskBinding;
import com.ixsavio.frame.ui.bonus.bean.BonusTaskBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class BonusTaskAdapter extends DBCommonQuickAdapter<BonusTaskBean, ItemBonusTaskBinding> {
    public BonusTaskAdapter() {
        super(R.layout.item_bonus_task);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBonusTaskBinding> holder, BonusTaskBean data) {
        ItemBonusTaskBinding dataBinding = holder.getDataBinding();

    }
}

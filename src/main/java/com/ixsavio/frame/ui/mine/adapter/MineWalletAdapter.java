/*
 * Binds each MineWalletBean into an item_mine_wallet row by passing the whole bean to the layout's
 * data binding.
 */
package com.ixsavio.frame.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemMineWalletBinding;
import com.ixsavio.frame.ui.mine.bean.MineWalletBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class MineWalletAdapter extends DBCommonQuickAdapter<MineWalletBean, ItemMineWalletBinding> {

    public MineWalletAdapter() {
        super(R.layout.item_mine_wallet);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineWalletBinding> holder, MineWalletBean item) {
        ItemMineWalletBinding dataBinding = holder.getDataBinding();
        // Without a binding the row keeps its earlier content.
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);
    }
}

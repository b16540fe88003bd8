/*
 * Binds HomeDramaBean items to item_home_grid cells. The look count is written as text formatted
 * by YwtCommonUtils.formatNumber, and stvShare is styled from the item's type. Taps on rlItem come
 * back as child clicks.
 */
package com.ixsavio.frame.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemHomeGridBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMostNewAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemHomeGridBinding> {

    public HomeMostNewAdapter() {
        super(R.layout.item_home_grid);
        addChildClickViewIds(R.id.rlItem);
    }

    private boolean isShowNum;

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeGridBinding> holder, HomeDramaBean item) {
        ItemHomeGridBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        binding.playNum.setText(YwtCommonUtils.formatNumber(item.getLookNum()));
        YwtCommonUtils.showVideoState(item.getType(), binding.stvShare);
    }

    public void setShowNum(boolean showNum) {
        isShowNum = showNum;
    }

    @Override
    public void setNewInstance(List<HomeDramaBean> list) {
        // copy into a fresh list so the adapter never holds the caller's list
        List<HomeDramaBean> newList = new ArrayList<>();
        // A null argument leaves the adapter with an empty list, so passing null clears the cells
        // without failing.
        if (list != null) {
            newList.addAll(list);
        }
        super.setNewInstance(newList);
    }
}

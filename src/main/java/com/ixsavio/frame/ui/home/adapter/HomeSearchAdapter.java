/*
 * Binds HomeDramaBean search results to item_home_search rows and fills a tag flow view from the
 * item's tags. A flag set through setState decides whether stvShare is hidden or styled from the
 * item's type label. Taps on rlItem and stvPlay are reported as child clicks.
 */
package com.ixsavio.frame.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemHomeSearchBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class HomeSearchAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemHomeSearchBinding> {

    public HomeSearchAdapter() {
        super(R.layout.item_home_search);
        addChildClickViewIds(R.id.rlItem,R.id.stvPlay);
    }

    private boolean isShowNum;


    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeSearchBinding> holder, HomeDramaBean item) {
        ItemHomeSearchBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        YwtCommonUtils.setTagFlow(getContext(), binding.tflFlowView, item.getTags());
        // The flag is read at bind time, so rows already on screen keep their old look after
        // setState until they are bound again.
        if (isShowNum) {
            binding.stvShare.setVisibility(View.GONE);
        } else {
            YwtCommonUtils.showVideoState(item.getTypeLabel(), binding.stvShare);
        }
    }

    public void setState(boolean showNum) {
        this.isShowNum = showNum;
    }
}

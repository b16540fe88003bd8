/*
 * Binds each drama item of a data-binding list by handing its bean to the generated binding, whose
 * layout does all the rendering.
 */
package com.ixsavio.frame.ui.video.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemVideoPlayBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class VideoPlayAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemVideoPlayBinding> {

    public VideoPlayAdapter() {
        super(R.layout.item_video_play);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemVideoPlayBinding> holder, HomeDramaBean model) {
        ItemVideoPlayBinding binding = holder.getDataBinding();
        // The holder may yield no binding; the item is then left unbound.
        if (binding == null){
            return;
        }
        binding.setBean(model);
    }
}

/*
 * Binds each performer to item_actor_list: the avatar URL is loaded into the round head image and
 * the name goes into the text view. The video details page uses it for its horizontal performer
 * row.
 */
package com.ixsavio.frame.ui.video.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemActorListBinding;
import com.ixsavio.frame.ui.video.bean.ActorListBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

/**
 * 对应item_actor_list.xml
 * */
public class ActorListAdapter extends DBCommonQuickAdapter<ActorListBean, ItemActorListBinding> {
    
    public ActorListAdapter() {
        super(R.layout.item_actor_list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemActorListBinding> holder, ActorListBean item) {
        ItemActorListBinding binding = holder.getDataBinding();
        // Skips the item when the holder has no data binding, leaving the recycled view as it was.
        if (binding == null){
            return;
        }
        ImageLoader.loadNetImage(getContext(),item.getPerformerAvatar(),binding.rivHead);
        binding.tvName.setText(item.getPerformerName());
    }
}

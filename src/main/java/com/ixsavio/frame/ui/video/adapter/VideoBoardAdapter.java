/*
 * Binds HomeDramaBean items to item_video_board rows. The bean goes to the layout's data binding,
 * and the code adds a 1-based rank, a completion label and a tag list.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemVideoBoardBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class VideoBoardAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemVideoBoardBinding> {
    public VideoBoardAdapter() {
        super(R.layout.item_video_board);
        // Registering rlItem makes the base adapter report taps on it to its child click listener.
        addChildClickViewIds(R.id.rlItem);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoBoardBinding> holder, HomeDramaBean item) {
        ItemVideoBoardBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) return;
        dataBinding.setBean(item);
        TextView tvShare = (TextView) holder.findView(R.id.stv_share);
        // getAdapterPosition counts from 0, so the first row passes 1 to timeShowMore.
        tvShare.setText(YwtCommonUtils.timeShowMore(holder.getAdapterPosition() + 1));
        TextView titleT = (TextView) holder.findView(R.id.stvLabel1);
        // Only isComplete equal to 1 gives the finished background, grey colour and finished text;
        // any other value shows the updating style.
        titleT.setBackgroundResource(item.getIsComplete() == 1 ? R.drawable.shape_complete_state3 : R.drawable.shape_complete_state1);
        titleT.setTextColor(item.getIsComplete() == 1 ? getContext().getResources().getColor(R.color.color_8a8e95) : getContext().getResources().getColor(R.color.color_4faea2));
        titleT.setText(item.getIsComplete() == 1 ? getContext().getString(R.string.updating_finish) : getContext().getString(R.string.updating_show));
        RecyclerView rv = (RecyclerView) holder.findView(R.id.rcvViewTab);
        YwtCommonUtils.setTagRecycler(rv, item.getTagList());
    }

}

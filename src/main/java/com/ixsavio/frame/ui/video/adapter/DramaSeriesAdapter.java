/*
 * Draws one episode cell per VideoHomeBean. A play marker shows only on the selected item, a lock
 * icon shows unless isLook is 1, and the cell's number is 1-based and taken from the item's place
 * in the adapter data.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;

/**
 * 剧集adapter
 */
public class DramaSeriesAdapter extends CommonQuickAdapter<VideoHomeBean> {
    
    public DramaSeriesAdapter() {
        super(R.layout.item_drama_series);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoHomeBean videoHomeBean) {
        RelativeLayout rlItem = baseViewHolder.findView(R.id.rlItem);
        
        // 选中状态
        boolean isSelected = videoHomeBean.isSelector();
        ImageView rlPlatState = baseViewHolder.findView(R.id.rlPlatState);
        rlPlatState.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // 解锁状态
        int isLook = videoHomeBean.getIsLook();
        ImageView rlUnlock = baseViewHolder.findView(R.id.rlUnlock);
        // An isLook of 1 hides the lock. Any other value, such as 0, shows it.
        rlUnlock.setVisibility(isLook == 1 ? View.GONE : View.VISIBLE);
        
        // 设置编号
        TextView tvNum = baseViewHolder.findView(R.id.tvNum);
        // The number comes from the item's index in the data list rather than from any field on
        // the bean. Index 0 shows "1" and index 9 shows "10".
        int position = getItemPosition(videoHomeBean) + 1;
        tvNum.setText(position + "");
    }
}

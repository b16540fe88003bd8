/*
 * Drives a lucky-draw grid. The caller moves a highlight across the cells with
 * setCurrentHighlightIndex and then marks the result with setWinnerIndex; each of these setters
 * redraws every cell. convert works out each cell's state by comparing the bean's list position
 * with the two indices, where -1 means none. setShowImg supplies the winning cell's picture
 * without refreshing, so it must be called before setWinnerIndex for the picture to appear.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemLuckDrawBinding;
import com.ixsavio.frame.ui.bonus.bean.LuckDrawBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class LuckDrawAdapter extends DBCommonQuickAdapter<LuckDrawBean, ItemLuckDrawBinding> {
    private int currentHighlightIndex = -1; // 当前高亮索引
    private int winnerIndex = -1; // 中奖索引
    private String mPrizeCover;

    public LuckDrawAdapter() {
        super(R.layout.item_luck_draw);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLuckDrawBinding> holder, LuckDrawBean data) {
        ItemLuckDrawBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        int itemPosition = getItemPosition(data);
        // The winner check comes first, so a cell that is both winner and highlight (for example,
        // both indices set to 3) shows as the winner.
        if (itemPosition == winnerIndex) {
            // 中奖状态
            dataBinding.llItemBg.setBackgroundResource(R.drawable.shape_luck_draw_no_select);
            dataBinding.ivItemBg.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(getContext(), mPrizeCover, dataBinding.ivItemContent);

        } else {
            // 高亮状态或未选中状态
            dataBinding.ivItemContent.setImageDrawable(null);
            if (itemPosition == currentHighlightIndex) {
                dataBinding.llItemBg.setBackgroundResource(R.drawable.shape_highlight_bg);
                dataBinding.ivItemBg.setVisibility(View.GONE);
                dataBinding.ivItemContent.setBackgroundResource(R.mipmap.ic_luck_draw_item);

            } else {
                dataBinding.llItemBg.setBackgroundResource(R.drawable.shape_luck_draw_select);
                dataBinding.ivItemBg.setVisibility(View.GONE);
                dataBinding.ivItemContent.setBackgroundResource(R.mipmap.ic_luck_draw_item);

            }
        }


    }

    public void setCurrentHighlightIndex(int currentHighlightIndex) {
        this.currentHighlightIndex = currentHighlightIndex;
        notifyDataSetChanged();
    }

    public void setWinnerIndex(int winnerIndex) {
        this.winnerIndex = winnerIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns both indices to -1 so that no cell is highlighted or winning, then rebinds all
     * cells.
     */
    public void resetItems() {
        currentHighlightIndex = -1;
        winnerIndex = -1;
        notifyDataSetChanged();
    }

    public void setShowImg(String prizeCover) {
        mPrizeCover = prizeCover;
    }
}

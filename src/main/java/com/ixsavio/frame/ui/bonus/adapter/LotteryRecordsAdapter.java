/*
 * Binds lottery record rows. Each LotteryRecordsBean supplies a prize cover loaded from the
 * network into rivHead, the prize name and the draw time.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemLotteryRecordsBinding;
import com.ixsavio.frame.ui.bonus.bean.LotteryRecordsBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class LotteryRecordsAdapter extends DBCommonQuickAdapter<LotteryRecordsBean, ItemLotteryRecordsBinding> {
    public LotteryRecordsAdapter() {
        super(R.layout.item_lottery_records);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLotteryRecordsBinding> holder, LotteryRecordsBean data) {
        ItemLotteryRecordsBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        ImageLoader.loadNetImage(getContext(), data.getPrizeCover(), dataBinding.rivHead);
        dataBinding.tvName.setText(data.getPrizeName());
        // The time line joins the localized label, a full-width colon and getOpenTime(), giving
        // label：time with no further formatting of the value.
        dataBinding.tvTime.setText(getContext().getString(R.string.welfare_lottery_time)+"："+ data.getOpenTime());

    }
}

/*
 * Binds upcoming HomeDramaBean items to item_home_soon rows, each showing its release time with a
 * go-live label and a subscribe icon. Taps on rlItem and ivSubscribe are reported as child clicks.
 */
package com.ixsavio.frame.ui.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemHomeSoonBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class HomeSoonAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemHomeSoonBinding> {

    public HomeSoonAdapter() {
        super(R.layout.item_home_soon);
        addChildClickViewIds(R.id.rlItem,R.id.ivSubscribe);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeSoonBinding> holder, HomeDramaBean item) {
        ItemHomeSoonBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        // TextUtils.isEmpty treats a null or empty releaseTime the same way and shows only the
        // go_live_state string. Otherwise the text is the formatted date, one space, then that
        // string.
        holder.setText(R.id.tvTime, !TextUtils.isEmpty(item.getReleaseTime()) ? YwtCommonUtils.formatCurDate(item.getReleaseTime()) + " " + getContext().getString(R.string.go_live_state) : getContext().getString(R.string.go_live_state));

        // Only isSubscribe == 1 shows ic_subscribe, and any other value shows ic_no_subscribe.
        binding.ivSubscribe.setImageResource(item.getIsSubscribe() == 1 ? R.mipmap.ic_subscribe : R.mipmap.ic_no_subscribe);
    }
}

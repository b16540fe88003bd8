/*
 * Fills item_home_most rows from HomeDramaBean items. The data binding receives the bean, a
 * completion badge is styled by hand, and the item's tag list goes to a nested RecyclerView. Taps
 * on the row container and on the play control reach the adapter's child-click listener.
 */
package com.ixsavio.frame.ui.home.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemHomeMostBinding;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class HomeMostAdapter extends DBCommonQuickAdapter<HomeDramaBean, ItemHomeMostBinding> {
    public HomeMostAdapter() {
        super(R.layout.item_home_most);
        addChildClickViewIds(R.id.rlItem, R.id.stvPlay);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHomeMostBinding> holder, HomeDramaBean item) {
        ItemHomeMostBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(item);

        TextView tvCompleteState = holder.findView(R.id.tvCompleteState);
        // These three lines use the same test: only isComplete == 1 gives the finished look
        // (shape_complete_state, main_color, updating_finish), and 0 or any other value gives
        // shape_complete_state1, color_4faea2 and updating_show.
        tvCompleteState.setBackgroundResource(item.getIsComplete() == 1 ? R.drawable.shape_complete_state : R.drawable.shape_complete_state1);
        tvCompleteState.setTextColor(item.getIsComplete() == 1 ? getContext().getResources().getColor(R.color.main_color) : getContext().getResources().getColor(R.color.color_4faea2));
        tvCompleteState.setText(item.getIsComplete() == 1 ? getContext().getString(R.string.updating_finish) : getContext().getString(R.string.updating_show));


        RecyclerView rcvViewTab = holder.findView(R.id.rcvViewTab);
        YwtCommonUtils.setTagRecycler(rcvViewTab, item.getTagList());
    }
}

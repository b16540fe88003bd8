/*
 * Binds subscribed items into item_mine_subscribe rows with data binding, a tag flow, an action
 * button and a release-time line. In edit mode the button is hidden and a check icon following
 * isSelect is shown; setShowEdit stores the flag for later binds.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemMineSubscribeBinding;
import com.ixsavio.frame.ui.mine.bean.MineSubscribeBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class MineSubscribeAdapter extends DBCommonQuickAdapter<MineSubscribeBean, ItemMineSubscribeBinding> {
    private boolean isShowEdit = false;

    public MineSubscribeAdapter() {
        super(R.layout.item_mine_subscribe);
        // Both views report through the quick adapter's child-click callback, so the screen tells
        // a row tap from a button tap by view id.
        addChildClickViewIds(R.id.rlItem, R.id.stvCancel);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemMineSubscribeBinding> holder, MineSubscribeBean item) {
        ItemMineSubscribeBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);
        YwtCommonUtils.setTagFlow(getContext(),dataBinding.tflFlowView,item.getTags());
        // isPush of 1 labels the button with home_play; any other value gives cancel_unsubscribe.
        holder.setText(R.id.stvCancel, item.getIsPush() == 1 ? getContext().getString(R.string.home_play) : getContext().getString(R.string.cancel_unsubscribe));
        dataBinding.stvCancel.setVisibility(isShowEdit ? View.GONE : View.VISIBLE);
        dataBinding.ivSelectState2.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        dataBinding.ivSelectState2.setImageResource(item.isSelect() ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        // With a release time the line is the formatted date, a space and the go_live_state text;
        // without one it is the label alone.
        holder.setText(R.id.tvTime,!TextUtils.isEmpty(item.getReleaseTime()) ? YwtCommonUtils.formatCurDate(item.getReleaseTime()) + " " + getContext().getString(R.string.go_live_state) : getContext().getString(R.string.go_live_state));
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }
}

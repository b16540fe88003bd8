/*
 * Shows invite reward rows through data binding. Every row gets the same gift icon and the same
 * two localized strings, and only the count from getShowNum() differs between rows.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemBonusInviteBinding;
import com.ixsavio.frame.ui.bonus.bean.BonusInviteBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class BonusInviteAdapter extends DBCommonQuickAdapter<BonusInviteBean, ItemBonusInviteBinding> {
    public BonusInviteAdapter() {
        super(R.layout.item_bonus_invite);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBonusInviteBinding> holder, BonusInviteBean data) {
        ItemBonusInviteBinding dataBinding = holder.getDataBinding();
        // The holder may carry no binding; such a row is left as inflated instead of failing on
        // the view fields below.
        if (dataBinding == null) {
            return;
        }
        data.isShowLuck();
        dataBinding.ivSignState.setImageResource(R.mipmap.ic_bonus_gift_select);
        dataBinding.tvSignState.setText(data.getShowNum());
        dataBinding.tvState.setText(getContext().getString(R.string.invite_company_second));
        dataBinding.tvShowTime.setText(getContext().getString(R.string.invite_get_luck));

    }


}

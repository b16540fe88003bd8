/*
 * Binds each InvitationRecordBean into an item_invitation_record row by passing the whole bean to
 * the layout's data binding.
 */
package com.ixsavio.frame.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ItemInvitationRecordBinding;
import com.ixsavio.frame.ui.mine.bean.InvitationRecordBean;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class InvitationRecordAdapter extends DBCommonQuickAdapter<InvitationRecordBean, ItemInvitationRecordBinding> {

    public InvitationRecordAdapter() {
        super(R.layout.item_invitation_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemInvitationRecordBinding> holder, InvitationRecordBean item) {
        ItemInvitationRecordBinding dataBinding = holder.getDataBinding();
        // Without a binding the row is left as it was bound before.
        if (dataBinding == null) {
            return;
        }
        dataBinding.setBean(item);
    }
}

/*
 * Binds a recharge option: diamond count, formatted price, a discount label taken from remark, and
 * a background that marks the selected item. The highlight comes from item.isSelect(), so the
 * caller must update that flag and refresh the list for the selection to move.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.WalletRechargeBean;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemUnlockMoneyBinding;
import com.ixsavio.utils.DBCommonQuickAdapter;

/**
 * 解锁资金适配器
 */
public class UnlockMoneyAdapter extends DBCommonQuickAdapter<WalletRechargeBean, ItemUnlockMoneyBinding> {

    public UnlockMoneyAdapter() {
        super(R.layout.item_unlock_money);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUnlockMoneyBinding> holder, WalletRechargeBean item) {
        ItemUnlockMoneyBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A null or empty remark hides the label with INVISIBLE rather than GONE, so the label
        // keeps its layout space.
        if (item.getRemark() == null) {
            binding.stvDiscount.setVisibility(View.INVISIBLE);
        } else {
            if (!item.getRemark().equals("")) {
                binding.stvDiscount.setVisibility(View.VISIBLE);
                binding.stvDiscount.setText(item.getRemark());
            } else {
                binding.stvDiscount.setVisibility(View.INVISIBLE);
            }
        }
        // Selected items get the shape_wallet_video_money background and all others get
        // shape_unlock_money. Every bind resets it, so recycled views never keep a stale
        // highlight.
        binding.llItem.setBackgroundResource(item.isSelect() ? R.drawable.shape_wallet_video_money : R.drawable.shape_unlock_money);
        // The diamond count is shown as a raw number through string concatenation, so 100 gives
        // "100". The price is formatted by showMoney.
        holder.setText(R.id.tvMoney, item.getRechargeDiamond() + "")
                .setText(R.id.stvPay, YwtCommonUtils.showMoney(item.getRechargePrice()));
    }
}

/*
 * Lists recharge options with diamond count, price and an optional discount tag. The selected
 * option, taken from each bean's isSelect flag, gets its own item background, pay-button
 * background and text color.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.WalletRechargeBean;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

public class WalletRechargeAdapter extends CommonQuickAdapter<WalletRechargeBean> {
    public WalletRechargeAdapter() {
        super(R.layout.item_wallet_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletRechargeBean item) {
        RelativeLayout llItem = helper.findView(R.id.llItem);
        TextView stvPay = helper.findView(R.id.stvPay);
        // Visibility is set both ways because recycled rows may carry the previous option's state.
        if (TextUtils.isEmpty(item.getRemark())) {
            helper.findView(R.id.stvDiscount).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.stvDiscount).setVisibility(View.VISIBLE);
        }
        llItem.setBackgroundResource(item.isSelect() ? R.drawable.shape_wallet_select_money : R.drawable.shape_unlock_money);
        // Appending "" makes a String, so BaseViewHolder's text overload is used rather than the
        // one taking a string resource id.
        helper.setText(R.id.tvMoney, item.getRechargeDiamond() + "")
                .setText(R.id.stvPay, YwtCommonUtils.showMoney(item.getRechargePrice()))
                .setText(R.id.stvDiscount, !TextUtils.isEmpty(item.getRemark())  ? item.getRemark() : "");

        // Selected rows get the filled pay background and white text; others get the alternate
        // drawable and color_4DFFFFFF text.
        stvPay.setBackgroundResource(item.isSelect() ? R.drawable.shape_f6e232_bottom_charge : R.drawable.shape_f6e232_30bottom_charge);
        stvPay.setTextColor(IxveRaTools.getColor(item.isSelect()?R.color.white:R.color.color_4DFFFFFF));
    }
}

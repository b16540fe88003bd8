/*
 * Binds each BuyVipBean to an item_unlock_vip row. The crossed price, per-day price and remark
 * views are hidden when their strings are empty, and the price and title texts are filled through
 * YwtCommonUtils. The row then gets a background image chosen by type, and types 2 and 5 also get
 * a fixed text colour. Selection drives the rlItem selected state and the border, and it also
 * decides which background set applies.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ItemUnlockVipBinding;
import com.ixsavio.utils.DBCommonQuickAdapter;

public class UnlockVipAdapter extends DBCommonQuickAdapter<BuyVipBean, ItemUnlockVipBinding> {
    public UnlockVipAdapter() {
        super(R.layout.item_unlock_vip);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemUnlockVipBinding> holder, BuyVipBean item) {
        ItemUnlockVipBinding dataBinding = holder.getDataBinding();
        // A holder without a data binding is skipped, so none of this row's views are updated for
        // this item.
        if (dataBinding == null) return;
        dataBinding.rlItem.setSelected(item.isSelect());
        dataBinding.selectedBorder.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        int type = item.getType();
        // TextUtils.isEmpty treats null and empty alike. The crossed-price view is only hidden
        // here; its text and strikethrough are still set below.
        if (TextUtils.isEmpty(item.getCrossedPrice())) {
            holder.getDataBinding().tvDiscountMoney.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().tvDiscountMoney.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getUnitPrice())) {
            holder.getDataBinding().tvDay.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().tvDay.setVisibility(View.VISIBLE);
        }


        // The strikethrough flag is OR-ed into the current paint flags so other flags are kept,
        // and rebinding the same view leaves them unchanged.
        holder.getDataBinding().tvDiscountMoney.setPaintFlags(holder.getDataBinding().tvDiscountMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getDataBinding().tvDiscountMoney.setText(item.getCrossedPrice()); //折扣价
        YwtCommonUtils.showVipColor(holder.getDataBinding().tvDiscountMoney, item.getType());
        holder.getDataBinding().tvDay.setText(YwtCommonUtils.showDay(item.getUnitPrice())); //折合每天
        YwtCommonUtils.showVipColor(holder.getDataBinding().tvDay, item.getType());

        holder.getDataBinding().tvVipMoney.setText(YwtCommonUtils.showDay(item.getTotalPrice())); //总会员费
        YwtCommonUtils.showVipColor(holder.getDataBinding().tvVipMoney, item.getType());

        YwtCommonUtils.showVipColor(holder.getDataBinding().tvVipTitle, item.getType());

        holder.getDataBinding().tvTipTag2.setText(item.getRemark()); //tip
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.getDataBinding().tvTipTag2.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().tvTipTag2.setVisibility(View.VISIBLE);
        }
        // This overwrites the tvVipMoney text set above from showDay with showMoney of the same
        // total price, so the later value is what the row shows. The title comes from showState of
        // the type.
        holder.setText(R.id.tvVipTitle, YwtCommonUtils.showState(type))
                .setText(R.id.tvVipMoney, YwtCommonUtils.showMoney(item.getTotalPrice()));


        // Types pair up by period: 0 and 3 week, 1 and 4 month, 2 and 5 year, 6 quarter. Any other
        // type leaves the background image untouched.
        switch (item.getType()) {
            case 0:
            case 3:
                holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_week_dark);
                break;
            case 1:
            case 4:
                holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_month_dark);
                break;
            case 2:
            case 5:
                holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_year_dark);
                // Year rows replace the showVipColor colours set above with one fixed colour for
                // the money, title, per-day and crossed-price texts.
                holder.getDataBinding().tvVipMoney.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.getDataBinding().tvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.getDataBinding().tvDay.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.getDataBinding().tvDiscountMoney.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                break;
            case 6:
                holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_quarter_dark);
                break;

        }

        // For a selected row, this second switch swaps the dark background for the light one of
        // the same period. For year rows it also replaces the dark-state text colour, so its
        // result wins over the first switch.
        if (item.isSelect()) {
            switch (item.getType()) {
                case 0:
                case 3:
                    holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_week_light);
                    break;
                case 1:
                case 4:
                    holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_month_light);
                    break;
                case 2:
                case 5:
                    holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_year_light);
                    holder.getDataBinding().tvVipMoney.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.getDataBinding().tvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.getDataBinding().tvDay.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.getDataBinding().tvDiscountMoney.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    break;
                case 6:
                    holder.getDataBinding().ivBackground.setImageResource(R.mipmap.ic_vip_member_quarter_light);
                    break;
            }
        }
    }

}

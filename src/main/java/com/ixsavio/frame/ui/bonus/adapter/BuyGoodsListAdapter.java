/*
 * Renders the goods lines of an order detail. Each OrderGoodsListDTO gets its picture loaded over
 * the network, plus its name, condition tag, formatted price, struck-through list price and
 * quantity.
 */
package com.ixsavio.frame.ui.bonus.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.bonus.bean.MyOrderDetBean;
import com.ixsavio.utils.BigDecimalUtils;

public class BuyGoodsListAdapter extends CommonQuickAdapter<MyOrderDetBean.DataDTO.OrderGoodsListDTO> {
    public BuyGoodsListAdapter() {
        super(R.layout.adapter_buygoodslist);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderDetBean.DataDTO.OrderGoodsListDTO data) {
        ImageView imgGoods = holder.getView(R.id.imgGoods);
        TextView tvGoodsName = holder.getView(R.id.tvGoodsName);
        TextView tvTag = holder.getView(R.id.tvTag);
        TextView tvShopPrice = holder.getView(R.id.tvShopPrice);
        TextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);
        TextView tvCounts = holder.getView(R.id.tvCounts);


        ImageLoader.loadNetImage(getContext(), data.getGoodsPicture(), imgGoods);
        tvGoodsName.setText(data.getGoodsName());
        tvTag.setText(data.getConditionValue());
        // The selling price goes through BigDecimalUtils.to2DecimalSmart, while the list price is
        // shown unformatted after a ￥ sign.
        tvShopPrice.setText(BigDecimalUtils.to2DecimalSmart(data.getPrice()));
        tvMarketPrice.setText("￥" + data.getLinePrice());
        // setFlags replaces every paint flag, so anti-aliasing is passed again together with
        // strike-through to keep the text smooth.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The quantity is prefixed with x, so a num of 3 reads x3.
        tvCounts.setText("x" + data.getNum());


    }
}

/*
 * Binds consignment order records into rows that show a picture, the creation time, a title, a
 * price, a status label and a set of action buttons. The constructor registers eight button ids
 * for child clicks, so the list's child-click listener decides what each of those actions does.
 * convert first hides every button. It then picks the label and buttons from the return-request
 * state when that state is nonzero, and from the order status otherwise.
 */
package com.ixsavio.frame.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.bean.PlatConsignmentOrderBean;
import com.ixsavio.utils.BigDecimalUtils;

/**
 * 描述: 平台寄售订单
 */
public class PlatfromSaleOrderAdapter extends CommonQuickAdapter<PlatConsignmentOrderBean.DataDTO.RecordsDTO> {
    public PlatfromSaleOrderAdapter() {
        super(R.layout.adapter_platfromsaleorder);
        // Each id registered here makes a tap on that view reach the adapter's child-click
        // listener together with the row position.
        addChildClickViewIds(R.id.tv_backAfterSale);
        addChildClickViewIds(R.id.tvSend);
        addChildClickViewIds(R.id.tvRemindAccept);
        addChildClickViewIds(R.id.tvToUp);
        addChildClickViewIds(R.id.tvAfterSale);
        addChildClickViewIds(R.id.tvLogistics);
        addChildClickViewIds(R.id.tvToPay);
        addChildClickViewIds(R.id.tvSureGet);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlatConsignmentOrderBean.DataDTO.RecordsDTO item) {
        ImageView imgPic = holder.getView(R.id.img_pic);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvGoodsName = holder.getView(R.id.tv_goodsname);
        TextView tvPrice = holder.getView(R.id.tv_prcie);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvLookDetails = holder.getView(R.id.tv_lookDetails);
        TextView tvBackAfterSale = holder.getView(R.id.tv_backAfterSale);
        TextView tvAfterSale = holder.getView(R.id.tvAfterSale);
        TextView tvLookMoney = holder.getView(R.id.tvLookMoney);
        TextView tvToUp = holder.getView(R.id.tvToUp);
        TextView tvToPay = holder.getView(R.id.tvToPay);
        TextView tvRemindAccept = holder.getView(R.id.tvRemindAccept);
        TextView tvLogistics = holder.getView(R.id.tvLogistics);
        TextView tvSend = holder.getView(R.id.tvSend);
        TextView tvSureGet = holder.getView(R.id.tvSureGet);

        // The tv_number view receives the creation time, not an order number.
        tvNumber.setText(item.getCreateTime());
        ImageLoader.loadNetImage(getContext(), item.getGoodUrl(), imgPic);
        tvGoodsName.setText(item.getGoodTitle());
        tvPrice.setText(BigDecimalUtils.to2DecimalSmart(item.getPrice() + ""));

        /*   订单状态1=待审核，2=待发货，3=待取件，4=待付款，5=待上架，6=出售中 ，7=退回中，8已出售，9=驳回
         * 寄售申请退回状态：1待处理，2退回中，3驳回，4-退回中，5-已退回，6-已撤销
         */

        tvSend.setVisibility(View.GONE);
        // Every button is hidden before the state switch because rows are recycled. Without this
        // reset, a row reused from a pending-shipment order would keep its send button when
        // rebound to a sold one.
        tvLookDetails.setVisibility(View.GONE);
        tvBackAfterSale.setVisibility(View.GONE);
        tvAfterSale.setVisibility(View.GONE);
        tvLookMoney.setVisibility(View.GONE);
        tvToUp.setVisibility(View.GONE);
        tvToPay.setVisibility(View.GONE);
        tvRemindAccept.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvSureGet.setVisibility(View.GONE);

        // A zero return-request state means the order status alone picks the label, and any
        // nonzero value overrides the status entirely. For example, status 2 with sendBackApply 0
        // gives 待发货 with the send and details buttons shown.
        if (item.getSendBackApply() == 0) {
            // There is no default case, so a status outside 1 to 9 shows no buttons and leaves
            // tvStatus with the text of the row previously bound to this view.
            switch (item.getStatus()) {
                case 1:
                    tvStatus.setText("待审核");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvStatus.setText("待发货");
                    tvSend.setVisibility(View.VISIBLE);
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvStatus.setText("待取件");
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvRemindAccept.setVisibility(View.VISIBLE);
                    break;
                // Statuses 4 and 5 both show the after-sale button; 4 adds the pay button and 5
                // adds the list-for-sale button.
                case 4:
                    tvStatus.setText("待付款");
                    tvAfterSale.setVisibility(View.VISIBLE);

                    tvToPay.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvStatus.setText("待上架");
                    tvAfterSale.setVisibility(View.VISIBLE);

                    tvToUp.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvStatus.setText("出售中");
                    tvAfterSale.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    tvStatus.setText("退回中");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    tvStatus.setText("已出售");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    tvStatus.setText("驳回");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Return states 2 and 4 share the label 退回中 but show different buttons: 2 shows the
            // return after-sale button, and 4 shows logistics and confirm-receipt. Values outside
            // 1 to 6 also have no default case.
            switch (item.getSendBackApply()) {
                case 1:
                    tvStatus.setText("待处理");
                    tvBackAfterSale.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvStatus.setText("退回中");
                    tvBackAfterSale.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvStatus.setText("驳回");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvStatus.setText("退回中");
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvSureGet.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvStatus.setText("已退回");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    tvStatus.setText("已撤销");
                    tvLookDetails.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}

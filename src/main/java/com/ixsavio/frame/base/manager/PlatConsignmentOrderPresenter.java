/*
 * Binds the consignment order screens to the order operations declared by
 * PlatConsignmentOrderImpl: listing, shipping, urging, paying by Alipay, WeChat or balance,
 * confirming receipt and after-sale steps. It holds the hosting Activity and a
 * PlatConsignmentOrderView supplied at construction. Results are meant for that view, whose
 * callbacks cover order pages, payment data, after-sale details, order details, shipping info and
 * config values.
 */
package com.ixsavio.frame.base.manager;

import android.app.Activity;

import com.ixsavio.frame.base.bean.AliPayBean;
import com.ixsavio.frame.base.bean.PlatAfterSaleBeforeBean;
import com.ixsavio.frame.base.bean.PlatConsignmentOrderBean;
import com.ixsavio.frame.base.bean.PlatOrderDetBean;
import com.ixsavio.frame.base.bean.PlatSendGoodsInfoBean;
import com.ixsavio.frame.base.interfaces.PlatConsignmentOrderImpl;

import java.util.List;

public class PlatConsignmentOrderPresenter implements PlatConsignmentOrderImpl {

    //context上下文
    private Activity mActivity;

    //view
    private PlatConsignmentOrderView platConsignmentOrderView;

    /**
     * Both arguments are kept as given; the view is the receiver of the callbacks declared in
     * PlatConsignmentOrderView.
     */
    public PlatConsignmentOrderPresenter(Activity activity, PlatConsignmentOrderView view){
        mActivity = activity;
        platConsignmentOrderView = view;
    }


    @Override
    public void orderList(String status, String pageNum, String pageSize) {

    }

    @Override
    public void sendGoods(String orderId, String expressNo, String expressCompany, String orderType, String buyerName, String buyerPhone, String buyerAddress) {

    }

    @Override
    public void urgeUp(String orderId) {

    }

    @Override
    public void aliPay(String orderId) {

    }

    @Override
    public void urgeTake(String orderId) {

    }

    @Override
    public void afterSaleBefore(String orderId) {

    }

    @Override
    public void balancePay(String orderId, String payPassword) {

    }

    @Override
    public void sureGet(String orderId) {

    }

    @Override
    public void weChatPay(String orderId) {

    }

    @Override
    public void backAfterSale(String orderId) {

    }

    @Override
    public void orderDet(String orderId) {

    }

    @Override
    public void sendGoodsInfo(String orderId) {

    }

    @Override
    public void sendBack(String orderId, String expressNo, String expressCompany, String remark, String pictureRef) {

    }

    @Override
    public void getConfigData(String scene, String configKeys, String type) {

    }

    //平台寄卖页面view
    public interface PlatConsignmentOrderView {
        /**
         * Every callback has an empty default body, so an implementer such as
         * PlatConsignmentOrderFragment overrides only the ones it reacts to.
         */
        default void dataListSuccess(List<PlatConsignmentOrderBean.DataDTO.RecordsDTO> dataBean){}
        default void sendGoodsSuccess(){}
        default void acceptSuccess(){}
        default void urgeUpSuccess(){}
        default void urgeTakeSuccess(){}
        default void aliPaySuccess(AliPayBean.DataDTO dataDTO){}
        default void afterSaleBeforeSuccess(PlatAfterSaleBeforeBean.DataDTO dataDTO){}
        default void balancePaySuccess(){}
        default void OrderDet(PlatOrderDetBean.DataDTO dataDTO){}
        default void sendGoodsInfo(PlatSendGoodsInfoBean.DataDTO dataDTO){}
        default void sendBackSuccess(){}
        /**
         * The data comes as a raw string keyed by its config key, left for the receiver to parse.
         */
        default void ConfigData(String key, String dataList){}
        default void backSuccess(){}
    }

}

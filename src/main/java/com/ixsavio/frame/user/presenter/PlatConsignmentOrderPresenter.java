/*
 * Implements the consignment-order contract around the Activity and view callback given at
 * construction; both are held in fields for the presenter's whole life. Its view interface
 * supplies an empty default for every callback, so a screen overrides only the results it handles.
 */
package com.ixsavio.frame.user.presenter;

import android.app.Activity;

public class PlatConsignmentOrderPresenter implements PlatConsignmentOrderImpl {
    private Activity mActivity;
    private PlatConsignmentOrderView platConsignmentOrderView;

    public PlatConsignmentOrderPresenter(Activity mActivity, PlatConsignmentOrderView platConsignmentOrderView) {
        this.mActivity = mActivity;
        this.platConsignmentOrderView = platConsignmentOrderView;
    }


    @Override
    public void orderList(String orderStatus, String pageNum, String pageSize) {

    }

    @Override
    public void orderDet(String orderId) {

    }

    @Override
    public void aliPay(String orderId) {

    }

    @Override
    public void weChatPay(String orderId) {

    }

    @Override
    public void urgeUp(String orderId) {

    }

    @Override
    public void urgeTake(String orderId) {

    }

    @Override
    public void sureGet(String orderId) {

    }

    @Override
    public void afterSaleBefore(String orderId) {

    }

    @Override
    public void backAfterSale(String orderId) {

    }

    @Override
    public void sendBack(String orderId, String expressName, String expressNo, String imgUrl, String reason) {

    }

    @Override
    public void balancePay(String orderId, String payPwd) {

    }

    @Override
    public void sendGoodsInfo(String orderId) {

    }

    @Override
    public void sendGoods(String orderId, String expressName, String expressNo, String imgUrl, String address, String name, String phone) {

    }

    @Override
    public void getConfigData(String userId, String configKey, String orderId) {

    }


    /**
     * Because every method has a default, a new callback can be added here without breaking
     * existing implementers. ConfigData carries the requested key alongside its value.
     */
    public interface PlatConsignmentOrderView {
        default void acceptSuccess(){}
        default void urgeUpSuccess(){}
        default void urgeTakeSuccess(){}
        default void backSuccess(){}
        default void sendBackSuccess(){}
        default void balancePaySuccess(){}
        default void sendGoodsSuccess(){}
        default void ConfigData(String configKey,String valueData){}
    }


}

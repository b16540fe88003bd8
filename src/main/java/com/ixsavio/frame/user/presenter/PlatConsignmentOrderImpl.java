/*
 * Contract for a presenter that handles consignment orders. It covers paging order lists, loading
 * one order, paying by several channels, the urgeUp, urgeTake, sureGet and after-sale steps,
 * shipping with express and contact details, and a config lookup. Every argument, paging values
 * included, is a String.
 */
package com.ixsavio.frame.user.presenter;

public interface PlatConsignmentOrderImpl {
    void orderList(String orderStatus, String pageNum, String pageSize);
    void orderDet(String orderId);
    void aliPay(String orderId);
    void weChatPay(String orderId);
    void urgeUp(String orderId);
    void urgeTake(String orderId);
    void sureGet(String orderId);
    void afterSaleBefore(String orderId);
    void backAfterSale(String orderId);
    void sendBack(String orderId, String expressName, String expressNo, String imgUrl,String reason);
    void balancePay(String orderId, String payPwd);
    void sendGoodsInfo(String orderId);
    void sendGoods(String orderId, String expressName, String expressNo, String imgUrl,String address, String name, String phone);
    void getConfigData(String userId,String configKey,String orderId);
}

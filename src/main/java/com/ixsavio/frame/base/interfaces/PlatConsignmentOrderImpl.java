/*
 * Operations on a consignment order, each keyed by an order number string. They cover payment,
 * shipping, returns, after-sale, reminders and listing. Every argument, including page number and
 * page size, is passed as a String.
 */
package com.ixsavio.frame.base.interfaces;

public interface PlatConsignmentOrderImpl{

    void backAfterSale(String orderNo);
    void sendBack(String orderNo, String name, String code, String reason, String phone);
    void sureGet(String orderNo);

    void sendGoods(String orderNo, String expressName, String expressNo, String userName, String userPhone, String userAddress, String remark);
    void balancePay(String orderNo, String pas);

    void urgeTake(String orderNo);
    void urgeUp(String orderNo);
    /**
     * pageNum and pageCount are strings, so any number conversion happens in the implementation.
     */
    void orderList(String orderNo, String pageNum, String pageCount);
    void aliPay(String orderNo);
    void weChatPay(String orderNo);
    void sendGoodsInfo(String orderNo);
    void getConfigData(String type, String pageNum, String pageCount);
    void afterSaleBefore(String orderNo);
    void orderDet(String orderNo);
}

/*
 * Read-only answer holding an expiry time, a product id and a nested Order with its order number;
 * with no setters, the fields stay 0 or null unless filled by reflection or deserialization.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * Discounted VIP offer of vip/vipOrder/getDiscountPreOrder: its pre-order, product and expiry.
 */
public class DiscountPreOrderBean implements Serializable {
    private long expireAt;
    private String productId;
    private Order order;

    public long getExpireAt() {
        return expireAt;
    }

    public String getProductId() {
        return productId;
    }

    public Order getOrder() {
        return order;
    }

    public static class Order implements Serializable {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}

package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * Shipping info of an order (e-commerce leftover).
 */
public class PlatSendGoodsInfoBean implements Serializable {

    public static class DataDTO implements Serializable {
    }
}

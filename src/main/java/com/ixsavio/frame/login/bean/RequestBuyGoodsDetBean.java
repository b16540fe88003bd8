package com.ixsavio.frame.login.bean;

import java.io.Serializable;

/**
 * Request-to-buy goods detail (e-commerce leftover).
 */
public class RequestBuyGoodsDetBean implements Serializable {

    public static class DataDTO implements Serializable {
    }
}

/*
 * Holds only empty serializable nested types: DataDTO and, inside it, RecordsDTO.
 */
package com.ixsavio.frame.login.bean;

import java.io.Serializable;

/**
 * Request-to-buy goods page (e-commerce leftover).
 */
public class RequestBuyGoodsListBean implements Serializable {

    public static class DataDTO implements Serializable {

        public static class RecordsDTO implements Serializable {
        }
    }
}

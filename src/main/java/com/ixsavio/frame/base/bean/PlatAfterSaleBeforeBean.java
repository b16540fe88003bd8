package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * After-sale form data (e-commerce leftover).
 */
public class PlatAfterSaleBeforeBean implements Serializable {

    public static class DataDTO implements Serializable {
    }
}

package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * Alipay order answer (e-commerce leftover).
 */
public class AliPayBean implements Serializable {

    public static class DataDTO implements Serializable {
    }
}

package com.ixsavio.frame.login.bean;

import java.io.Serializable;

/**
 * Supplier info (e-commerce leftover).
 */
public class SupplyInfoBean implements Serializable {

    /**
     * Declares a serializable bean whose only member is one empty nested DataDTO type.
     */
    public static class DataDTO implements Serializable {
    }
}

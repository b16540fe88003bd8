/*
 * Serializable wrapper whose nested DataDTO declares no fields.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * Hot brands (e-commerce leftover).
 */
public class HotBrandBean implements Serializable {

    public static class DataDTO implements Serializable {
    }
}

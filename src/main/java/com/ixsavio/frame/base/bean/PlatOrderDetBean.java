/*
 * Nested DataDTO exposes one read-only String, sendBackImg, which has no setter and stays null
 * unless filled by reflection or deserialization.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * Platform sale order detail (e-commerce leftover).
 */
public class PlatOrderDetBean implements Serializable {

    public static class DataDTO implements Serializable {
        private String sendBackImg;

        public String getSendBackImg() {
            return sendBackImg;
        }
    }
}

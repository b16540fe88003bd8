/*
 * Nests the rows of a page two levels deep: RecordsDTO, declared inside DataDTO, is one read-only
 * row holding createTime, goodUrl, goodTitle, price and two int codes.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * Platform sale order page (e-commerce leftover).
 */
public class PlatConsignmentOrderBean implements Serializable {

    public static class DataDTO implements Serializable {

        public static class RecordsDTO implements Serializable {
            private String createTime;
            private String goodUrl;
            private String goodTitle;
            /**
             * price is a String, so sums or comparisons need parsing first.
             */
            private String price;
            /**
             * status and sendBackApply carry no meaning fixed here and read 0 when absent.
             */
            private int status;
            private int sendBackApply;

            public String getCreateTime() {
                return createTime;
            }

            public String getGoodUrl() {
                return goodUrl;
            }

            public String getGoodTitle() {
                return goodTitle;
            }

            public String getPrice() {
                return price;
            }

            public int getStatus() {
                return status;
            }

            public int getSendBackApply() {
                return sendBackApply;
            }
        }
    }
}

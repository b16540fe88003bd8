package com.ixsavio.frame.ui.bonus.bean;

/**
 * Order detail; BuyGoodsListAdapter shows its goods lines.
 */
public class MyOrderDetBean {

    public static class DataDTO {

        public static class OrderGoodsListDTO {
            private String goodsPicture;
            private String goodsName;
            private String conditionValue;
            private String price;
            private String linePrice;
            private int num;

            public String getGoodsPicture() {
                return goodsPicture;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getConditionValue() {
                return conditionValue;
            }

            public String getPrice() {
                return price;
            }

            public String getLinePrice() {
                return linePrice;
            }

            public int getNum() {
                return num;
            }
        }
    }
}

/*
 * Holds a list of withdrawal records. Each record keeps its amount and creation time as strings
 * and its check status as an int.
 */
package com.ixsavio.frame.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Withdrawal records (old wallet).
 */
public class MoneyListBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Being static, each record serializes without a reference to an enclosing MoneyListBean.
     */
    public static class DataBean implements Serializable {
        private String cash_fee;
        private String create_time;
        private int check_status;

        public String getCash_fee() {
            return cash_fee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCheck_status() {
            return check_status;
        }
    }
}

/*
 * Only the nested DataDTO carries data: one isSetPayPassword value kept as a String, with no
 * setter, so it reads null unless filled from outside.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * User info answer (e-commerce leftover).
 */
public class MyUserInfoBean implements Serializable {

    public static class DataDTO implements Serializable {
        private String isSetPayPassword;

        public String getIsSetPayPassword() {
            return isSetPayPassword;
        }
    }
}

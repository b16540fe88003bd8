/*
 * Serializable holder whose nested Data carries only the logo string, read through getLogo.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * About-us content: data holds the logo.
 */
public class AboutUsBean implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        private String logo;

        public String getLogo() {
            return logo;
        }
    }
}

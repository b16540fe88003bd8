/*
 * Wraps one nested Data object holding two strings. Data has a getter and setter for configValue
 * but only a setter for configValueEn.
 */
package com.ixsavio.frame.model;

/**
 * Cached splash configuration: data holds the background image addresses.
 */
public class SplashConfig {
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String configValue;
        private String configValueEn;

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setConfigValueEn(String configValueEn) {
            this.configValueEn = configValueEn;
        }
    }
}

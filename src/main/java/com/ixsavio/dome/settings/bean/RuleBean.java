/*
 * Serializable configuration record with group, name, key and value strings and an integer type.
 * Each string getter returns "" in place of null, and each string setter stores "" for null, so
 * readers never receive null strings. configType defaults to 0 when unset.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * 规则类
 */
public class RuleBean implements Serializable {

    private String configGroup;
    private String configName;
    private String configKey;
    private String configValue;
    /**
     * Stored and returned unchanged, with no range check.
     */
    private int configType;

    public String getConfigGroup() {
        // The null check here also covers a field that was never assigned, a case where the
        // setter's guard never ran.
        return configGroup == null ? "" : configGroup;
    }

    public void setConfigGroup(String configGroup) {
        this.configGroup = configGroup == null ? "" : configGroup;
    }

    public String getConfigName() {
        return configName == null ? "" : configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName == null ? "" : configName;
    }

    public String getConfigKey() {
        return configKey == null ? "" : configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey == null ? "" : configKey;
    }

    public String getConfigValue() {
        return configValue == null ? "" : configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue == null ? "" : configValue;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }
}

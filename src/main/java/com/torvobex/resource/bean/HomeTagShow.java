/*
 * Serializable record of one configuration entry: seven String fields plus createTime and remark
 * typed as Object. Each String setter stores null as "" and each String getter maps null to "", so
 * a String field that was never set, or was filled without the setter, still reads as empty rather
 * than null. The two Object fields get no such mapping.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class HomeTagShow implements Serializable {

    private String id;
    private String configGroup;
    private String configName;
    private String configKey;
    private String configValue;
    private String configType;
    private String configSystem;
    /**
     * Typed as Object, these two accept any value and are returned as stored, so callers may get
     * null and must cast or check the type themselves.
     */
    private Object createTime;
    private Object remark;

    /**
     * Checking null here as well as in the setter covers the default null of a field the setter
     * never touched.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getConfigGroup() {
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

    public String getConfigType() {
        return configType == null ? "" : configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType == null ? "" : configType;
    }

    public String getConfigSystem() {
        return configSystem == null ? "" : configSystem;
    }

    public void setConfigSystem(String configSystem) {
        this.configSystem = configSystem == null ? "" : configSystem;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

}

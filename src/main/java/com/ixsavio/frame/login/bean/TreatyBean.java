package com.ixsavio.frame.login.bean;

/**
 * The register agreement: the settings module's agreement bean read through getters.
 */
public class TreatyBean extends com.ixsavio.dome.settings.bean.TreatyBean {

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}

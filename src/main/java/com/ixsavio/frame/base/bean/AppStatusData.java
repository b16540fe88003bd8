/*
 * Two public string fields: an app version and a shelf status.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

/**
 * AppStatus 数据结果
 */
public class AppStatusData implements Serializable {
    public String version;
    public String shelf_status;
}

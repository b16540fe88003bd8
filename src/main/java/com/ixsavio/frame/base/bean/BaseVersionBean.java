package com.ixsavio.frame.base.bean;

/**
 * 版本 基类
 */
public abstract class BaseVersionBean {


    /**
     * 版本 -- 是否更新版本  true 有新版本  false 无
     */
    public abstract boolean isUpdateVersion();

    /**
     * 版本 -- 是否强制更新版本  true：强制 false 非强制
     */
    public abstract boolean isCompulsionVersion();

    /**
     * 版本 -- 下载地址
     */
    public abstract String versionURL();


    /**
     * 版本 -- 更新内容
     */
    public abstract String versionContent();
}

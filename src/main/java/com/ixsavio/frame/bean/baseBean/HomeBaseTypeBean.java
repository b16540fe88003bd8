/*
 * Abstract base whose subclasses must each supply a type ID and a type name as strings.
 */
package com.ixsavio.frame.bean.baseBean;

/**
 * @des  首页类型的基础类
 */
public abstract class HomeBaseTypeBean {

    public abstract String typeID();

    public abstract String typeName();
}

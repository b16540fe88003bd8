/*
 * Serializable pair of public name and content strings, both null until assigned.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * 佣金协议
 */
public class TreatyBean implements Serializable {

    public String name;
    public String content;
}

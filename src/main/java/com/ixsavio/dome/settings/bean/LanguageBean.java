/*
 * Language entry holding a display name, a local value and the selection flag that
 * LanguageLikeAdapter reads and writes.
 */
package com.ixsavio.dome.settings.bean;

import java.io.Serializable;

/**
 * 语言类
 */
public class LanguageBean implements Serializable {
    public String name;
    public String local;
    public boolean isSelect;
}

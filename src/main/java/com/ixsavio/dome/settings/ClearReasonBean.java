/*
 * One cancellation reason row: its display text, numeric id and current selection flag.
 */
package com.ixsavio.dome.settings;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {
    public ClearReasonBean(String content,int id) {
        this.content = content;
        this.id = id;
    }
    public String content;//原因
    public int id;//原因id
    public boolean isSelected;//选中
}

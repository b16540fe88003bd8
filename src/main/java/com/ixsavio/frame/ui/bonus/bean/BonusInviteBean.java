/*
 * Holds one entry for an invite bonus display: a text value and a luck flag set at construction,
 * plus a selection flag that starts false and changes only through setSelect.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

public class BonusInviteBean implements Serializable {
    //展示数据
    private String showNum;
    //是否是幸运奖励
    private boolean isShowLuck;
    //再分享页面是否被选中
    private boolean isSelect;

    public BonusInviteBean(String showNum, boolean isShowLuck) {
        this.showNum = showNum;
        this.isShowLuck = isShowLuck;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getShowNum() {
        // Returns an empty string instead of null, because the constructor stores showNum without
        // a null check.
        return showNum == null ? "" : showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum == null ? "" : showNum;
    }

    public boolean isShowLuck() {
        return isShowLuck;
    }

    public void setShowLuck(boolean showLuck) {
        isShowLuck = showLuck;
    }
}

/*
 * Serializable summary of the current user's invitations: the invitation code, the number of
 * invited users and the total gold they brought in.
 */
package com.ixsavio.frame.ui.mine.bean;

import java.io.Serializable;

public class InvitationUserBean implements Serializable {

    /**
     * 邀请码
     */
    private String invitationCode;
    /**
     * 已邀请用户数量
     */
    private int invitedNum;
    /**
     * 邀请用户获得的金币总额
     */
    private int invitedGold;

    /**
     * Returns null when no code has been set, because no empty-string default is applied here.
     */
    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getInvitedNum() {
        return invitedNum;
    }

    public void setInvitedNum(int invitedNum) {
        this.invitedNum = invitedNum;
    }

    public int getInvitedGold() {
        return invitedGold;
    }

    public void setInvitedGold(int invitedGold) {
        this.invitedGold = invitedGold;
    }
}

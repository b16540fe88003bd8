/*
 * Serializable row for one invited user, pairing the gold earned with that user's nickname and
 * numeric show id.
 */
package com.ixsavio.frame.ui.mine.bean;

import java.io.Serializable;

public class InvitationRecordBean implements Serializable {

    /**
     * 获得的金币
     */
    private int getGold;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 抖音号
     */
    private int showId;

    public int getGetGold() {
        return getGold;
    }

    public void setGetGold(int getGold) {
        this.getGold = getGold;
    }

    /**
     * Unlike the exchange and subscription beans, this getter does not replace null with an empty
     * string.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getShowId() {
        return showId;
    }

    public void setShowId(int showId) {
        this.showId = showId;
    }
}

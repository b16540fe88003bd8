/*
 * Serializable snapshot of a user's reward and invite task state: String counters and amounts,
 * boolean completion flags for each task, and a nested UserInviteRewardResult holding four
 * numbered invite tiers. Most String getters and setters map null to "", but registerNum,
 * rateTaskNum and the nested tier fields are stored and returned as given, so they can be null.
 * The boolean flags default to false, and the nested object stays null until
 * setUserInviteRewardResult is called, so readers must check it before use.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class RewardInviteBean implements Serializable {

    /**
     * All counts, times and amounts here are Strings, not numbers; the class does no parsing or
     * range checks, so a caller doing arithmetic must convert them and decide what an empty string
     * means.
     */
    private String countdown;
    private String fackbookNum;
    private String inviteNum;
    private boolean isFackbook;//（查看社交账号的任务是否完成）
    /**
     * Like isFackbook, each of these flags has an is-prefixed field with accessors named isX and
     * setX, so JavaBeans naming sees the properties as like, open, tiktok and youtube rather than
     * by the field names.
     */
    private boolean isLike;
    private boolean isOpen;
    private boolean isTiktok;
    private boolean isYoutube;
    private String likeNum;
    private String lookAdNum;
    private String lookAdRecordNum;
    private String lookFifteenNum;
    private String lookFiveNum;
    private String lookTenNum;
    private String lookVideoTime;
    private String money;
    private String openMessageNum;
    private String prizeNum;
    private String tiktokNum;
    private String youtubeNum;
    /**
     * Holds the nested tier record by reference; it is never created here, so it is null on a
     * fresh instance and getUserInviteRewardResult can return null.
     */
    private UserInviteRewardResult userInviteRewardResult;
    private boolean isRegister;//（是否领取注册任务）
    private String registerNum;
    private boolean isRateTask;//（好评任务是否完成）
    private String rateTaskNum;


    /**
     * Four invite tiers laid out as parallel fields indexed 0 to 3: invitePersonNumN,
     * invitePrizeGotN, invitePrizeNumN and invitePrizeTypeN describe tier N together, so changing
     * one tier means touching the same suffix in all four groups. Only id, index and userId get
     * the null-to-"" mapping; the sixteen tier fields are kept exactly as set, null included.
     */
    public static class UserInviteRewardResult implements Serializable {
        private String id;
        private String index;
        private String invitePersonNum0;
        private String invitePersonNum1;
        private String invitePersonNum2;
        private String invitePersonNum3;
        private String invitePrizeGot0;
        private String invitePrizeGot1;
        private String invitePrizeGot2;
        private String invitePrizeGot3;
        private String invitePrizeNum0;
        private String invitePrizeNum1;
        private String invitePrizeNum2;
        private String invitePrizeNum3;
        private String invitePrizeType0;
        private String invitePrizeType1;
        private String invitePrizeType2;
        private String invitePrizeType3;
        private String userId;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        /**
         * index is text, and nothing in this class parses it or uses it to select among the four
         * tier field groups.
         */
        public String getIndex() {
            return index == null ? "" : index;
        }

        public void setIndex(String index) {
            this.index = index == null ? "" : index;
        }

        /**
         * Unlike getId, this and the other tier getters return the raw field, so a tier never
         * filled reads as null and string operations on it need a null check.
         */
        public String getInvitePersonNum0() {
            return invitePersonNum0;
        }

        public void setInvitePersonNum0(String invitePersonNum0) {
            this.invitePersonNum0 = invitePersonNum0;
        }

        public String getInvitePersonNum1() {
            return invitePersonNum1;
        }

        public void setInvitePersonNum1(String invitePersonNum1) {
            this.invitePersonNum1 = invitePersonNum1;
        }

        public String getInvitePersonNum2() {
            return invitePersonNum2;
        }

        public void setInvitePersonNum2(String invitePersonNum2) {
            this.invitePersonNum2 = invitePersonNum2;
        }

        public String getInvitePersonNum3() {
            return invitePersonNum3;
        }

        public void setInvitePersonNum3(String invitePersonNum3) {
            this.invitePersonNum3 = invitePersonNum3;
        }

        /**
         * The Got fields are Strings, not booleans; any yes or no meaning they carry is decided by
         * the caller, not here.
         */
        public String getInvitePrizeGot0() {
            return invitePrizeGot0;
        }

        public void setInvitePrizeGot0(String invitePrizeGot0) {
            this.invitePrizeGot0 = invitePrizeGot0;
        }

        public String getInvitePrizeGot1() {
            return invitePrizeGot1;
        }

        public void setInvitePrizeGot1(String invitePrizeGot1) {
            this.invitePrizeGot1 = invitePrizeGot1;
        }

        public String getInvitePrizeGot2() {
            return invitePrizeGot2;
        }

        public void setInvitePrizeGot2(String invitePrizeGot2) {
            this.invitePrizeGot2 = invitePrizeGot2;
        }

        public String getInvitePrizeGot3() {
            return invitePrizeGot3;
        }

        public void setInvitePrizeGot3(String invitePrizeGot3) {
            this.invitePrizeGot3 = invitePrizeGot3;
        }

        public String getInvitePrizeNum0() {
            return invitePrizeNum0;
        }

        public void setInvitePrizeNum0(String invitePrizeNum0) {
            this.invitePrizeNum0 = invitePrizeNum0;
        }

        public String getInvitePrizeNum1() {
            return invitePrizeNum1;
        }

        public void setInvitePrizeNum1(String invitePrizeNum1) {
            this.invitePrizeNum1 = invitePrizeNum1;
        }

        public String getInvitePrizeNum2() {
            return invitePrizeNum2;
        }

        public void setInvitePrizeNum2(String invitePrizeNum2) {
            this.invitePrizeNum2 = invitePrizeNum2;
        }

        public String getInvitePrizeNum3() {
            return invitePrizeNum3;
        }

        public void setInvitePrizeNum3(String invitePrizeNum3) {
            this.invitePrizeNum3 = invitePrizeNum3;
        }

        public String getInvitePrizeType0() {
            return invitePrizeType0;
        }

        public void setInvitePrizeType0(String invitePrizeType0) {
            this.invitePrizeType0 = invitePrizeType0;
        }

        public String getInvitePrizeType1() {
            return invitePrizeType1;
        }

        public void setInvitePrizeType1(String invitePrizeType1) {
            this.invitePrizeType1 = invitePrizeType1;
        }

        public String getInvitePrizeType2() {
            return invitePrizeType2;
        }

        public void setInvitePrizeType2(String invitePrizeType2) {
            this.invitePrizeType2 = invitePrizeType2;
        }

        public String getInvitePrizeType3() {
            return invitePrizeType3;
        }

        public void setInvitePrizeType3(String invitePrizeType3) {
            this.invitePrizeType3 = invitePrizeType3;
        }

        /**
         * userId gets the same null-to-"" mapping as id and index, both on write and on read.
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId == null ? "" : userId;
        }
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned object show
     * up in this bean too; null when never set.
     */
    public UserInviteRewardResult getUserInviteRewardResult() {
        return userInviteRewardResult;
    }

    public void setUserInviteRewardResult(UserInviteRewardResult userInviteRewardResult) {
        this.userInviteRewardResult = userInviteRewardResult;
    }

    /**
     * For example, setCountdown(null) stores "", and getCountdown() then returns ""; the getter's
     * own null check also covers a countdown field left at its default.
     */
    public String getCountdown() {
        return countdown == null ? "" : countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown == null ? "" : countdown;
    }

    public String getFackbookNum() {
        return fackbookNum == null ? "" : fackbookNum;
    }

    public void setFackbookNum(String fackbookNum) {
        this.fackbookNum = fackbookNum == null ? "" : fackbookNum;
    }

    public String getInviteNum() {
        return inviteNum == null ? "" : inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum == null ? "" : inviteNum;
    }

    /**
     * Following JavaBeans naming, isFackbook and setFackbook expose a boolean property named
     * fackbook; the field name keeps the is prefix, so any code that maps by field name rather
     * than accessor sees isFackbook.
     */
    public boolean isFackbook() {
        return isFackbook;
    }

    public void setFackbook(boolean fackbook) {
        isFackbook = fackbook;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isTiktok() {
        return isTiktok;
    }

    public void setTiktok(boolean tiktok) {
        isTiktok = tiktok;
    }

    public boolean isYoutube() {
        return isYoutube;
    }

    public void setYoutube(boolean youtube) {
        isYoutube = youtube;
    }

    public String getLikeNum() {
        return likeNum == null ? "" : likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum == null ? "" : likeNum;
    }

    public String getLookAdNum() {
        return lookAdNum == null ? "" : lookAdNum;
    }

    public void setLookAdNum(String lookAdNum) {
        this.lookAdNum = lookAdNum == null ? "" : lookAdNum;
    }

    public String getLookAdRecordNum() {
        return lookAdRecordNum == null ? "" : lookAdRecordNum;
    }

    public void setLookAdRecordNum(String lookAdRecordNum) {
        this.lookAdRecordNum = lookAdRecordNum == null ? "" : lookAdRecordNum;
    }

    public String getLookFifteenNum() {
        return lookFifteenNum == null ? "" : lookFifteenNum;
    }

    public void setLookFifteenNum(String lookFifteenNum) {
        this.lookFifteenNum = lookFifteenNum == null ? "" : lookFifteenNum;
    }

    public String getLookFiveNum() {
        return lookFiveNum == null ? "" : lookFiveNum;
    }

    public void setLookFiveNum(String lookFiveNum) {
        this.lookFiveNum = lookFiveNum == null ? "" : lookFiveNum;
    }

    public String getLookTenNum() {
        return lookTenNum == null ? "" : lookTenNum;
    }

    public void setLookTenNum(String lookTenNum) {
        this.lookTenNum = lookTenNum == null ? "" : lookTenNum;
    }

    public String getLookVideoTime() {
        return lookVideoTime == null ? "" : lookVideoTime;
    }

    public void setLookVideoTime(String lookVideoTime) {
        this.lookVideoTime = lookVideoTime == null ? "" : lookVideoTime;
    }

    /**
     * money is text; this class does not check its format, so "" comes back for a missing amount
     * rather than zero.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public String getOpenMessageNum() {
        return openMessageNum == null ? "" : openMessageNum;
    }

    public void setOpenMessageNum(String openMessageNum) {
        this.openMessageNum = openMessageNum == null ? "" : openMessageNum;
    }

    public String getPrizeNum() {
        return prizeNum == null ? "" : prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum == null ? "" : prizeNum;
    }

    public String getTiktokNum() {
        return tiktokNum == null ? "" : tiktokNum;
    }

    public void setTiktokNum(String tiktokNum) {
        this.tiktokNum = tiktokNum == null ? "" : tiktokNum;
    }

    public String getYoutubeNum() {
        return youtubeNum == null ? "" : youtubeNum;
    }

    public void setYoutubeNum(String youtubeNum) {
        this.youtubeNum = youtubeNum == null ? "" : youtubeNum;
    }

    /**
     * A plain boolean, false on a fresh instance, so an unset register flag reads the same as an
     * explicit false.
     */
    public boolean isRegister() {
        return isRegister;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    /**
     * Unlike the other Num getters, this returns registerNum unchanged, so it can be null; code
     * that treats it like inviteNum or likeNum must check for null first.
     */
    public String getRegisterNum() {
        return registerNum;
    }

    public void setRegisterNum(String registerNum) {
        this.registerNum = registerNum;
    }

    public boolean isRateTask() {
        return isRateTask;
    }

    public void setRateTask(boolean rateTask) {
        isRateTask = rateTask;
    }

    /**
     * Like registerNum, rateTaskNum has no null mapping and returns null until a value is set.
     */
    public String getRateTaskNum() {
        return rateTaskNum;
    }

    public void setRateTaskNum(String rateTaskNum) {
        this.rateTaskNum = rateTaskNum;
    }
}

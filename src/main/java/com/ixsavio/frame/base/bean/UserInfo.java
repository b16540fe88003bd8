/*
 * Holds one account's profile and fills in the BaseUserInfo contract by mapping each user*
 * accessor onto a field of its own: userID reads userId, userName reads nickName, userPhone reads
 * mobile, userHeader reads avatar and userShowID reads showId. Most String getters and setters
 * turn null into an empty string, so callers of those accessors get "" rather than null.
 * userSetName, userSetSex and userSetPhone first change a field. They then pass this whole object
 * to AccountManger.setUserInfo, together with the token AccountManger already holds, so each
 * change is stored with the current session. A few base methods return fixed values instead of
 * reading a field.
 */
package com.ixsavio.frame.base.bean;

import com.ixsavio.frame.base.manager.AccountManger;

import java.io.Serializable;

/**
 * Every field declared here is a primitive or a String, so default Java serialization can write
 * the object without custom hooks.
 */
public class UserInfo extends BaseUserInfo implements Serializable {

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    /**
     * Returns an empty string while birthday is still null, and userBirthday passes on that same
     * value.
     */
    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    /**
     * The int flags below are 0 until a setter runs, and the String fields start as null.
     */
    private int vipType;
    private String saType;
    private String vipOverTime;
    private String email;
    private String mobile;
    private String password;
    private String tenantId;
    private String deptId;
    private String topInvitationCode;
    private String nickName;
    private String invitationCode;
    private String userId;
    private int prizeRemind;
    private int isRegister;
    private int signRemind;
    private int isOpenPush;
    private int isWatchVideo;
    private long discountId;
    private String discountLevel;
    private String gold;
    private String birthday;

    /**
     * userType has no null guard and is returned exactly as stored.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    private String userType;

    public int getSignRemind() {
        return signRemind;
    }

    public void setSignRemind(int signRemind) {
        this.signRemind = signRemind;
    }

    public int getPrizeRemind() {
        return prizeRemind;
    }

    public void setPrizeRemind(int prizeRemind) {
        this.prizeRemind = prizeRemind;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(final String avatar) {
        // The value is normalised here and again in getAvatar because the field starts as null, so
        // a fresh object still reads as "" and not null.
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    @Override
    public boolean userIsSetPayPassword() {
        // Returns a fixed answer: this class keeps no pay-password state, so every instance
        // reports false.
        return false;
    }

    @Override
    public String userID() {
        // Delegates to getUserId, so an unset id comes back as "" rather than null.
        return getUserId();
    }

    @Override
    public String userName() {
        return getNickName();
    }

    @Override
    public int userRole() {
        // Every instance reports role 0, and no field here feeds this value.
        return 0;
    }

    @Override
    public void userSetName(String name) {
        // Writes nickName rather than the separate name field because userName reads nickName, and
        // setting it before the save makes the stored copy carry the new name.
        setNickName(name);
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public void userSetSex(int sex) {
        setSex(sex);
        // Stores the new value, then saves the user info again
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public String userPhone() {
        return getMobile();
    }

    @Override
    public String userVIPLogo() {
        return "";
    }

    @Override
    public String userShowID() {
        // Returns the display id from showId, which is a field separate from userId.
        return getShowId();
    }

    @Override
    public String userHeader() {
        return getAvatar();
    }

    @Override
    public String userBirthday() {
        return getBirthday();
    }

    @Override
    public int userSex() {
        return getSex();
    }

    @Override
    public void userSetPayPassword(int payPassword) {
        // Saves the current state through AccountManger with the existing token; this method
        // changes no field of the object.
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public void userSetPhone(String phone) {
        // mobile is the field userPhone reads, so the saved object and later userPhone calls both
        // see the new number, and a null phone is stored as "".
        setMobile(phone);
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    public void setAccount(final String account) {
        this.account = account == null ? "" : account;
    }

    private String avatar;
    private String account;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(final String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getShowId() {
        return showId == null ? "" : showId;
    }

    public void setShowId(final String showId) {
        this.showId = showId == null ? "" : showId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(final String name) {
        this.name = name == null ? "" : name;
    }

    public String getDiamond() {
        return diamond == null ? "" : diamond;
    }

    public void setDiamond(final String diamond) {
        this.diamond = diamond == null ? "" : diamond;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(final int isVip) {
        this.isVip = isVip;
    }

    public String getVipOverTime() {
        return vipOverTime == null ? "" : vipOverTime;
    }

    public void setVipOverTime(final String vipOverTime) {
        this.vipOverTime = vipOverTime == null ? "" : vipOverTime;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getDeptId() {
        return deptId == null ? "" : deptId;
    }

    public void setDeptId(final String deptId) {
        this.deptId = deptId == null ? "" : deptId;
    }

    public String getInvitationCode() {
        return invitationCode == null ? "" : invitationCode;
    }

    public void setInvitationCode(final String invitationCode) {
        this.invitationCode = invitationCode == null ? "" : invitationCode;
    }

    public String getTopInvitationCode() {
        return topInvitationCode == null ? "" : topInvitationCode;
    }

    public void setTopInvitationCode(final String topInvitationCode) {
        this.topInvitationCode = topInvitationCode == null ? "" : topInvitationCode;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(final String email) {
        this.email = email == null ? "" : email;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(final String password) {
        this.password = password == null ? "" : password;
    }

    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public void setTenantId(final String tenantId) {
        this.tenantId = tenantId == null ? "" : tenantId;
    }

    private String showId;
    private String name;
    private String diamond;
    /**
     * isVip is stored apart from vipType, and nothing in this class keeps the two in step.
     */
    private int isVip;


    private int sex;

    private int isFirstShare;

    public int getIsFirstShare() {
        return isFirstShare;
    }

    public void setIsFirstShare(final int isFirstShare) {
        this.isFirstShare = isFirstShare;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public int getIsOpenPush() {
        return isOpenPush;
    }

    public void setIsOpenPush(int isOpenPush) {
        this.isOpenPush = isOpenPush;
    }

    public int getIsWatchVideo() {
        return isWatchVideo;
    }

    public void setIsWatchVideo(int isWatchVideo) {
        this.isWatchVideo = isWatchVideo;
    }

    public String getSaType() {
        return saType == null ? "" : saType;
    }

    public void setSaType(final String saType) {
        this.saType = saType == null ? "" : saType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    private int isGuest;

    public int getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(int isGuest) {
        this.isGuest = isGuest;
    }

    /**
     * Unlike most String getters here, this one returns null when discountLevel was never set, so
     * callers must check for null.
     */
    public String getDiscountLevel() {
        return discountLevel;
    }

    public void setDiscountLevel(String discountLevel) {
        this.discountLevel = discountLevel;
    }

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    /**
     * Returned as stored, possibly null, with no empty-string fallback like the normalised getters
     * have.
     */
    public String getAndroidVipProductId() {
        return androidVipProductId;
    }

    public void setAndroidVipProductId(String androidVipProductId) {
        this.androidVipProductId = androidVipProductId;
    }

    private String androidVipProductId;
}

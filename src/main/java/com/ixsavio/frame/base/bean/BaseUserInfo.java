/*
 * Defines what a user model must expose: identity, display data, role and sex codes, phone,
 * birthday and pay-password state, with setters for the values the app edits. Only userToken has a
 * body here.
 */
package com.ixsavio.frame.base.bean;

import com.ixsavio.frame.base.manager.AccountManger;

/**
 * 用户模型基类
 */
public abstract class BaseUserInfo {

    /**
     * 用户ID
     */
    public abstract String userID();

    /**
     * 用户name
     */
    public abstract String userName();

    /**
     * 用户头像
     */
    public abstract String userHeader();

    /**
     * 用户VIP标识
     */
    public abstract String userVIPLogo();

    /**
     * 展示ID
     */
    public abstract String userShowID();

    /**
     * Token
     */
    public String userToken() {
        // The token is not held in the model; each call reads it from the AccountManger singleton,
        // so every subclass reports the current account's token unless it overrides this.
        return AccountManger.getInstance().getUserToken();
    }

    /**
     * 用户是否设置了支付密码
     */
    public abstract boolean userIsSetPayPassword();

    /**
     * 用户支付密码
     */
    public abstract void userSetPayPassword(int password);

    /**
     * 用户角色(1:普通用户,2:认证作者,3:老板,4:主编,5:部长,6:官员,7:客服,8:后台管理员,9:系统管理员)
     */
    public abstract int userRole();

    /**
     * 用户手机号
     */
    public abstract String userPhone();

    /**
     * 用户手机号
     */
    public abstract void userSetPhone(String phone);

    /**
     * 用户 生日
     */
    public abstract String userBirthday();

    /**
     * 性别 0 未知 1男 2 女
     */
    public abstract int userSex();

    /**
     * 性别
     */
    public abstract void userSetSex(int sex);

    /**
     * 名字
     */
    public abstract void userSetName(String name);
}

/*
 * Pairs a UserInfo object with a token string. The token's getter and setter turn null into "",
 * while userInfo is stored as given and may be null.
 */
package com.ixsavio.frame.base.bean;

import java.io.Serializable;

public class UserData implements Serializable {
    private UserInfo userInfo;
    private String token;


    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

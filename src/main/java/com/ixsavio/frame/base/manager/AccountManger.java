/*
 * Keeps the signed-in user's profile, auth token and chosen language in SharedPreferences through
 * SPStaticUtils, behind one lazily created shared instance. The profile is stored as a single JSON
 * string under "user_info", so each field setter reads the whole object, changes one field and
 * writes it all back. The token and the language values sit under keys of their own. Profile reads
 * never hand back null, because a missing profile is replaced by a new UserInfo.
 */
package com.ixsavio.frame.base.manager;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.base.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class AccountManger {
    private static AccountManger instance;

    /**
     * Builds the instance on first use; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the profile and then the token under "MY_TOKEN", so one call records both halves of a
     * login.
     */
    public void setUserInfo(UserInfo userinfo, String token) {
        SPStaticUtils.put("user_info", GsonUtils.toJson(userinfo));
        Log.d("dev写入", GsonUtils.toJson(userinfo));
        Log.d("dev打印", getUserInfo().getIsGuest() + "");
        setToken(token);
    }

    public void setUserInfo(UserInfo userinfo) {
        SPStaticUtils.put("user_info", GsonUtils.toJson(userinfo));
    }

    /**
     * With nothing stored, getString yields an empty string; if parsing gives null, a default
     * UserInfo is returned, so callers can chain getters without a null check.
     */
    public UserInfo getUserInfo() {
        String string = SPStaticUtils.getString("user_info");
        UserInfo info = GsonUtils.fromJson(string, UserInfo.class);
        if (info == null) {
            info = new UserInfo();
        }
        return info;
    }



    /**
     * Rewrites the whole stored profile with only the phone changed; every other field keeps the
     * value just read back.
     */
    public void setPhone(String phone) {
        UserInfo info = getUserInfo();
        info.userSetPhone(phone);
        setUserInfo(info);
    }

    public String getPhone() {
        return getUserInfo().userPhone();
    }
    public void setLanguageLike(String language) {
        SPStaticUtils.put("language_like", language);
    }


    public String getLanguageLike() {
        // Falls back to "zh" until a language has been saved; getLanguageLikeName falls back to
        // "中文" the same way.
        return SPStaticUtils.getString("language_like", "zh");
    }

    public void setLanguageLikeName(String languageName) {
        SPStaticUtils.put("language_like_name", languageName);
    }


    public String getLanguageLikeName() {
        return SPStaticUtils.getString("language_like_name", "中文");
    }


    public String getUserId() {
        return getUserInfo().userID();
    }

    public String getUserDiscountLevel() {
        return getUserInfo().getDiscountLevel();
    }

    public String getAndroidVipProductId() {
        return getUserInfo().getAndroidVipProductId();
    }

    public long getDiscountId() {
        return getUserInfo().getDiscountId();
    }

    public String getUserName() {
        return getUserInfo().userName();
    }

    /**
     * Same read, change and write-back cycle as setPhone, here for the name.
     */
    public void setUserName(String name) {
        UserInfo info = getUserInfo();
        info.userSetName(name);
        setUserInfo(info);
    }

    /**
     * Blanks the profile string instead of removing the key, so later reads fall back to a default
     * UserInfo; the token is emptied as well.
     */
    public void clearUserInfo() {
        SPStaticUtils.put("user_info", "");
        setToken("");
    }

    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsGuest() == 1) {
                return true;
            } else {
                userInfo.getIsGuest();
                return true;
            }
        }
        return true;
    }

    public boolean isLoginCheck() {
        if (!AccountManger.getInstance().isLogin()) {
            MessageEvent<Object> messageEvent = new MessageEvent<>(3);
            EventBus.getDefault().post(messageEvent);
            return false;
        } else {
            return true;
        }
    }

    public void logout() {
        clearUserInfo();
    }

    public void setToken(String token) {
        SPStaticUtils.put("MY_TOKEN", token);
    }

    /**
     * Gives an empty string rather than null when no token was saved.
     */
    public String getUserToken() {
        return SPStaticUtils.getString("MY_TOKEN","");
    }
    /**
     * Only an isGuest value of exactly 1 counts as a guest; 0, 2 or any other value returns false.
     */
    public boolean isGuestUser() {
        UserInfo userInfo = getUserInfo();
        int isGuest = userInfo.getIsGuest();
        if (isGuest == 1){
            return true;
        }
        userInfo.getIsGuest();
       return false;
    }
}

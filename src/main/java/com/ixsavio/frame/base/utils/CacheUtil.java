/*
 * Stores the user's status int in a private SharedPreferences file. One editor is made in the
 * constructor and reused for every write.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheUtil {
    private static final String PRENAME = "QiShiBao_DaShi";
    private SharedPreferences userInfoPref;

    private SharedPreferences.Editor editor;
    private Context mContext;

    public CacheUtil( Context mContext) {
        this.mContext = mContext;
        userInfoPref = mContext.getSharedPreferences(PRENAME, Context.MODE_PRIVATE);
        editor = userInfoPref.edit();
    }

    public int getUserStatus(){
        // -1 stands for "never saved". Both branches return the stored value as read.
        int anInt = userInfoPref.getInt("UserStatus", -1);
        if (anInt == -1) {
            return -1;
        } else {
            return anInt;
        }
    }

    public void saveUserStatus(int info) {
        editor.putInt("UserStatus", info);
        // commit writes to disk before returning, so the value survives a process exit right after
        // this call.
        editor.commit();
    }
}

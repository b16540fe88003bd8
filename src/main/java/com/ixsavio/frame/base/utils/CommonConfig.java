/*
 * Builds HTTP header maps that carry the current user token under Authorization, taking the token
 * from AccountManger each time.
 */
package com.ixsavio.frame.base.utils;

import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.frame.base.manager.AccountManger;

import java.util.HashMap;

public class CommonConfig {

    /**
     * Returns a new map on each call. When the token is empty the map is empty, and a request
     * using it goes out without Authorization.
     */
    public static HashMap getHeaders(){
        HashMap headMapBase=new HashMap();
        headMapBase.clear();
        String Token = AccountManger.getInstance().getUserToken();
        if(!StringUtils.isEmpty(Token)){
            headMapBase.put("Authorization", Token);
        }
        return headMapBase;
    }

    public static void setHeaders() {
        HashMap headMapBase=new HashMap();
        headMapBase.clear();
        String Token = AccountManger.getInstance().getUserToken();
        if(!StringUtils.isEmpty(Token)){
            headMapBase.put("Authorization", Token);
        }
    }
}

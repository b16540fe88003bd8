/*
 * Declares password login, code login and a six-argument social login that takes a user info map.
 */
package com.ixsavio.frame.login.presenter;

import java.util.Map;

public interface ILoginImpl  {
    public void loginRequest(String username, String psd);
    public void codeLoginRequest(String phone,String code);
    public void socialLoginRequest(String code, String state,String email,String uuid,String type, Map<String, String> userInfo);
}

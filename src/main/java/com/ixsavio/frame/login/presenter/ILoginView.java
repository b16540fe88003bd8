/*
 * Callbacks a login screen receives from LoginPresenter. Each one has an empty default body, so an
 * implementer overrides only the results it handles and the rest are silently dropped.
 */
package com.ixsavio.frame.login.presenter;

import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;

public interface ILoginView extends CommonViewImpl{
    default void getLoginResponse(UserData user){}
    default void getWXLoginResponse(UserData user){}
    default void getLoginResponseUserInfo(UserInfo user){}
    default void loginByThrid(UserData user){}
    default void bindByThrid(UserData user){}
    default void loginFailed(String code,String msg){}

}

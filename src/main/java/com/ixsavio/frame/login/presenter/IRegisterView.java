/*
 * Callbacks for RegisterPresenter: the register result, the agreement wrapped in MyBaseResponse,
 * and an optional third-party bind result with an empty default.
 */
package com.ixsavio.frame.login.presenter;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.login.bean.TreatyBean;
import com.ixsavio.network.MyBaseResponse;

public interface IRegisterView extends BaseView{
    public void getRegisterResponse(UserData o);
    public void getRegisterAgreement(MyBaseResponse<TreatyBean> o);
    default void bindByThrid(UserData user){}
}

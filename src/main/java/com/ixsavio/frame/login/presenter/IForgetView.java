/*
 * View callback that receives the raw string reply to the reset request.
 */
package com.ixsavio.frame.login.presenter;

import com.ixsavio.Base.BaseView;

public interface IForgetView extends BaseView{

    public void getForgetResponse(String s);
}

/*
 * Declares a reset request whose parameters match ForgetPresenter.forgetRequest.
 */
package com.ixsavio.frame.login.presenter;

public interface IForgetImpl {

    public void forgetRequest(String email,String code,String psd);
}

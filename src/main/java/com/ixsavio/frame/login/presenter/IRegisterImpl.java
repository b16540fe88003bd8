/*
 * Declares a three-argument register request and a no-argument agreement request, while
 * RegisterPresenter's registerRequest takes a fourth shareId.
 */
package com.ixsavio.frame.login.presenter;

public interface IRegisterImpl {

    public void registerRequest(String username, String password, String codeStr);
    public void registerAgreementRequest();
}

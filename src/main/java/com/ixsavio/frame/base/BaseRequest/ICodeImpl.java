/*
 * Contract for requesting a verification code and checking an entered one.
 */
package com.ixsavio.frame.base.BaseRequest;

public interface ICodeImpl {

    public void codeRequest(String mobile, String event, String reg_from);

    public void checkCode(String phone, String code, String event);
}

/*
 * Contract for the settings operations. Passwords and codes arrive as plain Strings, and the reset
 * methods take a new value plus its repeat.
 */
package com.ixsavio.frame.user.presenter;

public interface SettingPresenterImpl {
    void checkPhone(String phone, String code);
    void changePhone(String phone, String code);
    void changePassByPass(String pass, String againPass, String oldPass);
    void checkPayPass(String payPd);
    void resetPayPassword(String payPd, String againPayPd);
    void PayPssResetPayPassword(String payPd, String againPayPd);
    void canCelStatus();
    void cancelAccount(String phone);
}

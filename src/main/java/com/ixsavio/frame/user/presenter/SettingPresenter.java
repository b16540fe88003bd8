/*
 * Implements the account-settings contract for phone checks and changes, login and payment
 * password changes, and account cancellation. It keeps the Activity and view callback passed to
 * its constructor. The nested view gives each success callback an empty default, so a settings
 * screen overrides only those it uses.
 */
package com.ixsavio.frame.user.presenter;

import android.app.Activity;

public class SettingPresenter implements SettingPresenterImpl {
    private Activity mActivity;
    private SettingPresenterView settingPresenterView;

    public SettingPresenter(Activity mActivity, SettingPresenterView settingPresenterView) {
        this.mActivity = mActivity;
        this.settingPresenterView = settingPresenterView;
    }

    @Override
    public void checkPhone(String phone, String code) {

    }

    @Override
    public void changePhone(String phone, String code) {

    }

    @Override
    public void changePassByPass(String pass, String againPass, String oldPass) {

    }

    @Override
    public void checkPayPass(String payPd) {

    }

    @Override
    public void resetPayPassword(String payPd, String againPayPd) {

    }

    @Override
    public void PayPssResetPayPassword(String payPd, String againPayPd) {

    }

    @Override
    public void canCelStatus() {

    }

    @Override
    public void cancelAccount(String phone) {

    }

    /**
     * No callback here takes a value; each result is reported as a bare success signal.
     */
    public interface SettingPresenterView {

        default void checkPhoneSuccess(){}

        default void changePhoneSuccess(){}

        default void changePassWordPassSuccess(){}

        default void checkPayPassSuccess(){}

        default void resetPayPasswordSuccess(){}

        default void canCelSuccess(){}
    }

}

/*
 * Sends pay-password requests as async POSTs, built by ProRequest from the stored Activity, to
 * SettingsRequestApi URLs. It reports either the parsed CheckPayPassBean or the error code and
 * message to a CommonBack. Check, set and update each take their own callback per call, so no
 * result state is kept between calls. Set and update use the same endpoint and differ only in the
 * parameters they send.
 */
package com.ixsavio.dome.settings.presenter;

import android.app.Activity;

import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.bean.CheckPayPassBean;
import com.ixsavio.dome.settings.interfaces.CommonBack;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

public class PayPasswordPresenter {

    /**
     * Passed to ProRequest.get on every request and kept for the presenter's lifetime.
     */
    private Activity context;

    public PayPasswordPresenter(Activity context) {
        this.context = context;
    }

    /**
     * Sends the entered value under pay_password with no local check; a null mView means the
     * outcome is dropped.
     */
    public void checkPayPassword(String payPassword, final CommonBack<CheckPayPassBean> mView) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("api/v1/5f69e1b6a9b68"))
                .addParam("pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean result) {
                        // Because of the guard on both branches, a caller may pass null when it
                        // needs no result.
                        if (mView != null) {
                            mView.getSucc(result);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (mView != null) {
                            mView.getError(code, msg);
                        }
                    }
                });
    }

    /**
     * The value goes under set_pay_password with no local check; a null mCommonBack drops both
     * success and error.
     */
    public void setPayPassword(String payPassword, final CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("api/v1/5f69e0271835d"))
                .addParam("set_pay_password", payPassword)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean result) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(result);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });
    }

    /**
     * Sends new_pay_password, the old value under pay_password, type, and validCode under the name
     * code. None of them is checked here, so empty strings are sent as they are.
     */
    public void updatePayPassword(String oldPassword, String newPassword, String type, String validCode, final CommonBack<CheckPayPassBean> mCommonBack) {
        ProRequest.get(context)
                .setUrl(SettingsRequestApi.getUrl("api/v1/5f69e0271835d"))
                .addParam("new_pay_password", newPassword)
                .addParam("pay_password", oldPassword)
                .addParam("type", type)
                .addParam("code", validCode)
                .build()
                .postAsync(new ICallback<CheckPayPassBean>() {
                    @Override
                    public void onSuccess(CheckPayPassBean result) {
                        if (mCommonBack != null) {
                            mCommonBack.getSucc(result);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        if (mCommonBack != null) {
                            mCommonBack.getError(code, msg);
                        }
                    }
                });
    }

}

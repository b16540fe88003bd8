/*
 * Sends a password-reset request. forgetRequest puts the email, code and new password into a map
 * and sends the password twice, as password and confirmPassword. It adds an event type from
 * CodePresenter.getCodeType("2") and posts the map as JSON to reset-password. The raw string
 * result goes to the view's getForgetResponse.
 */
package com.ixsavio.frame.login.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ForgetPresenter extends BasePresenter<IForgetView> {

    public void forgetRequest(String email,String code,String psd){
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("validCode", code);
        params.put("password", psd);
        // Both fields carry psd, so the confirmation always matches within the request itself.
        params.put("confirmPassword", psd);
        params.put("event", CodePresenter.getCodeType("2"));

        addJsonPost("reset-password", params, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                mBaseView.getForgetResponse(result);
            }
            @Override
            public void onFail(String code, String message) {

            }
        });

    }
}

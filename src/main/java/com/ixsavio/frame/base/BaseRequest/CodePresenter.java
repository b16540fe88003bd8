/*
 * Requests a verification code by email and checks an entered code, then reports each result back
 * to the screen that created it. The constructor casts the view to Activity, so the view must be
 * an Activity, and that Activity serves as the request context and as the source of the toast
 * string. codeRequest posts the request and, on success, shows a toast and calls getCodeResponse.
 * checkCode sends a GET and passes the raw server result to checkCodeResponse, or shows the
 * server's message on failure. getCodeType turns the caller's numeric event code into the event
 * name that both requests send.
 */
package com.ixsavio.frame.base.BaseRequest;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

public class CodePresenter implements ICodeImpl {

    private ICodeView mView;
    private Activity mActivity;

    public CodePresenter(ICodeView view) {
        this.mView = view;
        // Throws ClassCastException at construction if the view is not an Activity.
        this.mActivity = (Activity) view;
    }

    /**
     * 获取验证码
     *
     * @param mobile 接收验证码的邮箱
     * @param event  发送类型，见 getCodeType
     */
    @Override
    public void codeRequest(String mobile, String event, String authType) {
        // The mobile argument is sent under the "email" key, and event is converted with
        // getCodeType first, e.g. "3" is sent as "login".
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("sendEmail"))
                .addParam("email", mobile)
                .addParam("event", getCodeType(event))
                .addParam("is_test", "1")
                .addParam("auth_type", authType)
                .addParam("type", "1")
                .build()
                .postBodyAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtils.showShort(mActivity.getString(R.string.verification_code_sent));
                        // The view is always handed an empty string here, never the server's
                        // result text.
                        mView.getCodeResponse("");
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });

    }

    @Override
    public void checkCode(String phone, String code, String event) {
        // The phone number goes under "mobile" and the code under "validCode" as query parameters
        // of a GET, unlike codeRequest's posted body.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("sms/checkSend"))
                .addParam("mobile", phone)
                .addParam("validCode", code)
                .addParam("event", getCodeType(event))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Guards the callback so a missing view receives nothing instead of
                        // throwing.
                        if (mView != null) {
                            mView.checkCodeResponse(result);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Shows the message text passed to onFail; the failure code is not used.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Maps "1" to "8" to event names; any other string, e.g. "9" or "", gives "", and a null
     * argument throws NullPointerException because a switch on a String dereferences it.
     */
    public static String getCodeType(String type) {
        switch (type) {
            case "1":
                return "register";
            case "2":
                return "forget";
            case "3":
                return "login";
            case "4":
                return "changePhone";
            case "5":
                return "bindThird";
            case "6":
                return "changePayPwd";
            case "7":
                return "changePwd";
            case "8":
                return "checkPhone";

            default:
                return "";
        }
    }
}

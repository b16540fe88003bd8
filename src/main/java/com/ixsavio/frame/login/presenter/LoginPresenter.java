/*
 * Builds login and account-binding requests and hands each parsed result to an ILoginView. Every
 * method fills a parameter map, posts it through addJsonPost or addPost, and forwards a UserData
 * or UserInfo to one view callback. Several methods add the stored google-Token preference as
 * fcmToken, but only when it is non-empty. The binding methods add the current user id from
 * AccountManger. Of all the methods, only loginRequest reports failures, through loginFailed.
 */
package com.ixsavio.frame.login.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends CommonPresenter<ILoginView> {


    public void loginRequest(String username,String psd){
        Map<String, Object> params = new HashMap<>();
        params.put("email", username);
        params.put("password", psd);
        // The preference is read twice; when it is empty or missing, the fcmToken key is left out
        // instead of being sent blank.
        if (!TextUtils.isEmpty( SPUtils.getInstance().getString("google-Token"))){
            params.put("fcmToken",SPUtils.getInstance().getString("google-Token"));
        }
        addJsonPost("emailLogin", params, new ICallback<UserData>(true) {
            @Override
            public void onSuccess(UserData result) {
                mBaseView.getLoginResponse(result);
            }

            @Override
            public void onFail(String code, String message) {
                // Forwards the server's code and message so the view can react to a failed email
                // login.
                mBaseView.loginFailed(code,message);
            }
        });
    }


    /**
     * This is the one call sent with addPost instead of JSON, to user/loginForCaptcha, and it keys
     * the number as mobile with event type "3".
     */
    public void codeLoginRequest(String phone,String code){
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("validCode", code);
        params.put("event",  CodePresenter.getCodeType("3"));

        addPost("user/loginForCaptcha", params, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData result) {
                mBaseView.getLoginResponse(result);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    /**
     * 三方登录绑定接口
     * @param email email
     * @param openId openId
     * @param password password
     * @param type 类型
     * @param validCode 验证码
     * */
    public void socialLoginRequest(String email,String openId,String password,String type,String validCode){
        // Takes five arguments, unlike the six-argument socialLoginRequest in ILoginImpl;
        // LoginPresenter does not implement that interface.
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("openId", openId);
        params.put("password", password);
        params.put("type", type);
        // Event type "5" is sent alongside the validCode, and fcmToken is added under the same
        // non-empty rule as loginRequest.
        params.put("event", CodePresenter.getCodeType("5"));
        params.put("validCode", validCode);
        if (!TextUtils.isEmpty( SPUtils.getInstance().getString("google-Token"))){
            params.put("fcmToken",SPUtils.getInstance().getString("google-Token"));
        }
        addJsonPost("thirdLoginBind", params, new ICallback<UserData>() {
            @Override
            public void onSuccess(UserData o) {
                // Success is routed to getWXLoginResponse rather than getLoginResponse, so the
                // view can tell a bind-login apart from an email login.
                mBaseView.getWXLoginResponse(o);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    /**
     * 三方登录接口
     * @param openId openId
     * @param type 类型
     * @param email email
     * @param name name
     * */
    public void loginByThrid(String openId, String type, String email, String name){
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("type", type);
        params.put("email", email);
        params.put("nickname", name);
        params.put("userId", AccountManger.getInstance().getUserId());
        // Sends the nickname and the current account id to thirdLoginV3, and the result goes to
        // loginByThrid.
        addJsonPost("thirdLoginV3", params, new ICallback<UserData>(true) {
            @Override
            public void onSuccess(UserData o) {
                mBaseView.loginByThrid(o);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    /**
     * 绑定三方账号
     * @param openId openId
     * @param type 类型
     * @param email email
     * */
    public void bindByThrid(String openId, String type, String email){
        Map<String, Object> params = new HashMap<>();
        params.put("openId", openId);
        params.put("type", type);
        params.put("email", email);
        params.put("userId", AccountManger.getInstance().getUserId());
        // Posts to the same thirdLoginV3 endpoint as loginByThrid but without a nickname, and the
        // result goes to the separate bindByThrid callback.
        addJsonPost("thirdLoginV3", params, new ICallback<UserData>(true) {
            @Override
            public void onSuccess(UserData o) {
                mBaseView.bindByThrid(o);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    /**
     * Sends the same fields as RegisterPresenter.registerRequest (event "1", deviceId, optional
     * shareCode, fcmToken) to bindEmail, and expects a UserInfo instead of UserData.
     */
    public void bindEmail(String email ,String password,String code,String shareId){
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("validCode", code);
        params.put("event", CodePresenter.getCodeType("1"));
        params.put("password", password);
        params.put("userId", AccountManger.getInstance().getUserId());
        // Uses RegisterPresenter's stored device id, so both presenters send the same value;
        // context comes from the base presenter.
        params.put("deviceId",RegisterPresenter.getDeviceUUID(context));
        // shareCode is sent only for a non-empty shareId, so null and "" both leave the key out.
        if (!TextUtils.isEmpty(shareId)){
            params.put("shareCode",shareId);
        }
        if (!TextUtils.isEmpty( SPUtils.getInstance().getString("google-Token"))){
            params.put("fcmToken",SPUtils.getInstance().getString("google-Token"));
        }
        addJsonPost("bindEmail", params, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo o) {
                mBaseView.getLoginResponseUserInfo(o);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

}

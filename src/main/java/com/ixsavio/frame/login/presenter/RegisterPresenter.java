/*
 * Sends registration-related requests for an IRegisterView and supplies a persistent device id.
 * registerRequest and bindByThrid post JSON and forward UserData to the view.
 * registerAgreementRequest posts a form request and forwards the TreatyBean wrapped in
 * MyBaseResponse. userData logs a click with the system user agent and only prints the outcome.
 * getDeviceUUID keeps one id in the AppPrefs preferences and creates it on the first call, so
 * later calls here and in LoginPresenter.bindEmail reuse it.
 */
package com.ixsavio.frame.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.login.bean.TreatyBean;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    public void registerRequest(String email,String password,String code,String shareId){
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("validCode", code);
        // Event type "1" is the same one bindEmail uses for its verification code.
        params.put("event", CodePresenter.getCodeType("1"));
        params.put("password", password);
        params.put("userId",AccountManger.getInstance().getUserId());
        // The context from the base presenter must be non-null, because getDeviceUUID reads
        // preferences through it.
        params.put("deviceId",getDeviceUUID(context));
        if (!TextUtils.isEmpty(shareId)){
            params.put("shareCode",shareId);
        }
        if (!TextUtils.isEmpty( SPUtils.getInstance().getString("google-Token"))){
            params.put("fcmToken",SPUtils.getInstance().getString("google-Token"));
        }
        addJsonPost("registerUserV2", params, new ICallback<UserData>(true) {
            @Override
            public void onSuccess(UserData result) {
                mBaseView.getRegisterResponse(result);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }

    public void registerAgreementRequest(){
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", 15);

        // Sent with addPost as a form request, and the reply is parsed as a MyBaseResponse wrapper
        // around TreatyBean.
        addPost("api/v1/5d63befcb25d9", params, new ICallback<MyBaseResponse<TreatyBean>>(true) {
            @Override
            public void onSuccess(MyBaseResponse<TreatyBean> result) {
                mBaseView.getRegisterAgreement(result);
            }

            @Override
            public void onFail(String code, String message) {

            }
        });
    }




    public void userData(String shareId){

        // System.getProperty returns null when http.agent is unset, in which case userDevice is
        // put as null.
        String userAgent = System.getProperty("http.agent");

        Map<String, Object> params = new HashMap<>();
        params.put("userDevice", userAgent);
        params.put("title", shareId);


        addJsonPost("log/user/addClick", params, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                // The outcome is only printed; the view is never notified by either branch.
                System.out.println("成功");
            }

            @Override
            public void onFail(String code, String message) {
                System.out.println("失败");
            }
        });
    }


    /**
     * First call with nothing stored: generateUUID makes an id, which is saved under device_uuid.
     * Later calls find it and return the same string.
     */
    public static String getDeviceUUID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("device_uuid", null);
        // An empty stored string is treated like a missing one and is regenerated.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateUUID(context);
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so an immediate second call already sees the id.
            sharedPreferences.edit().putString("device_uuid", deviceId).apply();
        }
        return deviceId;
    }

    private static String generateUUID(Context context) {
        // ANDROID_ID can be null; that case and one fixed value both fall through to a random
        // UUID.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.equals("9774d56d682e549c")) {
            return androidId;
        } else {
            // A random UUID is not reproducible on its own, so keeping the value stable depends on
            // the caller storing it.
            return UUID.randomUUID().toString();
        }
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
        // Same endpoint and fields as LoginPresenter.bindByThrid; the result goes to
        // IRegisterView's bindByThrid, which is empty by default.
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
}

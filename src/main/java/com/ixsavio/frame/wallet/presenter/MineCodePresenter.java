/*
 * Requests a verification code for a phone number with an asynchronous POST built by ProRequest on
 * the Activity given at construction. The outcome goes straight to the CommonBack passed with each
 * call: getSucc with the parsed MineCodeResponse or getError with the code and message.
 */
package com.ixsavio.frame.wallet.presenter;

import android.app.Activity;

import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.frame.WalletRequestApi;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.wallet.bean.MineCodeResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

/**
 * 获取验证码
 */
public class MineCodePresenter {

    private Activity mActivity;

    public MineCodePresenter(Activity activity) {
        mActivity = activity;
    }

    public void codeRequest(String phone, String typeCode, final CommonBack<MineCodeResponse> mView) {
        ProRequest.RequestBuilder mProRequestBuilder = ProRequest.get(mActivity)
                .setUrl(WalletRequestApi.getUrl("api/v1/5b5bdc44796e8"));

        // Only for typeCode 4, 7 or 8, and only while a user is logged in, the numeric user_id is
        // added; e.g. type "7" while logged out sends just mobile, type and is_test.
        if(("4".equals(typeCode) || "7".equals(typeCode) || "8".equals(typeCode)) && AccountManger.getInstance().isLogin()){
            mProRequestBuilder.addParam("user_id", StringUtils.toInt(AccountManger.getInstance().getUserInfo().userID()));
        }
        mProRequestBuilder.addParam("mobile", phone)
                .addParam("type", typeCode)
                .addParam("is_test", "1")
                .build()
                .postAsync(true, new ICallback<MineCodeResponse>() {

                    @Override
                    public void onSuccess(MineCodeResponse bean) {
                        mView.getSucc(bean);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        mView.getError(code, message);
                    }
                });
    }
}

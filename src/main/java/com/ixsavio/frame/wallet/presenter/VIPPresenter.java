/*
 * Fetches membership data with one GET that sends no parameters and hands the VIPCenterBean to
 * IVIPView.setData; mBaseView is not null-checked, so the view must be attached when the response
 * arrives.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.wallet.bean.VIPCenterBean;
import com.ixsavio.network.noHttp.core.ICallback;

public class VIPPresenter extends BasePresenter<IVIPView> {

    public void getData(){
        addGet("member/member/getUserMember", null, new ICallback<VIPCenterBean>() {
            @Override
            public void onSuccess(VIPCenterBean vipCenterBean) {
                mBaseView.setData(vipCenterBean);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }
}

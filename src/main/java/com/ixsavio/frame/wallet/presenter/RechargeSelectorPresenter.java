/*
 * Loads the two data sets of the recharge selector screen with separate GET requests through
 * addGet. One result arrives as a VIPCenterBean for setCheerData, the other as a RechargeBean list
 * for setData on the attached IRechargeSelectorView.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixsavio.frame.wallet.bean.VIPCenterBean;
import com.ixsavio.frame.wallet.interfaces.IRechargeSelectorView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeSelectorPresenter extends BasePresenter<IRechargeSelectorView> {

    public void getCheerData(){
        // mBaseView is used here and in getData without a null check, so the view must be attached
        // when either response arrives.
        addGet("refuelingBag/refuelingBag/getMyBagList", null, new ICallback<VIPCenterBean>() {
            @Override
            public void onSuccess(VIPCenterBean vipCenterBean) {
                mBaseView.setCheerData(vipCenterBean);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }

    public void getData(){
        Map<String , Object> map = new HashMap<>();
        addGet("refuelingBag/refuelingBag/getBagList", map, new ICallback<List<RechargeBean>>() {
            @Override
            public void onSuccess(List<RechargeBean> rechargeBeans) {
                mBaseView.setData(rechargeBeans);
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }
}

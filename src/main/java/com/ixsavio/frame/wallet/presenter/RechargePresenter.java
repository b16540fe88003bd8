/*
 * Fetches the list of recharge amounts with an asynchronous GET on the top activity, with group
 * fixed at 0 and type at 1, and hands the unwrapped list to the caller's CommonBack. No attached
 * view is involved; results reach only the callback passed in.
 */
package com.ixsavio.frame.wallet.presenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.WalletRequestApi;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.List;

/**
 * 充值页面
 */
public class RechargePresenter extends BasePresenter {

    public void getRechargeMoney(final CommonBack<List<RechargeBean>> commonBack) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("api/v1/5cd2b4631e656"))
                .addParam("group", 0)
                .addParam("type", 1)
                .build()
                .getAsync(new ICallback<MyBaseResponse<List<RechargeBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<RechargeBean>> listMyBaseResponse) {
                        // A null commonBack is allowed and both outcomes are then dropped. Only
                        // the response's data field is passed on, so getSucc receives whatever
                        // that field holds.
                        if (commonBack != null) {
                            commonBack.getSucc(listMyBaseResponse.data);
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        if (commonBack != null) {
                            commonBack.getError(errorCode, errorMessage);
                        }
                    }
                });

    }
}

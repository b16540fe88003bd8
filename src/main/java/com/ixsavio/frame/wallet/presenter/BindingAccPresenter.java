/*
 * Binds a payout account and reads the binding state for one account type, sending both requests
 * through the inherited addPost and addGet helpers. Results reach the attached IBindingView:
 * bindSuccess after getBindingAcc succeeds, and bindInfo with the BindingAccBean fetched by
 * bindingAcc.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.frame.wallet.bean.BindingAccBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class BindingAccPresenter extends BasePresenter<BindingAccPresenter.IBindingView> {

    /**
     * 绑定账户
     * @param accountType
     * @param trueName
     * @param qrcode
     * @param code
     * @param accountId
     * @param bankName
     * @param bankNameA
     */
    public void getBindingAcc(int accountType , String trueName ,String qrcode,String code,String accountId ,String bankName ,String bankNameA) {
        // The four optional fields are added only when StringUtils.isEmpty reports them non-empty,
        // so absent values are left out of the request entirely; e.g. a null accountId produces no
        // account_id key.
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(accountId)) {
            map.put("account_id", accountId);
        }
        if (!StringUtils.isEmpty(bankName)) {
            map.put("bank_name", bankName);
        }
        if (!StringUtils.isEmpty(bankNameA)){
            map.put("bank_namea", bankNameA);
        }
        if (!StringUtils.isEmpty(code)) {
            map.put("code", code);
        }
        // account_type, true_name and qrcode are always put in the map whatever their value, and
        // is_default is fixed at 0.
        map.put("account_type" , accountType);
        map.put("true_name", trueName);
        map.put("qrcode", qrcode);
        map.put("is_default", 0);
        addPost("api/v1/5d7b7d4007529", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The response arrives through a callback, so mBaseView is checked for null before
                // the view is notified.
                if (mBaseView != null) {
                    mBaseView.bindSuccess();
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });

    }

    /**
     * 获取用户绑定微信支付宝状态
     *
     * @param accountType
     */
    public void bindingAcc(int accountType) {
        // Sends only the account type; the BindingAccBean returned is handed to bindInfo
        // unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("account_type", accountType);
        addGet("api/v1/5d7b9bd1c7d7c", map, new ICallback<BindingAccBean>() {
            @Override
            public void onSuccess(BindingAccBean s) {
                if (mBaseView != null) {
                    mBaseView.bindInfo(s);
                }
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });

    }

    /**
     * bindInfo receives the state read by bindingAcc; bindSuccess signals that getBindingAcc
     * succeeded.
     */
    public interface IBindingView extends BaseView {
        void bindInfo(BindingAccBean s);

        void bindSuccess();
    }


}

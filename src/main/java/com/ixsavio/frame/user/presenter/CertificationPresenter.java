/*
 * Loads and submits the current user's verification data through the base presenter's request
 * helpers and reports to a CertificationView. getCertification sends a GET keyed by the account's
 * user id and passes the returned AuthenticationBean to setData. submit copies the bean's address,
 * ID card image, ID number, name and mobile fields into a POST. Results reach the caller only
 * through view callbacks or a toast.
 */
package com.ixsavio.frame.user.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.user.bean.AuthenticationBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class CertificationPresenter extends BasePresenter<CertificationPresenter.CertificationView> {

    public void getCertification(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("user/userAuthenticationInfo", map, new ICallback<AuthenticationBean>(true) {
            @Override
            public void onSuccess(AuthenticationBean data) {
                mBaseView.setData(data);
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed load only toasts the server message; setData is not called, so the view
                // keeps what it showed before.
                ToastUtils.showShort(msg);
            }
        });

    }

    public void submit(AuthenticationBean authenticationBean){
        Map<String, Object> map = new HashMap<>();
        // Each getter value goes in as is, null included, since HashMap accepts null values;
        // nothing is checked here.
        map.put("city", authenticationBean.getCity());
        map.put("county", authenticationBean.getCounty());
        map.put("detailAddress", authenticationBean.getDetailAddress());
        map.put("idCardFront", authenticationBean.getIdCardFront());
        map.put("idCardSide", authenticationBean.getIdCardSide());
        map.put("idNumber", authenticationBean.getIdNumber());
        map.put("province", authenticationBean.getProvince());
        map.put("realMobile", authenticationBean.getRealMobile());
        map.put("realName", authenticationBean.getRealName());
        addPost("user/userAuthentication", map, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                mBaseView.success();
            }

            @Override
            public void onFail(String code, String msg) {
                // Any failure maps to the base onError, and the code and message are not passed
                // on.
                mBaseView.onError();
            }
        });
    }

    public interface CertificationView extends BaseView{
        void success();
        void setData(AuthenticationBean authenticationBean);
    }
}

/*
 * Creates a payment order and fetches payment data for WeChat or Alipay, each as an asynchronous
 * POST built with ProRequest on the activity currently on top. Which requests an instance can
 * serve depends on the constructor: the order view receives goPayOrder results, the pay view
 * receives goPayWxpay and goZfbpay results, and the three-argument constructor sets both. The pay
 * calls identify the order by its number, sent as order_sn.
 */
package com.ixsavio.frame.wallet.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsavio.frame.WalletRequestApi;
import com.ixsavio.frame.wallet.bean.PayOrderBean;
import com.ixsavio.frame.wallet.bean.WxPayBean;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.Map;

//创建订单和支付信息展示View
public class PayPresenter {
    private Activity context;
    //订单信息
    private IPayInfoView iPayInfoView;
    //支付信息普通支付流程
    private IWxZfbBalancePayInfoView iWxpayInfoView;

    /**
     * Suits goPayOrder only: iWxpayInfoView stays null here, so a pay call's callback would throw
     * NullPointerException.
     */
    public PayPresenter(Activity context, IPayInfoView iPayInfoView) {
        this.context = context;
        this.iPayInfoView = iPayInfoView;
    }

    /**
     * Suits the pay calls only: iPayInfoView stays null, so goPayOrder must not be called on an
     * instance built this way.
     */
    public PayPresenter(Activity context, IWxZfbBalancePayInfoView iWxpayInfoView) {
        this.context = context;
        this.iWxpayInfoView = iWxpayInfoView;

    }

    /**
     * Sets both views, so order creation and either pay call work on one instance.
     */
    public PayPresenter(Activity context, IPayInfoView iPayInfoView, IWxZfbBalancePayInfoView iWxpayInfoView) {
        this.context = context;
        this.iPayInfoView = iPayInfoView;
        this.iWxpayInfoView = iWxpayInfoView;

    }

    /**
     * The caller's map is sent as the order parameters unchanged; on success only the response's
     * data field reaches goPaySuccess, on failure the code and message go to goPayError.
     */
    public void goPayOrder(Map<String, Object> map) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("api/v1/5d784b976769e"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse<PayOrderBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PayOrderBean> payOrderBeanMyBaseResponse) {
                        iPayInfoView.goPaySuccess(payOrderBeanMyBaseResponse.data);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        iPayInfoView.goPayError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * Sends just order_sn and passes the WxPayBean from the response's data field to
     * goWxpaySuccess.
     */
    public void goPayWxpay(String orderSn) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("api/v1/5d7868c138418"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> myBaseResponse) {
                        iWxpayInfoView.goWxpaySuccess(myBaseResponse.data);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        iWxpayInfoView.goWxpayError(errorCode, errorMessage);

                    }
                });
    }

    /**
     * Unlike goPayWxpay, success hands the whole MyBaseResponse to the view rather than its data
     * field.
     */
    public void goZfbpay(String orderSn) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(WalletRequestApi.getUrl("api/v1/5d7a088403825"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> myBaseResponse) {
                        iWxpayInfoView.goZfbpaySuccess(myBaseResponse);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        iWxpayInfoView.goZfbpayError(errorCode, errorMessage);

                    }
                });
    }

    /**
     * Callbacks for goPayWxpay and goZfbpay; errors arrive as the code and message supplied by the
     * request layer.
     */
    public interface IWxZfbBalancePayInfoView {
        void goWxpaySuccess(WxPayBean wxPayBean);

        void goWxpayError(String errorCode, String errorMessage);

        void goZfbpaySuccess(MyBaseResponse<String> myBaseResponse);

        void goZfbpayError(String errorCode, String errorMessage);

    }


    /**
     * Callbacks for goPayOrder: the created PayOrderBean on success, the code and message on
     * failure.
     */
    public interface IPayInfoView {

        void goPaySuccess(PayOrderBean payOrderBean);

        void goPayError(String errorCode, String errorMessage);

    }

}

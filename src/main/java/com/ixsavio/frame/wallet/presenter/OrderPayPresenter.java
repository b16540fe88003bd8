/*
 * Pays for an order through one public entry, pay, which chooses between a membership purchase and
 * a recharge payment by whether refuelingId is empty. Each request goes through the inherited
 * addPost, and success on either branch calls orderSuccess on the attached OrderPayView.
 */
package com.ixsavio.frame.wallet.presenter;

import android.text.TextUtils;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class OrderPayPresenter extends BasePresenter<OrderPayPresenter.OrderPayView> {

    /**
     * 支付
     * @param paytype 支付方式
     * @param orderId 会员VIP 订单号
     * @param refuelingId 打赏Id
     */
    public void pay(int paytype , String orderId ,String refuelingId){
        // TextUtils.isEmpty treats null and an empty string alike, so both route to vipBuy; e.g.
        // pay(1, "A1", null) calls vipBuy, while pay(1, null, "R9") calls rechargePay.
        if (TextUtils.isEmpty(refuelingId)){
            vipBuy(paytype,orderId);
        }else {
            rechargePay(paytype,refuelingId);
        }
    }

    /**
     * The success callback uses mBaseView without a null check, so the view must still be attached
     * when the response arrives.
     */
    private void vipBuy(int paytype , String orderId){
        Map<String , Object> map = new HashMap<>();
        map.put("paymentType" , "3");
        addPost("order/order/bugMemberOrderPay", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.orderSuccess();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Sends the same fixed paymentType as vipBuy plus the refuelingId naming the item paid for, to
     * a separate recharge-order path.
     */
    private void  rechargePay(int paytype , String refuelingId){
        Map<String , Object> map = new HashMap<>();
        map.put("paymentType" , "3");
        map.put("refuelingId" , refuelingId);
        addPost("refuelingOrder/refuelingOrder/bugBagOrderPay", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.orderSuccess();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 余额支付
     * @param value
     */
    private void balancePay(String value){
        Map<String , Object> map = new HashMap<>();
        map.put("" , value);
        addPost("api/v1/5d7a088403825", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.paySuccess();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 支付宝支付
     * @param value
     */
    private void aliPay(String value){
        Map<String , Object> map = new HashMap<>();
        map.put("" , value);
        addPost("api/v1/5d7a088403825", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.paySuccess();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }


    /**
     * 微信支付
     * @param value
     */
    private void wxPay(String value){
        Map<String , Object> map = new HashMap<>();
        map.put("" , value);
        addPost("api/v1/5d7868c138418", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                mBaseView.paySuccess();
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {

            }
        });
    }


    /**
     * orderSuccess answers pay on either branch; paySuccess is what the private balance, Alipay
     * and WeChat helpers report.
     */
    public interface  OrderPayView extends BaseView{

        void orderSuccess();

        void paySuccess();

    }


}

/*
 * Runs the recharge screen. It loads a grid of amounts, tracks whether WeChat or Alipay is chosen,
 * and acts on the results of a pay-order request. onInitView wires the radio group, the
 * three-column list and a PayPresenter, then asks the RechargePresenter for amounts, which arrive
 * in getSucc. When goPaySuccess receives an order, the pay field set by the radio group decides
 * which presenter call gets the order number, and the WxZfbBalancePay inner class receives the
 * replies. The screen closes either when a PaySuccessEvent reaches payWxSuccess or when a handler
 * message carries a successful result status.
 */
package com.ixsavio.frame.wallet;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.frame.base.bean.PayResult;
import com.ixsavio.frame.base.event.PaySuccessEvent;
import com.ixsavio.frame.base.interfaces.CommonBack;
import com.ixsavio.frame.wallet.adapter.RechargeAdapter;
import com.ixsavio.frame.wallet.bean.PayOrderBean;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixsavio.frame.wallet.bean.WxPayBean;
import com.ixsavio.frame.wallet.databinding.ActivityRechargeBinding;
import com.ixsavio.frame.wallet.presenter.PayPresenter;
import com.ixsavio.frame.wallet.presenter.RechargePresenter;
import com.ixsavio.network.MyBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseBindingActivity<RechargePresenter,
        ActivityRechargeBinding> implements PayPresenter.IPayInfoView, CommonBack<List<RechargeBean>> {

    /**
     * This value is stored in pay when the Alipay button is checked. In goPaySuccess, any value
     * other than 1 takes the Alipay branch.
     */
    public static final int ZFBPAY = 2;   //支付宝支付

    private List<RechargeBean> listDatas = new ArrayList<>();

    /**
     * The value 1 selects the WeChat call in goPaySuccess. It stays 1 until the radio group
     * reports a different checked button.
     */
    private int pay = 1;   //默认为微信
    private PayPresenter mPayPresenter;

    private RechargeAdapter rechargeAdapter;


    public void setClick(View v) {
        if (v.getId() == R.id.tv_recharge) {
            //充值
        }
    }

    private void initRgGender() {
        // Maps the checked button id onto pay. An id that matches neither button leaves pay
        // unchanged. The button text is read, but the choice rests on the id alone.
        mBinding.rgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                String checkedText = radioButton.getText().toString();
                if (i == R.id.rb_wx_chat) {
                    pay = 1;
                } else if (i == R.id.rb_ali) {  //支付宝
                    pay = ZFBPAY;
                }
            }
        });
    }

    /**
     * Sets up a three-column grid with an empty adapter. This must run before getSucc, which
     * pushes data into rechargeAdapter.
     */
    private void RechargeAdapter() {
        mBinding.rlvList.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeAdapter();
        mBinding.rlvList.setAdapter(rechargeAdapter);
    }


    @Override
    public void getSucc(List<RechargeBean> listDatas) {
        // A null or empty reply is ignored, so the grid and listDatas keep their previous
        // contents.
        if (listDatas != null && listDatas.size() > 0) {
            this.listDatas = listDatas;
            rechargeAdapter.setList(listDatas);
        }
    }

    @Override
    public void getError(String code, String msg) {

    }


    @Override
    public void goPaySuccess(PayOrderBean bean) {

        // A null order does nothing. Otherwise the order number goes to the WeChat call when pay
        // is 1, and to the Alipay call for every other value.
        if (bean != null) {
            if (pay == 1) {
                mPayPresenter.goPayWxpay(bean.getOrder_sn());
            } else {
                mPayPresenter.goZfbpay(bean.getOrder_sn());
            }
        }

    }

    @Override
    public void goPayError(String code, String msg) {
        // Shows the server's error message as a short toast and leaves the screen open.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //微信支付成功的回调
    @Subscribe
    public void payWxSuccess(PaySuccessEvent payResult) {
        // Logs each delivery. Any non-null event then closes the recharge screen.
        Log.e("api2", "PaySuccessEvent");
        if (payResult != null) {
            finish();
        }
    }


    @Override
    public RechargePresenter setPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("充值");
        initRgGender();
        RechargeAdapter();
        // The activity is passed in twice. A new WxZfbBalancePay receives the WeChat and Alipay
        // replies.
        mPayPresenter = new PayPresenter(this, this, new WxZfbBalancePay());
        // Passes this activity as the CommonBack, so the amount list comes back through getSucc or
        // getError.
        mPresenter.getRechargeMoney(this);
    }

    @Override
    protected void onEvent() {
    }

    /**
     * This is the message code the handler checks. It has the same value as ZFBPAY but is a
     * separate constant.
     */
    private static final int SDK_PAY_FLAG = 2;

    private class WxZfbBalancePay implements PayPresenter.IWxZfbBalancePayInfoView {
        private String orderInfo = "";

        @Override
        public void goWxpayError(String code, String msg) {
        }

        @Override
        public void goWxpaySuccess(WxPayBean succ) {
        }

        @Override
        public void goZfbpayError(String code, String msg) {

        }

        @Override
        public void goZfbpaySuccess(MyBaseResponse<String> stringMyBaseResponse) {
            // A null response or an empty data string ends here with no payment attempt. Otherwise
            // the string is kept in orderInfo.
            if (stringMyBaseResponse == null || StringUtils.isEmpty(stringMyBaseResponse.data)) {
                return;
            }
            orderInfo = stringMyBaseResponse.data;
            // Each successful reply starts a new Thread running the same payRunnable, which keeps
            // that work off the main thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        private Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
            }
        };

        /**
         * The no-argument Handler constructor binds it to the Looper of the creating thread. That
         * thread is the main thread, because WxZfbBalancePay is built in onInitView.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages with any other what value are ignored.
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        // Precondition: msg.obj must be a Map<String, String>, because the cast is
                        // unchecked.
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            finish();
                        } else {
                            // Any other status, including null, keeps the screen open and shows a
                            // failure toast.
                            Toast.makeText(RechargeActivity.this, "支付失败",
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }
}

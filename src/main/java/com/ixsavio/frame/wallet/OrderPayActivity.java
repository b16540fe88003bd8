/*
 * Payment screen for a refuelling order. `toIntent` starts it with the money, refuelingId and num
 * extras, and `onInitView` reads them and shows the amount. The two option rows switch `payType`
 * between 1 and 2 and move the check icon. The pay button hands `payType`, money and refuelingId
 * to `OrderPayPresenter`. Success arrives either through `orderSuccess` or as a `PaySuccessEvent`
 * on the event bus, and both end in `showPaySuccess`. `WxZfbBalancePay` holds a separate callback
 * path whose Handler reads a status from a `PayResult`.
 */
package com.ixsavio.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.frame.base.bean.PayResult;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.event.PaySuccessEvent;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.wallet.bean.WxPayBean;
import com.ixsavio.frame.wallet.databinding.ActivityPayactivityBinding;
import com.ixsavio.frame.wallet.presenter.OrderPayPresenter;
import com.ixsavio.frame.wallet.presenter.PayPresenter;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.utils.ToolCabinetUtils;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseBindingActivity<OrderPayPresenter, ActivityPayactivityBinding> implements OrderPayPresenter.OrderPayView {

    /**
     * 1 selects the first option row and 2 the second. `showPaySuccess` also uses this value to
     * pick the method label it passes on.
     */
    private int payType = 1;
    private String money;
    int payWay;
    private String refuelingId;
    private String num;

    /**
     * 加油支付
     *
     * @param num         加油数量
     */
    public static void toIntent(Context mContext, String money, String refuelingId, String num) {
        // `onInitView` reads the extras by these exact keys. A key renamed on only one side
        // arrives there as null.
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("refuelingId", refuelingId);
        intent.putExtra("num", num);
        mContext.startActivity(intent);
    }

    @Override
    public OrderPayPresenter setPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_payactivity;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onInitView() {

        wxZfbBalancePay = new WxZfbBalancePay();

        money = getIntent().getStringExtra("money");
        refuelingId = getIntent().getStringExtra("refuelingId");
        num = getIntent().getStringExtra("num");


        mBinding.tvMoney.setText(ToolCabinetUtils.num2Smart(money, 16));

    }


    /**
     * 选择支付方式
     */
    private void showSelectorPayType(int type) {
        // Keeps the icons in step with `payType`: for example, type 2 gives the first row
        // `ic_check_no` and the second `ic_check`.
        payType = type;
        mBinding.stvSelectWx.setRightIcon(payType == 1 ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        mBinding.stvSelectZfb.setRightIcon(payType == 2 ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    @Override
    protected void onEvent() {
        click(mBinding.stvSelectWx, v -> showSelectorPayType(1));
        click(mBinding.stvSelectZfb, v -> showSelectorPayType(2));
        click(mBinding.tvRecharge, v -> {
            // Sends whichever `payType` is selected at the moment of the tap.
            mPresenter.pay(payType, money, refuelingId);
        });
    }


    @Override
    public void paySuccess() {

    }

    @Override
    public void orderSuccess() {
        showPaySuccess();
    }


    @Subscribe
    public void payWxSuccess(PaySuccessEvent paySuccessEvent) {
        Log.e("api2", "PaySuccessEvent");
        // A null event is ignored; any non-null event counts as success.
        if (paySuccessEvent != null) {
            showPaySuccess();
        }
    }


    /**
     * 支付宝支付后回调
     */
    private WxZfbBalancePay wxZfbBalancePay;

    private class WxZfbBalancePay implements PayPresenter.IWxZfbBalancePayInfoView {
        @Override
        public void goWxpayError(String code, String msg) {
        }

        @Override
        public void goWxpaySuccess(WxPayBean model) {
        }

        @Override
        public void goZfbpayError(String code, String msg) {

        }

        private String orderInfo = "";
        @Override
        public void goZfbpaySuccess(MyBaseResponse<String> message) {
            // Null or empty data does nothing. Otherwise `orderInfo` is stored before the thread
            // starts, and `Thread.start` guarantees the new thread sees that write.
            if (message == null || StringUtils.isEmpty(message.data)) {
            } else {
                orderInfo = message.data;
                new Thread(payRunnable).start();
            }
        }

        private Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };

        /**
         * A Handler built without a Looper binds to the creating thread's looper. Here that is the
         * thread running `onInitView`, so the Toast and `showPaySuccess` run on that thread.
         */
        private Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // Only messages with `what` equal to 2 are handled; any other message is ignored.
                if (msg.what == 2) {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    //判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess();
                    } else {
                        // Any other status, including null, which `TextUtils.equals` treats as
                        // unequal, ends here.
                        Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
    }

    private void showPaySuccess() {
        // The result screen is started first. The cached user is then marked VIP and saved back,
        // and `finish` removes this screen, so going back does not return to it.
        PayResultActivity.newInstance(this, money, payType == 1 ? "微信" : "支付宝", "", num);
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        userInfo.setIsVip(1);
        AccountManger.getInstance().setUserInfo(userInfo);
        finish();
    }
}

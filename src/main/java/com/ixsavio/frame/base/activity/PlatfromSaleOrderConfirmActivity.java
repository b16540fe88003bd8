/*
 * Acts as the payment checkout screen for an order. onInitView creates the presenter and reads the
 * order number and amount from the launching Intent. A Handler reads payment result messages whose
 * what equals ZFBPAY and shows a failure toast unless the result status is "9000". The back key is
 * captured to ask whether to leave checkout, and the screen closes only if the user confirms.
 * getUserInfoSuccess records whether a payment password has been set.
 */
package com.ixsavio.frame.base.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.bean.MyUserInfoBean;
import com.ixsavio.frame.base.bean.PayResult;
import com.ixsavio.frame.base.databinding.ActivityPlatfromsaleorderBinding;
import com.ixsavio.frame.base.manager.PlatConsignmentOrderPresenter;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.base.utils.HistoryDeletePop;

import java.util.Map;

public class PlatfromSaleOrderConfirmActivity extends BaseBindingActivity<CommonPresenter, ActivityPlatfromsaleorderBinding> implements PlatConsignmentOrderPresenter.PlatConsignmentOrderView {

    /**
     * The message what value that the handler treats as a payment result.
     */
    public static final int ZFBPAY = 2;
    PlatConsignmentOrderPresenter platConsignmentOrderPresenter;
    HistoryDeletePop historyDeletePop;
    private String orderNo = "";
    private String payMoney = "";

    private String payType = "0";
    private String ifSettingPass = "";

    private String orderInfo = "";

    // 判断支付结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY:
                    // msg.obj must be a Map, or this cast throws ClassCastException.
                    PayResult payResult = new PayResult((Map) msg.obj);
                    payResult.getResult();
                    // resultStatus 不是 9000 时提示支付失败
                    if (!TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Toast.makeText(PlatfromSaleOrderConfirmActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }

        }
    };

    /*
     * 查询用户信息 成功
     * */
    public void getUserInfoSuccess(MyUserInfoBean.DataDTO dto) {
        // Keeps the raw flag string as returned in the user data.
        ifSettingPass = dto.getIsSetPayPassword();
    }

    @Override
    public CommonPresenter setPresenter() {
        // Unlike the order list screen, this one supplies a new CommonPresenter.
        return new CommonPresenter<>();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_platfromsaleorderconfirm;
    }

    @Override
    protected void onInitView() {
        platConsignmentOrderPresenter = new PlatConsignmentOrderPresenter(this, this);
        Intent intent = getIntent();
        // Both extras become null if the launching Intent leaves them out.
        orderNo = intent.getStringExtra("orderNo");
        payMoney = intent.getStringExtra("payMoney");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event of back is intercepted, so the dialog opens once per press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            HistoryDeletePop pop = new HistoryDeletePop(PlatfromSaleOrderConfirmActivity.this, "是否取消支付？", "2");
            pop.dialog();
            pop.setButtonText("继续支付", "确认离开");
            pop.setTitlText("确认要离开收银台？");
            pop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                @Override
                public void ok() {
                    finish();
                }

                @Override
                public void cancel() {
                }
            });
            // Returning true consumes the back press, so the activity stays open unless the
            // dialog's ok() calls finish.
            return true;
        }
        // Every other key, and the back key's up event, goes to the default handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected boolean isUseEventBus() {
        // Turns on the base class's event bus handling for this screen.
        return true;
    }

    @Override
    protected void onEvent() {
    }
}

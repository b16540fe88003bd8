/*
 * Shows a payment-success screen filled from the values that newInstance puts into the Intent:
 * amount, method, time and an optional count. The base activity uses setPresenter and onLayoutId.
 * Then onInitView fills the views from the launching Intent, and onEvent wires the next button.
 * The count stored in num decides whether its row is visible. When num is non-empty, the next
 * button also opens the VIP center route before this page closes.
 */
package com.ixsavio.frame.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.wallet.databinding.ActivityResultPayLayoutBinding;
import com.ixsavio.frame.wallet.presenter.OrderPayPresenter;

public class PayResultActivity extends BaseBindingActivity<OrderPayPresenter, ActivityResultPayLayoutBinding> {

    private String pageType = "";
    CountDownTimer countDownTimer;//倒计时定时器
    String num;

    /**
     * All four values travel as String extras, and setPageTypeView reads them back under the same
     * keys.
     */
    public static void newInstance(Context context, String payMoney, String payType, String payTime, String num) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("payType", payType);
        intent.putExtra("payTime", payTime);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    public OrderPayPresenter setPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_result_pay_layout;
    }

    @Override
    protected void onInitView() {
        setPageTypeView();
    }

    private void setPageTypeView() {

        mBinding.tbvTabBar.setTitleText("支付成功");
        mBinding.llOrderResult.setVisibility(View.VISIBLE);
        mBinding.tvPayType.setText("支付方式 " + getIntent().getStringExtra("payType"));
        mBinding.tvPayTime.setText("支付时间 " + getIntent().getStringExtra("payTime"));
        mBinding.tvPayMoney.setText("支付金额：¥" + getIntent().getStringExtra("payMoney"));
        num = getIntent().getStringExtra("num");
        // An empty or null count hides the row, but the label text is still set on the following
        // line.
        mBinding.num.setVisibility(TextUtils.isEmpty(num) ? View.GONE : View.VISIBLE);
        mBinding.num.setText("加油包次数   " + num);
    }

    private void releaseCountDown() {
        // Builds a six-second timer that ticks every second (6 * 1000 ms total, 1000 ms interval)
        // and starts it. Both callbacks are empty, and the field lets onPause cancel the timer.
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();//开启定时器

    }

    @Override
    protected void onEvent() {
        // With an empty or null num the page simply finishes. Otherwise the VIP center route opens
        // first and then this page finishes, so going back skips it.
        click(mBinding.next, v -> {
            if (!TextUtils.isEmpty(num)) {
                routeActivity("/wallet/vipcenteractivity");
            }
            finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is only assigned in releaseCountDown, so it may still be null here.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
}

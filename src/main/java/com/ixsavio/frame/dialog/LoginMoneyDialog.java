/*
 * Prompt dialog whose message and main button depend on the type of an ActivityPushBean given
 * through setBean. Setup reads the bean only inside a runnable posted to the content layout, so
 * the bean must be set before that runs, and mType stays 0 until then. Depending on the type, the
 * main button requests a raffle and hands the result to LuckDrawDialog, opens the registration
 * route, or just closes.
 */
package com.ixsavio.frame.dialog;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.torvobex.resource.bean.RaffleGiftBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogLoginMoneyBinding;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginMoneyDialog extends DBBaseDialog<DialogLoginMoneyBinding> {
    private ActivityPushBean mPushBean;
    private int mType;
    private LuckDrawDialog mLuckDrawDialog;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismissDialog());
        mBinding.tvNoLogin.setOnClickListener(v -> dismissDialog());
        mBinding.tvLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no bean, or a type other than 4 or 6, the button only closes the dialog.
                // Type 6 navigates to registration and leaves this dialog open.
                if (mPushBean != null) {
                    if (mType == 4) {//4--抽奖
                        goToRaffle();
                    } else if (mType == 6) {//6--注册
                        ARouter.getInstance().build("/login/register")
                                .navigation();
                    } else {
                        dismissDialog();
                    }
                } else {
                    dismissDialog();
                }
            }
        });
    }

    private void initView() {
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen; the
        // cast drops any fraction.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        setSize(width, 0);
        setOutCancel(false);
        // Runs after layout, so getMeasuredHeight returns the real height of the content block,
        // and the background image is then resized to match it. Only type 6 shows the "no login"
        // text. Types 3 and 6 put the VIP day count into their format strings, type 7 shows the
        // bean's reward text as it is, and other types keep the layout's default text.
        mBinding.llCenter.post(() -> {
            if (mPushBean != null) {
                mType = mPushBean.getType();
                mBinding.tvNoLogin.setVisibility(mType == 6 ? View.VISIBLE : View.GONE);
                if (mType == 3) {
                    mBinding.tvLogin.setText(getString(R.string.main_new_ok));
                    mBinding.tvTopTip.setText(String.format(getString(R.string.main_new_login), mPushBean.getVipDays()));
                }
                if (mType == 4) {//4--跳转抽奖
                    mBinding.tvLogin.setText(getString(R.string.bonus_instant_draw));
                    mBinding.tvTopTip.setText(getString(R.string.bonus_sign_luck_draw));
                }
                if (mType == 6) {//6-注册
                    mBinding.tvLogin.setText(getString(R.string.home_register_now));
                    mBinding.tvTopTip.setText(String.format(getString(R.string.main_new_user), mPushBean.getVipDays()));
                }
                if (mType == 7) {
                    mBinding.tvLogin.setText(getString(R.string.main_new_ok));
                    mBinding.tvTopTip.setText(mPushBean.getRewardContent());
                }
            }
            int measuredHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + measuredHeight);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = measuredHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });
    }

    public void setBean(ActivityPushBean mPushBean) {
        this.mPushBean = mPushBean;
    }

    /**
     * 4--跳转抽奖
     */
    private void goToRaffle() {
        // On success, LuckDrawDialog opens in the same fragment manager that holds this dialog
        // before this one is dismissed, so the draw stays on screen. A MessageEvent with code 4100
        // is also posted for other subscribers.
        addGet("prize/user-prize/goToRaffle", new HashMap<>(), new ICallback<RaffleGiftBean>(true) {
            @Override
            public void onSuccess(RaffleGiftBean bean) {
                mLuckDrawDialog = new LuckDrawDialog();
                mLuckDrawDialog.setShowBean(bean);
                mLuckDrawDialog.showDialog(getFragmentManager());
                EventBus.getDefault().post(new MessageEvent<>(4100));
                dismissDialog();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initData() {

    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_login_money;
    }
}

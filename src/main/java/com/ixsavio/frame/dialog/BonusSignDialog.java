/*
 * Shows a non-cancelable reward dialog at 80% of the screen width with a gold-coin amount passed
 * in as a string through setMoney. initParamsView sizes the dialog and its background, fills in
 * the text, and then wires up the buttons. showMoney is read only once in initData, so it must be
 * set beforehand.
 */
package com.ixsavio.frame.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogBonusSignBinding;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;

public class BonusSignDialog extends DBBaseDialog<DialogBonusSignBinding> {
    private int mShowState;
    private String showMoney;

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_bonus_sign;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> dismissDialog());
        // Both the close icon and the login text only dismiss the dialog.
        mBinding.tvLogin.setOnClickListener(view -> dismissDialog());
    }

    private void initView() {
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setOutCancel(false);
        // Match the background image height to the measured content height
        mBinding.llCenter.post(() -> {
            // This runs after layout through post, so the measured height of llCenter is available
            // and ivShowBg can be stretched to match it.
            int ivHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + ivHeight);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = ivHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });

    }

    private void initData() {
        // A null or empty amount leaves tvTopTip unchanged.
        if (!TextUtils.isEmpty(showMoney)) {
            // Parsing and printing the amount normalizes it, so "007" becomes "7". Text that is
            // not an integer makes Integer.valueOf throw NumberFormatException.
            String money = String.valueOf(Integer.valueOf(showMoney));
            mBinding.tvTopTip.setText(String.format(getString(R.string.obtain_gold_coins), money));
        }
    }

    public void setShowState(int state) {
        mShowState = state;
    }

    public void setMoney(String money) {
        showMoney = money;
    }
}

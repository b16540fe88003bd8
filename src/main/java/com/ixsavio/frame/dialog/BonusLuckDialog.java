/*
 * Shows a non-cancelable prize dialog at 80% of the screen width, filled from a RaffleGiftBean
 * handed in through setShowBean. initParamsView runs the steps in a fixed order: size and
 * background sizing, then the prize text and image, then the close handler. The bean is read once
 * in initData, so it must be set before the view is initialized.
 */
package com.ixsavio.frame.dialog;

import android.util.Log;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.torvobex.resource.bean.RaffleGiftBean;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogBonusLuckBinding;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;

public class BonusLuckDialog extends DBBaseDialog<DialogBonusLuckBinding> {
    private RaffleGiftBean mGiftBean;

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_bonus_luck;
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
    }

    private void initView() {
        // Width is 80% of the screen width, truncated to an int; for example a 1080 px screen
        // gives 864.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setOutCancel(false);
        // Match the background image height to the measured content height
        mBinding.llCenter.post(() -> {
            int ivHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + ivHeight);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = ivHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });
    }

    public void setShowBean(RaffleGiftBean giftBean) {
        mGiftBean = giftBean;
    }


    private void initData() {
        // With no bean set, the tip text and prize image keep their layout defaults.
        if (mGiftBean != null) {
            // The prize name is inserted into the localized luck_draw_look format string.
            mBinding.tvTopTip.setText(String.format(getString(R.string.luck_draw_look), mGiftBean.getPrizeName()));
            ImageLoader.loadNetImage(getActivity(), mGiftBean.getPrizeCover(), mBinding.ivBonusBg);
        }
    }
}

/*
 * Shows a closable notice whose background image is resized to the measured height of its content
 * column once layout has run.
 */
package com.ixsavio.frame.dialog;

import android.util.Log;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.DialogStopScreenBinding;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;

public class StopScreenDialog extends DBBaseDialog<DialogStopScreenBinding> {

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
        // Width is 80% of the screen, 864 px on a 1080 px display, and the height argument is 0.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setOutCancel(false);

        // 背景图高度与内容区测量高度保持一致
        mBinding.llCenter.post(() -> {
            int height = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + height);
            ViewGroup.LayoutParams params = mBinding.ivShowBg.getLayoutParams();
            params.height = height;
            mBinding.ivShowBg.setLayoutParams(params);
        });
    }

    private int mShowState;

    public void setState(int state) {
        mShowState = state;
    }

    private void initData() {
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_stop_screen;
    }
}

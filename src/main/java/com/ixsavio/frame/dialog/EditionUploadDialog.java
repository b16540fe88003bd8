/*
 * Shows a non-cancellable update prompt sized to 80% of the screen width, fills it from an
 * ActivityPushBean with the version code and update notes, and forwards button taps to a
 * caller-supplied callback. setBean and setClickInterface must be called before the dialog builds
 * its view, because initParamsView reads the bean once and the click handlers call the callback
 * directly.
 */
package com.ixsavio.frame.dialog;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.frame.R;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogEditionUploadBinding;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class EditionUploadDialog extends DBBaseDialog<DialogEditionUploadBinding> {

    private ActivityPushBean mPushBean;
    private clickInterface mClickInterface;

    @Override
    protected void initParamsView() {
        super.initParamsView();

        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // tvNoLogin and ivClose both report a cancel and tvLogin reports a confirm; none of these
        // handlers dismisses the dialog itself, so the callback decides what happens next.
        mBinding.tvNoLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mClickInterface.clickCancelUpdate();
            }
        });

        mBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mClickInterface.clickCancelUpdate();
            }
        });

        mBinding.tvLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mClickInterface.clickConfirmUpdate();
            }
        });
    }

    private void initView() {
        // Width is 80% of the screen width, truncated to an int: a 1080-pixel-wide screen gives
        // 864.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);

        setOutCancel(false);

        // Posting defers the read until after layout, when getMeasuredHeight holds the measured
        // height; the background image's height is then set to match the centre block.
        mBinding.llCenter.post(() -> {
            int height = mBinding.llCenter.getMeasuredHeight();

            Log.e("OkHttp", "onSuccess: "+height);

            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = height;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });
    }

    private void initData() {
        // Without a bean the layout's own text stays; otherwise the title is the found_new_version
        // string, a space, then the version code.
        if (mPushBean != null) {
            mBinding.tvTopTip.setText(getString(R.string.found_new_version) + " " + mPushBean.getVersionCode());
            mBinding.tvUpdateNotes.setText(mPushBean.getUpNotes());
        }
    }

    public void setBean(ActivityPushBean mPushBean) {
        this.mPushBean = mPushBean;
    }

    public void setClickInterface(clickInterface clickInterface) {
        mClickInterface = clickInterface;
    }

    /**
     * Implemented by the caller; the dialog only reports which choice was made.
     */
    public interface clickInterface {
        void clickCancelUpdate();

        void clickConfirmUpdate();
    }


    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_edition_upload;
    }
}

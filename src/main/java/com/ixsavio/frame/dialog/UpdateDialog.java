/*
 * Shows an app update prompt with a version and release notes taken from an ActivityPushBean. When
 * shown, initParamsView sizes the dialog, fills the texts, then wires the buttons. Confirm goes to
 * clickConfirmUpdate, while the close icon and the secondary button both go to clickCancelUpdate.
 * The handlers never dismiss the dialog themselves, and tapping outside does not close it.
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

public class UpdateDialog extends DBBaseDialog<DialogEditionUploadBinding> {

    /**
     * Must be set before any button is tapped; every handler calls it without a null check.
     */
    private clickInterface mClickInterface;
    private ActivityPushBean mPushBean;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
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

    /**
     * The post runs after layout, when llCenter has a measured height; reading it earlier would
     * give 0. The background image is then stretched to that height, so it follows the length of
     * the notes.
     */
    private void initView() {
        setSize(((int) (ScreenUtils.getScreenWidth() * 0.8)),0);
        setOutCancel(false);

        //重新调整背景高度
        mBinding.llCenter.post(() -> {
            int llHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + llHeight);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = llHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);
        });
    }

    /**
     * setBean has to be called before the dialog is shown, since the texts are filled only here.
     * Without a bean the layout's default texts stay.
     */
    private void initData() {
        if (mPushBean != null){

            mBinding.tvTopTip.setText(getString(R.string.found_new_version)+" "+ mPushBean.getVersionCode());
            mBinding.tvUpdateNotes.setText(mPushBean.getUpNotes());
        }
    }

    public void setBean(ActivityPushBean bean){
        mPushBean = bean;
    }

    public void setClickInterface(clickInterface clickInterface) {
        mClickInterface = clickInterface;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_edition_upload;
    }

    public interface clickInterface {
        void clickConfirmUpdate();
        void clickCancelUpdate();
    }

}

/*
 * Promotes one video from an ActivityPushBean: the cover image is shown at 80% by 70% of the
 * screen, and tapping the cover or the play button opens VideoActivity for that video id, then
 * dismisses.
 */
package com.ixsavio.frame.dialog.standarddialog;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogRecommendGatherBinding;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class RecommendGatherDialog extends DBBaseDialog<DialogRecommendGatherBinding> {

    private ActivityPushBean mPushBean;

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_recommend_gather;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.rivHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog dismisses even without a bean; the play button below repeats this
                // exact behavior.
                if (mPushBean != null) {
                    VideoActivity.newInstance(mContext, mPushBean.getVideoId(), 0, null);
                }
                dismissDialog();
            }
        });
        mBinding.tvPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mPushBean != null) {
                    VideoActivity.newInstance(mContext, mPushBean.getVideoId(), 0, null);
                }
                dismissDialog();
            }
        });
        mBinding.ivClose.setOnClickListener(v -> {
            dismissDialog();
        });
    }

    private void initView() {
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        setSize(width, height);
        setOutCancel(true);
    }

    private void initData() {
        // The cover is read once, when the view is built, so setBean must come before the dialog
        // is shown; a later bean changes only which video the clicks open.
        if (mPushBean != null) {
            ImageLoader.loadNetImage(getActivity(), mPushBean.getVideoCover(), mBinding.rivHeader);
        }
    }

    public void setBean(ActivityPushBean bean) {
        mPushBean = bean;
    }
}

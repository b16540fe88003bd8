/*
 * Shows a promotional cover image that, when tapped, opens the destination described by an
 * ActivityPushBean and then closes. setBean must run before the dialog initialises, because
 * initData loads the cover only once. The tap handler reads the same bean again at click time.
 */
package com.ixsavio.frame.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogPlotRewardBinding;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class PlotRewardDialog extends DBBaseDialog<DialogPlotRewardBinding> {

    private ActivityPushBean mPushBean;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // jumpType selects the destination: 0 opens VideoActivity for the bean's video id, 1 opens
        // its H5 URL through IxveRaTools, and 2 and 3 navigate to ARouter paths. Any other value,
        // or a null bean, goes nowhere, yet the dialog still closes.
        mBinding.rivHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mPushBean != null) {
                    int jumpType = mPushBean.getJumpType();
                    if (jumpType == 0) {
                        VideoActivity.newInstance(mContext, mPushBean.getVideoId(), 0, null);
                    }
                    if (jumpType == 1) {
                        IxveRaTools.toIntentWeb(mContext, mPushBean.getH5Url());
                    }
                    if (jumpType == 2) {
                        ARouter.getInstance().build("/main/BuyVipActivity").navigation();
                    }
                    if (jumpType == 3) {
                        ARouter.getInstance().build("/main/WalletRechargeActivity").navigation();
                    }
                }
                dismissDialog();
            }
        });
        mBinding.ivClose.setOnClickListener(view -> dismissDialog());
    }

    private void initView() {
        // 80% of the screen width and 70% of its height; a 1080x2400 screen gives 864x1680.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), (int) (ScreenUtils.getScreenHeight() * 0.7));
        setOutCancel(false);
    }

    private void initData() {
        if (mPushBean != null) {
            ImageLoader.loadNetImage(getActivity(), mPushBean.getVideoCover(), mBinding.rivHeader);
        }
    }

    /**
     * Call before showing; a later call changes the tap destination but not the cover that was
     * already loaded.
     */
    public void setBean(ActivityPushBean bean) {
        mPushBean = bean;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_plot_reward;
    }
}

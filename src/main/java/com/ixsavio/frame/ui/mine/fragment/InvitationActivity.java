/*
 * Invitation screen. On start it fills in the logged-in user's name and avatar from AccountManger
 * and asks the presenter for a QR code. As an InvitationView it receives two callbacks: setData,
 * which loads an image URL into ivImage, and shareURl, which opens the share dialog. The share
 * button calls getSharUrl on the presenter.
 */
package com.ixsavio.frame.ui.mine.fragment;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.dialog.ShareDialog2;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.databinding.ActivityInvitationBinding;
import com.ixsavio.frame.presenter.InvitationPresenter;
import com.ixsavio.utils.AppDialogUtils;

/**
 * 邀请有奖页面
 */
public class InvitationActivity extends BaseBindingActivity<InvitationPresenter, ActivityInvitationBinding> implements InvitationPresenter.InvitationView {

    @Override
    public InvitationPresenter setPresenter() {
        return new InvitationPresenter();
    }

    @Override
    protected void onInitView() {
        String userName = AccountManger.getInstance().getUserName();
        mBinding.tvUserName.setText(userName);
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // The avatar is loaded only when account info is present, while the name is set either
        // way.
        if (userInfo != null) {
            ImageLoader.loadNetImage(this, userInfo.getAvatar(), mBinding.ivUserAvatar);
        }
        mBinding.tvShare.setOnClickListener(v -> mPresenter.getSharUrl());
        //保存
        mBinding.tvSave.setOnClickListener(v -> {
        });
        //获取二维码
        mPresenter.qrCode();
    }

    /**
     * Opens the share dialog through AppDialogUtils, with a ShareDialog2.ShareListener supplying
     * the wx and wxCircle callbacks.
     */
    private void showShareGameDialog(String url) {
        AppDialogUtils.share(this, new ShareDialog2.ShareListener() {
            @Override
            public void wx() {
            }

            @Override
            public void wxCircle() {
            }
        });
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    public void setData(String url) {
        ImageLoader.loadNetImage(this, url, mBinding.ivImage);
    }

    @Override
    public void shareURl(String url) {
        showShareGameDialog(url);
    }
}

/*
 * Shows the user's invitation code, invited count and earned gold. From here the user can copy the
 * code, open the invitation records or share an invite text. The presenter answers
 * getInvitationData with these stats, which are also kept in mBean for the copy action and the
 * records screen. Both invite buttons request share text, and getShareContent hands it to the
 * system share chooser.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityInvitationFriendBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;

/**
 * 描述: 邀请好友活动
 */
public class InvitationFriendActivity extends BaseBindingActivity<MinePresenter, ActivityInvitationFriendBinding> implements IMineView {

    /**
     * Stays null until the presenter delivers data. The copy action checks for that, and the
     * records screen accepts a null extra.
     */
    private InvitationUserBean mBean;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void onInitView() {

        mPresenter.getInvitationData();
    }

    @Override
    public void getInvitationData(InvitationUserBean bean) {
        mBean = bean;
        mBinding.tvCode.setText(bean.getInvitationCode());
        mBinding.tvGold.setText(bean.getInvitedGold() + "");
        mBinding.tvNum.setText(bean.getInvitedNum() + "");
    }

    @Override
    protected void onEvent() {
        //复制邀请码
        click(mBinding.ivCopy, o -> {
            // Copies only once data has loaded and the code is non-empty. Otherwise the tap does
            // nothing.
            if (mBean != null && !TextUtils.isEmpty(mBean.getInvitationCode())) {
                ClipboardUtils.copyText(mBean.getInvitationCode());
                ToastUtils.showShort(getString(R.string.copy_success));
            }
        });
        //查看邀请记录
        click(mBinding.llRecord, o -> {
            Bundle bundle = new Bundle();
            // Passed under the "bean" key, which InvitationRecordActivity reads. It is null if the
            // data has not arrived yet.
            bundle.putSerializable("bean", mBean);
            openActivity(InvitationRecordActivity.class, bundle);
        });
        //立即邀请
        click(mBinding.stvInviteNow1, o -> showInviteNow());
        click(mBinding.stvInviteNow, o -> showInviteNow());
    }

    private void showInviteNow() {
        // The saved "select_language" preference, or "en" when none is stored, is sent with the
        // share-content request.
        String language = SPTools.getString(this, "select_language", "en");
        mPresenter.getShareContent(language, 2, 4);
    }

    @Override
    public void getShareContent(String bean) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, bean);
        // The chooser is titled with the app's own label, read from the package manager.
        startActivity(Intent.createChooser(shareIntent, getPackageManager().getApplicationLabel(getApplicationInfo()).toString()));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invitation_friend;
    }
}

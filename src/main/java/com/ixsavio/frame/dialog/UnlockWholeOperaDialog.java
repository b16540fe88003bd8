/*
 * Offers to unlock a whole series with coins and performs the purchase. Once shown, initParamsView
 * creates a HomePresenter that loads the user profile, and loads the series cover. The presenter
 * calls back into getMineData, where the coin balance is compared with the product price to choose
 * the button text. On click, a short balance opens the recharge screen; otherwise a buyVideo
 * request is posted, first routing guest users through a login suggestion. A successful purchase
 * notifies the listener, logs an analytics event, closes any open DramaSeriesDialog and then this
 * dialog. EventBus messages of type 4098 can also close it.
 */
package com.ixsavio.frame.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.DialogUnlockWholeOperaBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.mine.activity.WalletRechargeActivity;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnlockWholeOperaDialog extends DBBaseDialog<DialogUnlockWholeOperaBinding> implements IHomeView {

    private OnUnlockOperaView onUnlockOperaView;
    /**
     * Stored by setShowBean but not read anywhere in this class.
     */
    private int currentIndex = -1;
    private String mShowMoney;
    /**
     * Series being sold; setShowBean must provide it before the dialog is shown, because
     * initParamsView reads it straight away.
     */
    private VideoHomeBean mGatherBean;
    private HomePresenter mHomePresenter;
    private UserInfo mUserInfo;
    private Activity mParentActivity;
    private boolean firstClick = true;

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because isUseEventBus returns true. Only type 4098 is handled,
     * and its data must be a Boolean or the cast fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 4098:
                boolean gold = (boolean) event.getData();
                // True data with a listener shows the toast, reports success and closes. True data
                // without a listener leaves the dialog open. False data only closes it.
                if (onUnlockOperaView != null && gold) {
                    ToastUtils.showShort(getString(R.string.unlock_success));
                    onUnlockOperaView.onSuccess(false);
                    dismissDialog();
                }
                if (!gold) dismissDialog();
                break;
        }
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        mHomePresenter = new HomePresenter();
        mHomePresenter.setBaseView(this);
        // The presenter needs an AppCompatActivity, so mContext must be one when this dialog is
        // shown.
        mHomePresenter.setContext((AppCompatActivity) mContext);
        mHomePresenter.getMineData(true);
        // The price comes from the product, not from the showMoney argument of setShowBean.
        mShowMoney = mGatherBean.getVideoProductResult().getPrice();
        // Prefers the parent activity as the Glide context when one was set. The image falls back
        // to the cover URL when there is no product.
        Glide.with(mParentActivity == null ? mContext : mParentActivity)
                .load(mGatherBean.getVideoProductResult() != null ? mGatherBean.getVideoProductResult().getImage() : mGatherBean.getCoverUrl())
                .placeholder(R.drawable.anythink_core_loading).error(R.drawable.video_error_normal).into(mBinding.imageView);
        initClick();
    }

    private void initData() {


    }

    @Override
    public void getMineData(UserInfo userInfo) {
        if (userInfo != null) {
            mUserInfo = userInfo;
            // Example: a balance of "30" and a price of "50" gives a shortage, so the button
            // becomes "buy coins". With "80" and "50" it shows the unlock text, formatted with the
            // balance.
            if (isGoldMoneyLack(mShowMoney)) {
                initData();
                mBinding.stvRecharge.setText(R.string.buy_coins);
                mBinding.tvAllMoney.setText(getString(R.string.coins_not_enough_for_whole_gather));
            } else {
                mBinding.tvAllMoney.setText(String.format(getString(R.string.unlock_coins), userInfo.getDiamond()));
                mBinding.stvRecharge.setText(R.string.buy_whole_gather_now);
            }
        }
    }

    private void initClick() {
        // Width is 80% of the screen width; the meaning of the 0 height comes from DBBaseDialog.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setShowBottom(true);
        mBinding.stvRecharge.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Re-checks the balance at click time. Before getMineData has stored a profile,
                // isGoldMoneyLack returns false, so an early click takes the purchase branch.
                if (isGoldMoneyLack(mShowMoney)) {
                    mContext.startActivity(new Intent(mContext, WalletRechargeActivity.class));
                } else {
                    // A guest's first click shows the login suggestion instead; the purchase runs
                    // only if the user chooses to skip login, and this branch always returns.
                    if (AccountManger.getInstance().isGuestUser() && firstClick){
                        YwtCommonUtils.showSuggestLogin(new YwtCommonUtils.SkipLoginListener() {
                            @Override
                            public void skipLogin() {
                                if (mGatherBean != null) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("productId", mGatherBean.getVideoProductResult().getId());
                                    params.put("videoId", TextUtils.isEmpty(mGatherBean.getVideoId()) ? mGatherBean.getId() : mGatherBean.getVideoId());
                                    params.put("type", "1");
                                    // Same request and success handling as the non-guest branch
                                    // below; any change to the parameters or success steps has to
                                    // be made in both places.
                                    addJsonPost("user/user-buy-video/buyVideo", params, new ICallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            // All success effects happen only when a listener is
                                            // set, including closing this dialog; otherwise a
                                            // successful purchase leaves it open.
                                            if (onUnlockOperaView != null) {
                                                ToastUtils.showShort(getString(R.string.unlock_success));
                                                onUnlockOperaView.onSuccess(false);

                                                //coinUnlockWholeGather
                                                FirebaseEventUtils.logCoinUnlockWholeGather(mContext,mGatherBean.getVideoId(),
                                                        mGatherBean.getId(),mGatherBean.getVideoName());

                                                //关闭合集弹窗
                                                dismissAnyDramaSeriesDialog();

                                                dismissDialog();
                                            }
                                        }

                                        @Override
                                        public void onFail(String code, String errorMessage) {

                                        }
                                    });
                                }
                            }
                        });
                        return;
                    }
                    if (mGatherBean != null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", mGatherBean.getVideoProductResult().getId());
                        // Sends the video id when it is present, otherwise the bean's own id. Type
                        // is always "1" here.
                        params.put("videoId", TextUtils.isEmpty(mGatherBean.getVideoId()) ? mGatherBean.getId() : mGatherBean.getVideoId());
                        params.put("type", "1");
                        addJsonPost("user/user-buy-video/buyVideo", params, new ICallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                if (onUnlockOperaView != null) {
                                    ToastUtils.showShort(getString(R.string.unlock_success));
                                    onUnlockOperaView.onSuccess(false);

                                    //coinUnlockWholeGather
                                    FirebaseEventUtils.logCoinUnlockWholeGather(mContext,mGatherBean.getVideoId(),
                                            mGatherBean.getId(),mGatherBean.getVideoName());

                                    //关闭合集弹窗
                                    dismissAnyDramaSeriesDialog();

                                    dismissDialog();
                                }
                            }

                            @Override
                            public void onFail(String code, String errorMessage) {

                            }
                        });
                    }
                }
            }
        });

        mBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Records the close for page statistics before dismissing.
                PageStatisticsManager.getInstance().recordUnlockDialogClose(mContext);
                dismissDialog();
            }
        });
    }

    /**
     * Returns true only when a profile is loaded, the price is non-empty, both values parse as
     * doubles and the balance is strictly lower than the price. A parse error yields false.
     */
    private boolean isGoldMoneyLack(String money) {
        boolean gold = false;
        try {
            if (mUserInfo != null && !TextUtils.isEmpty(money)) {
                double userDiamond = Double.parseDouble(mUserInfo.getDiamond());
                double showMoney = Double.parseDouble(money);
                gold = userDiamond < showMoney;
            }
        } catch (Exception e) {
        }
        return gold;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_unlock_whole_opera;
    }

    public void setOnUnlockOperaView(OnUnlockOperaView onUnlockOperaView) {
        this.onUnlockOperaView = onUnlockOperaView;
    }

    /**
     * Only gatherBean and currentIndex are kept; showMoney is not stored.
     */
    public void setShowBean(String showMoney, VideoHomeBean gatherBean, int currentIndex) {
        this.mGatherBean = gatherBean;
        this.currentIndex = currentIndex;
    }

    public void setParentActivity(Activity mActivity) {
        mParentActivity = mActivity;
    }

    public interface OnUnlockOperaView {
        void onSuccess(boolean update);
    }


    //关闭合集弹窗
    private void dismissAnyDramaSeriesDialog() {
        // The manager is taken from the host activity when mContext is an AppCompatActivity,
        // otherwise from the parent fragment's child manager. Any Throwable is swallowed, so
        // failing to close the series dialog never breaks the success path.
        try {
            FragmentManager fragmentManager = null;
            if (mContext instanceof AppCompatActivity) {
                fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            }
            if (fragmentManager == null) {
                Fragment fragment = getParentFragment();
                if (fragment != null) {
                    fragmentManager = fragment.getChildFragmentManager();
                }
            }
            if (fragmentManager == null){
                return;
            }
            List<Fragment> fragments = fragmentManager.getFragments();
            // Searches the top-level fragments and one level of their children; a
            // DramaSeriesDialog nested any deeper is not found.
            for (Fragment fragment : fragments) {
                if (fragment instanceof DramaSeriesDialog){
                    DramaSeriesDialog dramaSeriesDialog = (DramaSeriesDialog) fragment;
                    dramaSeriesDialog.dismissDialog();
                }

                List<Fragment> children = fragment.getChildFragmentManager().getFragments();
                for (Fragment child : children){
                    if (child instanceof DramaSeriesDialog){
                        DramaSeriesDialog dramaSeriesDialog = (DramaSeriesDialog) child;
                        dramaSeriesDialog.dismissDialog();
                    }
                }
            }
        }catch (Throwable e){
        }
    }
}

/*
 * Shows the account page: avatar, nickname and a VIP card whose artwork, text colours and labels
 * follow the user's VIP type and status, plus a row of entries that each open another screen or
 * the rating helper. Data flows from refresh(), which asks MinePresenter for the user info only
 * when logged in, back into getMineData() through the IMineView callback, which stores the
 * UserInfo and paints the views. A refresh is triggered when the page becomes visible and by
 * EventBus messages of types 6, 4097 and 4109 received on the main thread. The fragment opts in to
 * EventBus through isUseEventBus(). Page views are logged to Firebase both on resume and on
 * becoming visible.
 */
package com.ixsavio.frame.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.dome.settings.HelpActivity;
import com.ixsavio.dome.settings.SettingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.FragMineBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.login.LoginActivity;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.bonus.activity.BonusInviteActivity;
import com.ixsavio.frame.ui.mine.activity.BuyVipActivity;
import com.ixsavio.frame.ui.mine.activity.CollectionActivity;
import com.ixsavio.frame.ui.mine.activity.MineSubscribeActivity;
import com.ixsavio.frame.ui.mine.activity.MineWalletActivity;
import com.ixsavio.frame.ui.mine.activity.ViewingHistoryActivity;
import com.ixsavio.frame.user.PersonalActivity;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.frame.utils.PageStatisticsManager;
import com.ixsavio.frame.utils.RateAppHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseBindingFragment<MinePresenter, FragMineBinding> implements IMineView {
    /**
     * Last UserInfo delivered by getMineData(). It is null until the first response and is read
     * again inside that method for the login and isVip checks.
     */
    UserInfo userInfo;


    @Override
    protected void onInitView() {
        initPangle();
    }

    /**
     * Runs on the main thread because refresh() leads to view updates. Any event type other than
     * the three listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 6 || messageEvent.getType() == 4097 || messageEvent.getType() == 4109) {
            refresh();
        }
    }




    /**
     * Logs the view on every resume, and setUserVisibleHint() logs it too, so one visit can be
     * logged by both paths. requireActivity() throws when the fragment is detached, and the catch
     * only prints that.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            FirebaseEventUtils.logView("MineFragment", requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the fragment becomes visible or hidden to the user.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible acts, in this order: the buy-VIP dialog check, then a data
        // refresh, then the analytics log. Becoming hidden does nothing beyond the superclass
        // call.
        if (isVisibleToUser) {
            PageStatisticsManager.getInstance().checkAndShowBuyVipDialog(getActivity());
            refresh();

            try {
                FirebaseEventUtils.logView("MineFragment", requireActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reads the app's signing certificates, hashes each one with the SHA digest and logs the
     * Base64 text, giving one log line per signature. A missing package or digest algorithm is
     * only printed and not rethrown.
     */
    public static void printKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("OkHttp","onSuccess: "+ Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onEvent() {
        // Guest accounts are sent to the login screen, and every other account goes to the
        // personal profile screen.
        click(mBinding.rlTop, v -> {
            if(AccountManger.getInstance().isGuestUser()){
                openActivity(LoginActivity.class);
            }else{
                openActivity(PersonalActivity.class);
            }

        });

        click(mBinding.stvMoney, v -> openActivity(MineWalletActivity.class));

        click(mBinding.rlVip, v -> openActivity(BuyVipActivity.class));

        click(mBinding.stvViewingHistory, v -> openActivity(ViewingHistoryActivity.class));

        click(mBinding.stvCollection, v -> openActivity(CollectionActivity.class));

        click(mBinding.stvSettings, v -> openActivity(SettingActivity.class));

        click(mBinding.stvShareCode, v -> openActivity(BonusInviteActivity.class));

        click(mBinding.stvHelpCenter, v -> openActivity(HelpActivity.class));

        click(mBinding.stvPreference, v -> openActivity(MineSubscribeActivity.class));

        // Rating goes through RateAppHelper with the host activity and does not open a screen of
        // this app.
        click(mBinding.stvRateUs, v -> RateAppHelper.rateApp(requireActivity()));
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_mine;
    }

    @Override
    protected MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Called by the presenter with the fetched user info. The avatar loads only for non-guest
     * accounts, so a guest keeps whatever the header view already shows. The nickname is written
     * through runOnUiThread and only when it is non-empty, so an empty name leaves the previous
     * text. getActivity() is dereferenced without a check, so the fragment must be attached when
     * this runs.
     */
    @Override
    public void getMineData(UserInfo response) {
        userInfo = response;
        if(!AccountManger.getInstance().isGuestUser()){
            ImageLoader.loadNetImage(getContext(), response.userHeader(), R.mipmap.ic_defalt_header, mBinding.rivHeader);
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(response.getNickName())) {
                    mBinding.tvName.setText(response.getNickName());
                }

            }
        });

        // Card background, colours and label depend on the VIP type
        String vipTip = "";
        // The type picks the card artwork, the colour of three text views and the label vipTip,
        // but the label is shown only after the login and isVip checks below. Types 1, 2, 3, 4 and
        // 9 each have their own branch, and any other value falls to default, which gives
        // tvUnlockAll a different colour from the other two views.
        switch (response.getVipType()) {
            case 1:
                vipTip = getString(R.string.vip_state1);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_week);

                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.color_3B3761));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.color_3B3761));
                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.color_3B3761));

                break;
            case 2:
                vipTip = getString(R.string.vip_state2);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_month);
                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.color_624923));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.color_624923));
                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.color_624923));
                break;
            case 3:
                vipTip = getString(R.string.vip_state3);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_year);

                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                break;
            case 4:
                vipTip = getString(R.string.vip_state5);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_quarter);
                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.color_3F3A3A));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.color_3F3A3A));                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.color_3F3A3A));
                break;
            case 9:
                vipTip = getString(R.string.vip_state6);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_novip);

                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.black_10));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.black_10));                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.black_10));
                break;
            default:
                vipTip = getString(R.string.become_vip);
                mBinding.rlVip.setBackgroundResource(R.mipmap.mine_vip_card_novip);

                mBinding.tvVip.setTextColor(IxveRaTools.getColor(R.color.color_212327));
                mBinding.detail.setTextColor(IxveRaTools.getColor(R.color.color_212327));                mBinding.tvUnlockAll.setTextColor(IxveRaTools.getColor(R.color.color_darkgold));
                break;
        }
        // Example: vipType 2 with isVip 0 still gets the month card artwork and colours from the
        // switch, but the text falls back to become_vip. With isVip 1 and a logged-in account it
        // shows vip_state2.
        mBinding.tvVip.setText(AccountManger.getInstance().isLogin() && userInfo.getIsVip() == 1 ? vipTip : getString(R.string.become_vip));
        mBinding.tvVipActivate.setText(getString(R.string.vip_activate));
        // For an active VIP the line reads will_expire_on, a space and the expiry time formatted
        // by YwtCommonUtils.yearMontyShow. Otherwise it reads unlock_all.
        mBinding.tvUnlockAll.setText(AccountManger.getInstance().isLogin() && userInfo.getIsVip() == 1 ? getString(R.string.will_expire_on) + " " + YwtCommonUtils.yearMontyShow(getContext(), userInfo.getVipOverTime()): getString(R.string.unlock_all));

        // VIP users see the detail view instead of the activate prompt
        if (AccountManger.getInstance().isLogin() && userInfo.getIsVip() == 1) {
            mBinding.tvVipActivate.setVisibility(View.GONE);
            mBinding.detail.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvVipActivate.setVisibility(View.VISIBLE);
            mBinding.detail.setVisibility(View.GONE);
        }

    }

    /**
     * A logged-out user gets no request, so the views keep their current content. The mPresenter
     * null check makes this a no-op when it is called before the presenter exists, for example
     * from setUserVisibleHint, which Android can call before the fragment is created.
     */
    public void refresh() {
        if (AccountManger.getInstance().isLogin() && mPresenter != null) {
            mPresenter.getMineData(false);
        }
    }


    private ReviewManager reviewManager;

    private void requestReview() {
        reviewManager = ReviewManagerFactory.create(getActivity());

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    if (task2.isSuccessful()) {
                        Log.d("InAppReview", "Review flow completed successfully");
                    } else {
                        Log.e("InAppReview", "Review flow failed: " + task2.getException());
                        // Fall back to the store page
                        redirectToPlayStore();
                    }
                });
            } else {
                Log.e("InAppReview", "Failed to request review: " + task.getException());
                // Fall back to the store page
                redirectToPlayStore();
            }
        });
    }

    private void redirectToPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
        } catch (android.content.ActivityNotFoundException anfe) {
            // No store app installed, open the store web page instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
    }

    private void initPangle() {
    }

}

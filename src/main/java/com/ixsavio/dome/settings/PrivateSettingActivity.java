/*
 * Shows and saves two push-notification preferences and mirrors the system notification switch.
 * initData loads prizeRemind and signRemind from getUserInfoV2, and initShowInvitation shows the
 * lottery row only when config 28 returns "1". Row taps record in isLuckDraw which switch was
 * tapped; with notifications off they first open the system settings. saveEdit posts the flip and
 * updates the local flags and icons only after the server accepts it.
 */
package com.ixsavio.dome.settings;

import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.ixsavio.dome.settings.databinding.ActivityPrivateSettingBinding;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私设置
 */
public class PrivateSettingActivity extends BaseMVPActivity<ActivityPrivateSettingBinding> {

    /**
     * 最近点击的开关
     * 0,通知总开关
     * 1,抽奖推送
     * 2,审核推送
     */
    private int isLuckDraw = 0;
    /**
     * Both values come from the server. saveEdit writes only 0 or 1, and any value other than 1
     * flips to 1.
     */
    private int prizeRemind;
    private int signRemind;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    protected void onInitView() {
        initData();

        initShowInvitation();
    }

    private void initShowInvitation() {
        AgreementUtils.getConfigData(this, 28, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A failed lookup leaves the row as the layout declares it.
                if (!TextUtils.isEmpty(result) && "1".equals(result)) {
                    mBinding.rlLuckDraw.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rlLuckDraw.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String errorCode, String msg) {

            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Until this call succeeds both flags stay 0, so a lottery tap before then requests
        // prizeRemind 1.
        map.put("userId", AccountManger.getInstance().getUserId());
        mPresenter.addGet2("getUserInfoV2", map, new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                prizeRemind = result.getPrizeRemind();
                signRemind = result.getSignRemind();

                showState();
            }

            @Override
            public void onFail(String errorCode, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The icon follows the system setting on every resume, including the return from the
        // settings page opened by JumpNotify.
        mBinding.ivNoticeState.setImageResource(isOpened ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
        // With notifications off, every resume saves: the last-clicked switch if it is not saved
        // yet, else 0, which writes 1 to both flags.
        if (!isOpened) {
            saveEdit();
        } else {
            // A row tapped while notifications were off is saved once they are on. isLuckDraw is
            // reset after each save, so later resumes save nothing.
            if (isLuckDraw != 0) {
                saveEdit();
            }
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.rlMessage, v -> {
            // Setting 0 drops any row tap that is still waiting for notifications to be enabled.
            isLuckDraw = 0;
            YwtCommonUtils.JumpNotify(this);
        });
        click(mBinding.rlLuckDraw, v -> {
            boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
            // Recorded before the check so onResume can save it after the user enables
            // notifications.
            isLuckDraw = 1;
            if (!isOpened) {
                // 没有开启通知
                YwtCommonUtils.JumpNotify(this);
            } else {
                saveEdit();
            }
        });

        click(mBinding.rlCheckPush, v -> {
            boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
            isLuckDraw = 2;
            if (!isOpened) {
                // 没有开启通知
                YwtCommonUtils.JumpNotify(this);
            } else {
                saveEdit();
            }
        });
    }


    private void saveEdit() {
        // Example: with prizeRemind 1, tapping the lottery row with notifications on sends
        // prizeRemind 0. On success prizeRemind becomes 0, the icon turns off and isLuckDraw
        // returns to 0.
        final int which = isLuckDraw;
        Map<String, Object> map = new HashMap<>();
        if (isLuckDraw == 0) {
            map.put("prizeRemind", 1);
            map.put("signRemind", 1);
        }
        if (isLuckDraw == 1) {
            map.put("prizeRemind", prizeRemind == 1 ? 0 : 1);
        }
        if (isLuckDraw == 2) {
            map.put("signRemind", signRemind == 1 ? 0 : 1);
        }
        mPresenter.addJsonPost2("biz/user/edit", map, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Local flags flip only after success, using the same formula as the request.
                // The switch is the one captured when the request was sent.
                if (which == 0) {
                    prizeRemind = 1;
                    signRemind = 1;
                }
                if (which == 1) {
                    prizeRemind = prizeRemind == 1 ? 0 : 1;
                }
                if (which == 2) {
                    signRemind = signRemind == 1 ? 0 : 1;
                }
                // Reset only if no other row was tapped while the request ran, so a newer pending
                // tap is kept.
                if (isLuckDraw == which) {
                    isLuckDraw = 0;
                }

                showState();
            }

            // A failed save changes neither the flags nor isLuckDraw. With notifications on, the
            // next resume sends the same switch again.
            @Override
            public void onFail(String errorCode, String msg) {

            }
        });
    }

    private void showState() {
        mBinding.ivLotteryState.setImageResource(prizeRemind == 1 ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);

        // The check-push icon is on when signRemind is 0, the reverse of the lottery icon's test.
        mBinding.ivCheckPush.setImageResource(signRemind == 0 ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
    }
}

/*
 * Invite screen that shows the user's invitation code, copies it, shares an invite message and
 * submits another user's code. The invitation GET fills mResponse and mInvitationCode, which the
 * copy button and the share flow read later. A share runs as a chain: platform pick, Firebase
 * share event, getShareContent, getTurboLink, then SocialShareUtils on the UI thread. A text-only
 * system chooser is the fallback when parsing fails.
 */
package com.ixsavio.frame.ui.bonus.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.databinding.ActivityBonusInviteBinding;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.widget.SocialSharePopup;
import com.ixsavio.frame.utils.SocialShareUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 邀请页面
 */
public class BonusInviteActivity extends BaseMVPActivity<ActivityBonusInviteBinding> {

    /**
     * Stays null until the invitation request returns a non-null body, so copy taps before then do
     * nothing.
     */
    private InvitationUserBean mResponse;
    private String mInvitationCode;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_bonus_invite;
    }

    @Override
    protected void onInitView() {
        initView();
    }

    /**
     * Sends an empty parameter map. On failure the code label keeps its layout text and both
     * fields stay null.
     */
    private void initView() {
        mBinding.tvName.setText(AccountManger.getInstance().getUserName());
        Map<String, Object> map = new HashMap<>();
        mPresenter.addGet2("user/user-invite-log/getInvitationData", map, new ICallback<InvitationUserBean>() {
            @Override
            public void onSuccess(InvitationUserBean invitationUserBean) {
                if (invitationUserBean != null) {
                    mResponse = invitationUserBean;
                    mBinding.tvInvitation.setText(getString(R.string.invitation_code_show) + invitationUserBean.getInvitationCode());
                    mInvitationCode = invitationUserBean.getInvitationCode();
                }
            }

            @Override
            public void onFail(String error, String msg) {

            }
        });
    }

    @Override
    protected void onEvent() {
        //复制
        click(mBinding.slCopy, bean -> {
            // Copies from mResponse; mInvitationCode holds the same value from the same response.
            if (mResponse != null) {
                ClipboardUtils.copyText(mResponse.getInvitationCode());
                toast(getString(R.string.copy_success));
            }
        });
        //邀请按钮
        click(mBinding.tvSharing, bean -> getShareH5Url());
        // 提交邀请码按钮
        click(mBinding.tvConfirm, bean -> submitInviteCode());
    }

    /**
     * Maps the chosen platform to the number sent to getShareContent: FACEBOOK 1, TWITTER 2,
     * WHATSAPP 3, SYSTEM_SHARE and COPY_LINK 4, while INSTAGRAM and TIKTOK keep -1. The analytics
     * call has its own try, so a logging exception cannot stop the share request.
     */
    public void getShareH5Url() {
        SocialSharePopup popup = new SocialSharePopup(this);
        popup.setOnSocialShareClickListener(type -> {
            int platformType = -1;
            // Firebase Analytics - share event
            try {
                com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics =
                        com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
                // Stays empty for any share type not listed in the switch.
                String shareMethod = "";

                switch (type) {
                    case FACEBOOK:
                        shareMethod = "meta_share";
                        platformType = 1;
                        break;
                    case INSTAGRAM:
                        shareMethod = "instagram_share";
                        break;
                    case TWITTER:
                        shareMethod = "twitter_share";
                        platformType = 2;
                        break;
                    case TIKTOK:
                        shareMethod = "tiktok_share";
                        break;
                    case WHATSAPP:
                        shareMethod = "whatsapp_share";
                        platformType = 3;
                        break;
                    case SYSTEM_SHARE:
                        shareMethod = "system_share";
                        platformType = 4;
                        break;
                    case COPY_LINK:
                        shareMethod = "copy_link";
                        platformType = 4;
                        break;
                }

                // 记录分享事件
                com.ixsavio.frame.utils.FirebaseEventUtils.logShare(mFirebaseAnalytics, "invite",
                        com.ixsavio.frame.base.manager.AccountManger.getInstance().getUserId(),
                        shareMethod);
            } catch (Exception e) {
                android.util.Log.e("FirebaseAnalytics", "Error logging share event: " + e.getMessage());
            }

            // 获取分享内容
            String langu = SPTools.getString(this, "select_language", "en");
            CommonRequestUtils.getShareContent(mPresenter, langu, 2, platformType, "",
                    new ICallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                // A body that is not JSON, or that lacks content, lands in the
                                // outer catch, which shares the raw response string through the
                                // system chooser.
                                final JSONObject json = new JSONObject(s);
                                final String content = json.getString("content");
                                // Referrer link built from the user id. It becomes the
                                // VideoHomeBean cover URL and the tail of the fallback text when
                                // the TurboLink response cannot be parsed.
                                String h5Url = "https://app.example/referrer/" + AccountManger.getInstance().getUserId();
                                // The value is discarded, but the key is required: a response
                                // without coverUrl throws into the raw-text fallback.
                                json.getString("coverUrl");

                                // 构建videoHomeBean对象
                                VideoHomeBean videoHomeBean = new VideoHomeBean();
                                videoHomeBean.setCoverUrl(h5Url);
                                final String code = !TextUtils.isEmpty(mInvitationCode) ? mInvitationCode
                                        : AccountManger.getInstance().getUserInfo().getInvitationCode();
                                // Requests a TurboLink for the user id and the chosen code; a
                                // failure response starts no share.
                                CommonRequestUtils.getTurboLink(AccountManger.getInstance().getUserId(), code, new ICallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // link_url is read from the nested data object. If the
                                            // body is not JSON or either key is missing, the catch
                                            // below shares content plus h5Url instead.
                                            String linkUrl = jsonObject.getJSONObject("data").getString("link_url");
                                            // The link goes after the content, then "&&&&&" is
                                            // replaced by the invite code. For example, "Use &&&&&
                                            // " with code AB12 becomes "Use AB12 " followed by the
                                            // link. Before the invitation data has loaded, the
                                            // account's own code is used.
                                            String finalContentStr = content + linkUrl;
                                            // 使用 String 代替 StringBuilder
                                            String finalContentStr2 = finalContentStr.contains("&&&&&")
                                                    ? finalContentStr.replace("&&&&&", code)
                                                    : finalContentStr;
                                            // The share is posted to the UI thread, as is the
                                            // fallback chooser below.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SocialShareUtils.shareToSocialPlatform(BonusInviteActivity.this, type, finalContentStr2, videoHomeBean
                                                            , true);
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // 如果获取链接失败，使用系统分享
                                            runOnUiThread(() -> {
                                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                shareIntent.setType("text/plain");
                                                // The replacement is applied unconditionally here;
                                                // replace leaves text without the marker unchanged,
                                                // so the result matches the main path's contains
                                                // check.
                                                shareIntent.putExtra(Intent.EXTRA_TEXT, (content + h5Url).replace("&&&&&", code));
                                                startActivity(Intent.createChooser(shareIntent, "分享"));
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFail(String s, String s1) {

                                    }
                                });
                            } catch (Exception e) {
                                android.util.Log.e("SocialShare", "Error in shareToSocialPlatform: " + e.getMessage(), e);
                                // 如果社交分享失败，使用系统分享
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, s);
                                startActivity(Intent.createChooser(shareIntent, "分享"));
                            }
                        }

                        @Override
                        public void onFail(String errCode, String msg) {
                        }
                    });
        });

        // The popup anchors to the focused view, or to the layout root when nothing has focus.
        View view = getCurrentFocus();
        if (view == null) {
            view = mBinding.getRoot();
        }
        popup.showAtBottom(view);
    }

    /**
     * Trims the typed code and rejects an empty one before any request is made. shareCode,
     * invitedUserId and deviceId go as a JSON body. Success clears the field. Failure codes other
     * than the three handled ones show submit_fail followed by the server message.
     */
    private void submitInviteCode() {
        String inviteCode = mBinding.etInviteCode.getText().toString().trim();

        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shareCode", inviteCode);
        map.put("invitedUserId", AccountManger.getInstance().getUserId());
        map.put("deviceId", MainActivity.getDeviceUUID(this));
        mPresenter.addJsonPost("user/user-invite-log/bindShareCode", map, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(getString(R.string.submit_success));
                mBinding.etInviteCode.setText("");
            }

            @Override
            public void onFail(String code, String msg) {
                switch (code) {
                    case "40010":  // 邀请码不存在或已过期
                        ToastUtils.showShort(getString(R.string.invitation_code_not_exist));
                        return;
                    case "40011":  // 邀请码已被使用
                        ToastUtils.showShort(getString(R.string.invitation_code_already_used));
                        return;
                    case "40012":  // 不能使用自己的邀请码
                        ToastUtils.showShort(getString(R.string.dont_use_yourselves_invitation_code));
                        return;
                    default:
                        ToastUtils.showShort(getString(R.string.submit_fail) + msg);
                        return;
                }
            }
        });
    }
}

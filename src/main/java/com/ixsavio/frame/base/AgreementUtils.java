/*
 * Requests agreement or configuration text from the "system/config/getAgreement" endpoint and
 * delivers it in one of three ways: as the page of a WebViewActivity, inside a BonusRuleDialog, or
 * raw to a caller's callback. Each public method builds the same asynchronous GET, with a "group"
 * parameter taken from getAgreeConfig and "type" fixed at "1". They differ only in what happens
 * with the result. The two methods that present the text themselves show the server's error
 * message as a short toast on failure.
 */
package com.ixsavio.frame.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.frame.base.widges.BonusRuleDialog;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;

public class AgreementUtils {

    /**
     * The returned text is passed on as the "url" extra and name as the "title" extra.
     * WebViewActivity then loads the text as a page if it starts with "http", and otherwise
     * renders it as styled HTML.
     */
    public static void getConfig(Activity mActivity, String name,
                                 int agree) {
        ProRequest.get(mActivity).setUrl("system/config/getAgreement").addParam("group",
                getAgreeConfig(agree)).addParam("type", "1").build().getAsync(new ICallback<String>(true) {
            @Override
            public void onSuccess(String content) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("title", name);
                intent.putExtra("url", content);
                mActivity.startActivity(intent);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Needs a FragmentActivity because the dialog is shown through its support fragment manager;
     * name becomes the dialog heading and the fetched text its body.
     */
    public static void getConfigDialog(FragmentActivity mActivity, String name,
                                       int agree) {
        ProRequest.get(mActivity).setUrl("system/config/getAgreement").addParam("group",
                getAgreeConfig(agree)).addParam("type", "1").build().getAsync(new ICallback<String>(true) {
            @Override
            public void onSuccess(String content) {
                // An empty reply shows nothing at all, neither a dialog nor a toast, because only
                // onFail reports problems.
                if (!TextUtils.isEmpty(content)) {
                    BonusRuleDialog bonusRuleDialog = new BonusRuleDialog();
                    bonusRuleDialog.setContent(name, content);
                    bonusRuleDialog.showDialog(mActivity.getSupportFragmentManager());
                }
            }
            @Override
            public void onFail(String errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * The caller's callback handles both success and failure, so nothing is displayed or toasted
     * here.
     */
    public static void getConfigData(Activity mActivity,int agree, ICallback<String> callback) {
        ProRequest.get(mActivity).setUrl("system/config/getAgreement").addParam("group",
                getAgreeConfig(agree)).addParam("type", "1").build().getAsync(callback);
    }



    // Maps a config type to the server-side group key; unknown types map to an empty key.
    private static String getAgreeConfig(int agree) {
        String url = "";
        // Example: agree 14 yields "privacy" and 26 yields "RechargeAgreement". Codes 15 to 17,
        // and anything below 13 or above 38, match no case and keep the initial value.
        switch (agree) {
            case 13:
                url = "register";
                break;
            case 14:
                url = "privacy";
                break;
            case 18:
                url = "welfareRule";
                break;
            case 19:
                url = "userInfosetting";
                break;
            case 20:
                url = "userPrivacy";
                break;
            case 21:
                url = "userDown";
                break;
            case 22:
                url = "gugePrivacy";
                break;
            case 23:
                url = "distributionRule";
                break;
            case 24:
                url = "prizeRule";
                break;
            case 25:
                url = "vipRule";
                break;
            case 26:
                url = "RechargeAgreement";
                break;
            case 27:
                url = "MembershipPrivilegeAgreement";
                break;
            case 28:
                url = "isShowActive";
                break;
            case 29:
                url = "vipMenu_switch";
                break;
            case 30:
                url = "is_advertisement";
                break;
            case 31:
                url = "urlTime";
                break;
            case 32:
                url = "changeAds";
                break;
            case 33:
                url = "invitationRewards";
                break;
            case 34:
                url = "adUnlockEffectiveTime";
                break;
            case 35:
                url = "comingSoonSwitch";
                break;
            case 36:
                url = "showTopBanner";
                break;
            case 37:
                url = "enterTabIndex";
                break;
            case 38:
                url = "bannerChangeTime";
                break;
        }
        return url;
    }

}

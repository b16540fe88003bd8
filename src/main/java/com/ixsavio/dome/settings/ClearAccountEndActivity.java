/*
 * Final confirmation step of account cancellation. It reads the reason text and reason id passed
 * by the reason screen and asks for confirmation in a two-button dialog; only the right button
 * posts the request. On success it logs the account out, routes to login and finishes every
 * activity. On failure it shows the full message in a toast.
 */
package com.ixsavio.dome.settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.dome.SettingsRequestApi;
import com.ixsavio.dome.settings.databinding.ActivityClearAccountEndBinding;
import com.ixsavio.dome.settings.presenter.ClearAccountReasonPresenter;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.AppDialogUtils;

public class ClearAccountEndActivity extends BaseBindingActivity<ClearAccountReasonPresenter, ActivityClearAccountEndBinding> {
    @Override
    public ClearAccountReasonPresenter setPresenter() {
        return new ClearAccountReasonPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account_end;
    }

    String mReason;
    private String type;

    @Override
    protected void onInitView() {

        // getExtras returns null when the intent carries no bundle, so this screen must be opened
        // with the reason and type extras set. type holds the reason id as a string, for example
        // "3" for a typed reason.
        mReason = getIntent().getExtras().getString("reason");
        type = getIntent().getExtras().getString("type");
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCheckOk, v -> {
            AppDialogUtils.showTwoBTDialog("", getString(R.string.account_cancellation_risk), "",
                    "", new CommonDialog.OnClickListener() {
                @Override
                public void rightOnClick() {
                    submitClearAccount();
                }

                @Override
                public void leftOnClick() {
                }
            });


        });
        click(mBinding.tvCheckCancel, v -> {
            finish();
        });
    }

    /**
     * Sends the reason id as id and the text as reason. For the typed-in choice, that means id 3
     * together with the user's own words.
     */
    public void submitClearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_CLEAR_ACCOUNT_SUBMIT))
                .addParam("id", type)
                .addParam("reason", mReason)
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        AccountManger.getInstance().logout();
                        routeActivity("/login/login");
                        ActivityUtils.finishAllActivities();
                    }

                    @Override
                    public void onFail(String message, String allMessage) {
                        ToastUtils.showShort(allMessage);
                    }
                });
    }

}

/*
 * Settings screen shell that only supplies its layout: event and view setup are empty and
 * setPresenter returns null, so it adds nothing beyond the base activity.
 */
package com.ixsavio.dome.settings;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.databinding.ActivitySubmitAccountBinding;

public class SubmitAccountActivity extends BaseBindingActivity<BasePresenter, ActivitySubmitAccountBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_submit_account;
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView() {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;


    }
}

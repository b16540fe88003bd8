/*
 * First step of account cancellation. Tapping the start button opens the reason selection screen,
 * and the screen sets up nothing else.
 */
package com.ixsavio.dome.settings;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.databinding.ActivityClearAccountBinding;
import com.ixsavio.dome.settings.presenter.ClearAccountPresenter;

public class ClearAccountActivity extends BaseBindingActivity<ClearAccountPresenter, ActivityClearAccountBinding> {
    @Override
    public ClearAccountPresenter setPresenter() {
        return new ClearAccountPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onEvent() {
        click(mBinding.tvStartWriteClear, v -> {
            openActivity(ClearAccountReasonActivity.class);
        });

    }
}

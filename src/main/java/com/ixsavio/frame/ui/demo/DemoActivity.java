/*
 * Demo screen that binds its layout, creates a DemoPresenter and wires the get button so each tap
 * asks the presenter for one request.
 */
package com.ixsavio.frame.ui.demo;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityDemoLayoutBinding;

public class DemoActivity extends BaseBindingActivity<DemoPresenter, ActivityDemoLayoutBinding> {
    @Override
    public DemoPresenter setPresenter() {
        return new DemoPresenter();
    }

    @Override
    protected void onInitView() {
        mBinding.butGet.setOnClickListener(v -> {
            mPresenter.requestGet();
        });
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_demo_layout;
    }
}

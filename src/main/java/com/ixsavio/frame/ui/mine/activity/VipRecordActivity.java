/*
 * Shows the user's VIP order records as a paged list. The refresh and load callbacks both call
 * getList with the page the view supplies, and getList asks the presenter's vipOrderList for it.
 * Results come back through the vipOrderList callback and go to finishRefresh; errors come through
 * onError, which marks the load as failed. No click handling is set up, since onEvent is empty.
 */
package com.ixsavio.frame.ui.mine.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.VipRecordBean;
import com.ixsavio.frame.databinding.ActivityVipRecordBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.VipRecordAdapter;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class VipRecordActivity extends BaseBindingActivity<MinePresenter, ActivityVipRecordBinding> implements IMineView {
    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_vip_record;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        // No field keeps the adapter, because items reach it only through the view's
        // finishRefresh.
        VipRecordAdapter adapter = new VipRecordAdapter();
        mBinding.crvView.setAdapter(adapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        });

    }

    private void getList(int page) {
        mPresenter.vipOrderList(page);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crvView.addDataError();
    }

    @Override
    public void vipOrderList(List<VipRecordBean> list) {
        mBinding.crvView.finishRefresh(list);
    }

    @Override
    protected void onEvent() {

    }
}

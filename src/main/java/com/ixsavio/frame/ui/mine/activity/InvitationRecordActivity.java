/*
 * Lists the user's invitation history page by page. The invited count and gold come from the
 * InvitationUserBean passed in by InvitationFriendActivity. Pull-to-refresh and load-more both ask
 * the presenter for the requested page. getInvitationPage hands each result to the list, and
 * onError tells the list the load failed.
 */
package com.ixsavio.frame.ui.mine.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityInvitationRecordBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.InvitationRecordAdapter;
import com.ixsavio.frame.ui.mine.bean.InvitationRecordBean;
import com.ixsavio.frame.ui.mine.bean.InvitationUserBean;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

/**
 * @description:邀请记录
 */
public class InvitationRecordActivity extends BaseBindingActivity<MinePresenter, ActivityInvitationRecordBinding> implements IMineView {

    private boolean isSelectDiamond = true;
    private InvitationUserBean mBean;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void onInitView() {
        // Reads the stats stored under the "bean" key. The cast matches the type
        // InvitationFriendActivity puts there.
        mBean = (InvitationUserBean) getIntent().getSerializableExtra("bean");
        // the invitation data may not have loaded yet when this screen is opened
        if (mBean != null) {
            mBinding.tvGold.setText(mBean.getInvitedGold() + "");
            mBinding.tvNum.setText(mBean.getInvitedNum() + "");
        }
        initAdapter();
    }

    private void initAdapter() {
        InvitationRecordAdapter mAdapter = new InvitationRecordAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        // Refresh and load-more share one request path. The only difference between them is the
        // page number the list supplies.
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
        mPresenter.getInvitationPage(page);
    }

    @Override
    public void onError() {
        // Runs the base error handling first, then reports the failed load to the list.
        super.onError();
        mBinding.crvView.addDataError();
    }

    @Override
    public void getInvitationPage(List<InvitationRecordBean> data) {
        // Receives the records for the page requested in getList and passes them to the list
        // unchanged.
        mBinding.crvView.finishRefresh(data);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_invitation_record;
    }
}

/*
 * Shows the user's past feedback in a paged list. The custom recycler view calls refresh or load
 * with a page number, and both ask FeedBackPresenter.getFeedbackList for that page. The presenter
 * answers through getFeedbackList with the rows or through onError, and each passes the outcome
 * back to the recycler view.
 */
package com.ixsavio.dome.settings;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.adapter.FeedbackRecordAdapter;
import com.ixsavio.dome.settings.bean.FeedbackRecordBean;
import com.ixsavio.dome.settings.databinding.ActivityFeedbackRecordBinding;
import com.ixsavio.dome.settings.interfaces.IFeedBackView;
import com.ixsavio.dome.settings.presenter.FeedBackPresenter;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class FeedbackRecordActicity extends BaseBindingActivity<FeedBackPresenter, ActivityFeedbackRecordBinding>
        implements IFeedBackView {

    private int page = 1;

    @Override
    public FeedBackPresenter setPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is attached before the refresh listener is set, so the pages the recycler
        // view requests have somewhere to go.
        FeedbackRecordAdapter adapter = new FeedbackRecordAdapter(this);
        mBinding.rvContent.setAdapter(adapter);
        mBinding.rvContent.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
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
        mPresenter.getFeedbackList(page);
    }


    @Override
    protected void onEvent() {
    }

    @Override
    public void getFeedbackList(List<FeedbackRecordBean> list) {
        // The fetched page is handed to the recycler view, which ends its refresh or load with
        // these rows.
        mBinding.rvContent.finishRefresh(list);
    }

    @Override
    public void onError() {
        // After the base error handling, the list is told that the request failed, so its refresh
        // or load state is closed.
        super.onError();
        mBinding.rvContent.addDataError();
    }
}

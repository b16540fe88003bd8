/*
 * Shows a paged list of messages in a custom recycler view and opens a detail screen for a tapped
 * item. Pull-to-refresh and load-more both pass their page to getData, which asks the presenter
 * with a fixed second argument of 1. The presenter answers through setDataList, which hands the
 * page's items to the recycler to finish the refresh, or through onError, which marks the load as
 * failed.
 */
package com.ixsavio.frame.ui.video.fragment;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityMessageAttentionBinding;
import com.ixsavio.frame.intercept.IMessageView;
import com.ixsavio.frame.presenter.MessageListPresneter;
import com.ixsavio.frame.ui.video.activity.MessageDetailActivity;
import com.ixsavio.frame.ui.video.adapter.MessageAttentionAdapter;
import com.ixsavio.frame.ui.video.bean.MessageBean;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class MessageAttentionActivity extends BaseBindingActivity<MessageListPresneter, ActivityMessageAttentionBinding> implements IMessageView {
    MessageAttentionAdapter mAdapter;

    @Override
    public MessageListPresneter setPresenter() {
        return new MessageListPresneter();
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MessageAttentionAdapter();
        mBinding.crv.setAdapter(mAdapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                // Refresh and load share one path; the recycler supplies the page number.
                MessageAttentionActivity.this.getData(page);
            }

            @Override
            public void load(int page) {
                MessageAttentionActivity.this.getData(page);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> MessageDetailActivity.toIntent(this, mAdapter.getData().get(position)));
    }

    @Override
    protected void onEvent() {

    }

    private void getData(int page) {
        // The second argument is always 1 on this screen.
        mPresenter.getData(page, 1);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_attention;
    }

    @Override
    public void setData(MessageBean messageBeans) {

    }

    @Override
    public void setDataList(List<MessageBean> messageBeans) {
        mBinding.crv.finishRefresh(messageBeans);
    }

    @Override
    public void onError() {
        super.onError();
        // super.onError runs first, then addDataError tells the recycler the page failed.
        mBinding.crv.addDataError();
    }
}

/*
 * Shows a paged list of messages. The custom recycler view's refresh and load callbacks both ask
 * the presenter for a page. The reply comes back through setDataList, which hands the items to the
 * view, or through onError, which marks the load as failed. Tapping an item opens the feedback
 * record screen for subtype "1" messages and the detail screen for every other message. setData
 * does nothing here.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityMessageListBinding;
import com.ixsavio.frame.intercept.IMessageView;
import com.ixsavio.frame.presenter.MessageListPresneter;
import com.ixsavio.frame.ui.video.activity.MessageDetailActivity;
import com.ixsavio.frame.ui.video.adapter.MessageAdapter;
import com.ixsavio.frame.ui.video.bean.MessageBean;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class SystemMessageActivity extends BaseBindingActivity<MessageListPresneter, ActivityMessageListBinding> implements IMessageView {
    private MessageAdapter mAdapter;

    @Override
    public MessageListPresneter setPresenter() {
        return new MessageListPresneter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MessageAdapter();
        mBinding.crv.setAdapter(mAdapter);
        // Pull-to-refresh and load-more both go through getData, so they differ only in the page
        // number the view passes in.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });
    }

    private void getData(int page) {
        // The second argument is fixed at 0 for every page request from this screen.
        mPresenter.getData(page, 0);
    }

    @Override
    protected void onEvent() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageBean messageBean = (MessageBean) mAdapter.getData().get(position);
            // isEmpty is checked first so that a null subtype falls to the detail branch instead
            // of throwing on equals.
            if (!TextUtils.isEmpty(messageBean.getSubType()) && messageBean.getSubType().equals("1")) {
                routeActivity("/settings/feedback_record");
            } else {
                MessageDetailActivity.toIntent(this, mAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void setDataList(List<MessageBean> datas) {
        mBinding.crv.finishRefresh(datas);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }

    @Override
    public void setData(MessageBean bean) {

    }
}

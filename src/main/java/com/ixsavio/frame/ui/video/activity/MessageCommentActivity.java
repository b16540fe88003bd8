/*
 * Lists comments the user has received, reusing the activity_collection layout and its binding
 * with a MessageCommentAdapter. The recycler view drives paging: refresh and load both pass its
 * page number to MessCommentPresenter.getData. Pages return through setDataList into
 * finishRefresh, and errors return through onError into addDataError. A tap on an item's cover or
 * reply view requests detail by the item's messageID.
 */
package com.ixsavio.frame.ui.video.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityCollectionBinding;
import com.ixsavio.frame.intercept.IMessageCommentView;
import com.ixsavio.frame.presenter.MessCommentPresenter;
import com.ixsavio.frame.ui.video.adapter.MessageCommentAdapter;
import com.ixsavio.frame.ui.video.bean.MessageCommentBaseBean;
import com.ixsavio.frame.ui.video.bean.MessageCommentBean;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class MessageCommentActivity extends BaseBindingActivity<MessCommentPresenter, ActivityCollectionBinding> implements IMessageCommentView {
    private MessageCommentAdapter adapter;

    @Override
    public MessCommentPresenter setPresenter() {
        return new MessCommentPresenter();
    }

    @Override
    protected void onInitView() {
        // A fixed literal title is set before the list is built.
        setCenterTitle("收到评论");
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MessageCommentAdapter();
        mBinding.crv.setAdapter(adapter);
        // Both callbacks issue the same request, so whether a page resets or extends the list
        // depends on the page value the view passes.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                mPresenter.getData(page);
            }

            @Override
            public void load(int page) {
                mPresenter.getData(page);
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MessageCommentBaseBean bean = adapter.getData().get(position);
            int id = view.getId();
            // Taps on cover and on reply lead to the same detail request; taps on other child
            // views are ignored.
            if (id == R.id.cover || id == R.id.reply) {
                mPresenter.getDetailData(bean.messageID());
            }
        });
    }

    @Override
    public void onError() {
        super.onError();
        // Signals the failed load to the recycler view after the base class has run its own error
        // handling.
        mBinding.crv.addDataError();
    }

    @Override
    public void setDataList(List<MessageCommentBean> data) {
        // Hands the returned page to the recycler view, which applies it and finishes the pending
        // refresh or load.
        mBinding.crv.finishRefresh(data);
    }
}

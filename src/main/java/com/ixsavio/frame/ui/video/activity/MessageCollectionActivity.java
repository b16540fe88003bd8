/*
 * Lists the likes and collections a user has received, in a paged BaseCustomRecyclerView. Both
 * pull-refresh and load-more call CollectionPresenter.getData with the page number supplied by the
 * recycler view. Results come back through setDataList and go to finishRefresh, while failures go
 * to addDataError. A tap on an item's cover requests that item's detail by its messageDynamicID.
 */
package com.ixsavio.frame.ui.video.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityCollectionBinding;
import com.ixsavio.frame.intercept.ICollectionView;
import com.ixsavio.frame.presenter.CollectionPresenter;
import com.ixsavio.frame.ui.video.adapter.MessageCollectionAdapter;
import com.ixsavio.frame.ui.video.bean.MessageCollectionBaseBean;
import com.ixsavio.frame.ui.video.bean.MessageCollectionBean;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class MessageCollectionActivity extends BaseBindingActivity<CollectionPresenter, ActivityCollectionBinding> implements ICollectionView {
    MessageCollectionAdapter adapter;
    @Override
    public CollectionPresenter setPresenter() {
        return new CollectionPresenter();
    }

    @Override
    protected void onInitView() {
        // The title is a fixed literal set on each start, not a string resource.
        setCenterTitle("收到的赞与收藏");
        initAdapter();
    }

    private void initAdapter() {
        adapter=new MessageCollectionAdapter();
        mBinding.crv.setAdapter(adapter);
        // Refresh and load share one request path; only the page number given by
        // BaseCustomRecyclerView separates them.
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
        // The whole-item click listener is registered but does nothing, so only child clicks have
        // an effect.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only a tap on cover requests detail, by messageDynamicID.
            MessageCollectionBaseBean bean=adapter.getData().get(position);
            if (view.getId() == R.id.cover) {
                mPresenter.getDetailData(bean.messageDynamicID());
            }
        });
    }

    @Override
    public void setDataList(List<MessageCollectionBean> data) {
        // Each delivered page goes to the recycler view, which applies it and ends its refresh or
        // load state.
        mBinding.crv.finishRefresh(data);
    }

    @Override
    public void onError() {
        super.onError();
        // After the base error handling, the recycler view is told the request failed so it leaves
        // its loading state.
        mBinding.crv.addDataError();
    }
}

/*
 * Lists search results for the tag id and search text received in the intent and pages them
 * through HomePresenter. The presenter answers through getHomeList with records, or through
 * onError, and both feed the recycler. Refresh and load-more reuse the stored mTagId and
 * mSearchTitle. A new search typed here replaces mSearchTitle and restarts from page 1, while the
 * tag id from the intent is still sent.
 */
package com.ixsavio.frame.ui.home.activity;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivitySearchResultBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.home.adapter.HomeSearchAdapter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

/**
 * 首页搜索结果视图
 */
public class SearchResultActivity extends BaseBindingActivity<HomePresenter, ActivitySearchResultBinding> implements IHomeView {
    private HomeSearchAdapter mAdapter;

    /**
     * Read by every page request, so later pages follow the latest submitted text.
     */
    private String mSearchTitle;
    private String mTagId;

    @Override
    public HomePresenter setPresenter() {
        return new HomePresenter();
    }


    @Override
    protected void onInitView() {
        // Keys match the bundle built by HomeSearchActivity; a tag click passes an empty
        // searchTitle, so the field starts empty.
        mTagId = getIntent().getStringExtra("tagId");
        mSearchTitle = getIntent().getStringExtra("searchTitle");
        mBinding.etSearch.setText(mSearchTitle);
        // Places the cursor after the prefilled text.
        mBinding.etSearch.setSelection(mSearchTitle.length());
        initAdapter();

    }


    private void initAdapter() {
        mAdapter = new HomeSearchAdapter();
        mAdapter.setState(false);
        mBinding.crvView.setAdapter(mAdapter);
        // Refresh and load-more both pass clearList false; only searchShow passes true.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getList(pageNum, false);
            }

            @Override
            public void load(int pageNum) {
                getList(pageNum, false);
            }
        });
        // Here a child-view click opens the video, unlike the whole-row click on the landing
        // screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeDramaBean dramaBean = mAdapter.getData().get(position);
            VideoActivity.newInstance(this, dramaBean.getId(), 0, null);
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchShow();
                return true;
            }
            return false;
        });
    }

    /**
     * mSearchTitle is assigned before the empty check, so an empty submit shows the hint toast and
     * sends no request, yet later refresh and load pages query with the empty text.
     */
    private void searchShow() {
        String searchTitle = mBinding.etSearch.getText().toString().trim();
        mSearchTitle = searchTitle;
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        if (TextUtils.isEmpty(searchTitle)) {
            toast(getString(R.string.search_hint_show));
            return;
        }
        // The recycler is reset to page 1 before the request that asks the presenter to clear the
        // list.
        mBinding.crvView.iniRefresh(1);
        getList(1, true);
    }

    private void getList(int pageNum, boolean clearList) {
        mPresenter.getHomeList(pageNum, mTagId, mSearchTitle, clearList);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crvView.addDataError();
    }

    @Override
    public void getHomeList(List<HomeDramaBean> records) {
        mBinding.crvView.finishRefresh(records);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    protected void onEvent() {
        click(mBinding.ivBack, view -> finish());
        click(mBinding.tvSearch, view -> searchShow());
    }


}

/*
 * Shows a paged list of exchange records fetched from the user/koc/page endpoint. The list
 * component calls getList() for both refresh and load-more. Each call sends pageNum and the shared
 * PAGE_SIZE, then passes the returned records to finishRefresh(), or on failure marks an error
 * with addDataError().
 */
package com.ixsavio.frame.ui.mine.activity;

import com.ixsavio.adapter.ListBean;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.databinding.ActivityExchangeRecordBinding;
import com.ixsavio.frame.ui.mine.adapter.ExchangeRecordAdapter;
import com.ixsavio.frame.ui.mine.bean.ExchangeRecordBean;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MapBuilderTools;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.Map;

/**
 * description:兑换记录
 */
public class ExchangeRecordActivity extends BaseMVPActivity<ActivityExchangeRecordBinding> {


    @Override
    protected void onInitView() {
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // No field keeps the adapter, so after this method only the list view holds it.
        ExchangeRecordAdapter mAdapter = new ExchangeRecordAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNo) {
                getList(pageNo);
            }

            @Override
            public void load(int pageNo) {
                getList(pageNo);
            }
        });
    }

    private void getList(int pageNo) {
        if (pageNo == 1) {
            // Page 1 calls iniRefresh(1) first, so a refresh restarts paging before the request
            // goes out.
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = MapBuilderTools.getInstance()
                .setParameter("pageNum", pageNo)
                .setParameter("pageSize", BaseRequestApi.PAGE_SIZE)
                .buildMap();

        mPresenter.addGet2("user/koc/page", map, new ICallback<ListBean<ExchangeRecordBean>>(false) {

            @Override
            public void onSuccess(ListBean<ExchangeRecordBean> data) {
                // Only the records list of the page wrapper is passed on, and the other ListBean
                // fields are not read here.
                mBinding.crvView.finishRefresh(data.getRecords());
            }

            @Override
            public void onFail(String code, String errorMsg) {
                mBinding.crvView.addDataError();
            }
        });
    }


    private void initView() {

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_exchange_record;
    }

}

/*
 * Pages through the user's raffle records. The custom recycler view calls refresh and load with a
 * page number, and both land in getList. getList hands the records or an error back to the view
 * through finishRefresh or addDataError.
 */
package com.ixsavio.frame.ui.bonus.activity;

import com.ixsavio.adapter.ListBean;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityLotteryRecordsBinding;
import com.ixsavio.frame.ui.bonus.adapter.LotteryRecordsAdapter;
import com.ixsavio.frame.ui.bonus.bean.LotteryRecordsBean;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MapBuilderTools;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.Map;

public class LotteryRecordsActivity  extends BaseMVPActivity<ActivityLotteryRecordsBinding> {

    @Override
    protected void onInitView() {
        initView();
        initAdapter();
    }
    /**
     * Item clicks get an empty handler, so tapping a record does nothing.
     */
    private void initAdapter() {
        LotteryRecordsAdapter lotteryRecordsAdapter = new LotteryRecordsAdapter();
        mBinding.crvView.setAdapter(lotteryRecordsAdapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int pageNum) {
                getList(pageNum);
            }

            @Override
            public void load(int pageNum) {
                getList(pageNum);
            }
        });
        lotteryRecordsAdapter.setOnItemClickListener((adapter, view, position) -> {});
    }

    /**
     * Only page 1 calls iniRefresh(1) before the request. A load of page 3 sends just pageNum=3
     * and relies on finishRefresh alone. A failed request on any page reports addDataError.
     */
    private void getList(int pageNum) {
        if (pageNum == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> map = MapBuilderTools.getInstance()
                .setParameter("pageNum", pageNum)
                .buildMap();

        mPresenter.addGet2("prize/user-prize/getUserRaffleLog", map, new ICallback<ListBean<LotteryRecordsBean>>() {
            @Override
            public void onSuccess(ListBean<LotteryRecordsBean> response) {
                mBinding.crvView.finishRefresh(response.getRecords());
            }

            @Override
            public void onFail(String errCode, String msg) {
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
        return R.layout.activity_lottery_records;
    }
}

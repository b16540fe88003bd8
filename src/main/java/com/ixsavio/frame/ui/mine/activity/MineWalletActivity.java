/*
 * Wallet screen showing the diamond balance and a paged bill list, with links to recharge and to
 * the full wallet details. The balance is fetched in onResume and shown by getMineData. The bill
 * list pages through accountBillPage. An EventBus event of type 4094 reloads both the list and the
 * balance.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.databinding.ActivityMineWalletBinding;
import com.ixsavio.frame.intercept.IMineView;
import com.ixsavio.frame.presenter.MinePresenter;
import com.ixsavio.frame.ui.mine.adapter.MineWalletAdapter;
import com.ixsavio.frame.ui.mine.bean.MineWalletBean;
import com.ixsavio.frame.wallet.UserWalletDetailActivity;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:钱包中心
 */
public class MineWalletActivity extends BaseBindingActivity<MinePresenter, ActivityMineWalletBinding> implements IMineView {

    private MineWalletAdapter mAdapter;
    private boolean isGold;

    @Override
    public MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void onInitView() {
        isGold = getIntent().getBooleanExtra("isGold", false);
        showState();
        initAdapter();
    }

    @Override
    protected void onResume() {
        // Fetching here instead of only once in onInitView refreshes the balance each time the
        // screen comes back, for example after WalletRechargeActivity closes.
        super.onResume();
        mPresenter.getMineData(false);
    }

    @Override
    public void getMineData(UserInfo info) {
        if (info != null) {
            // A null info is ignored, and an empty diamond value is shown as "0".
            mBinding.tvDiamond.setText(TextUtils.isEmpty(info.getDiamond()) ? "0" : info.getDiamond());
        }
    }

    private void initAdapter() {
        mAdapter = new MineWalletAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        // Refresh and load-more both request with isLoading set to false. Only the reload
        // triggered by the 4094 event passes true.
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page, false);
            }

            @Override
            public void load(int page) {
                getList(page, false);
            }
        });
    }

    private void getList(int page, boolean isLoading) {
        mPresenter.accountBillPage(page, isLoading);
    }

    @Override
    public void onError() {
        // Runs the base error handling first, then reports the failed load to the list.
        super.onError();
        mBinding.crvView.addDataError();
    }

    @Override
    public void accountBillPage(List<MineWalletBean> data) {
        mBinding.crvView.finishRefresh(data);
    }

    @Override
    protected void onEvent() {
        click(mBinding.colTopNow, o -> openActivity(WalletRechargeActivity.class));
        click(mBinding.tvShowAll, o -> openActivity(UserWalletDetailActivity.class));
    }

    private void showState() {
        // Calls iniRefresh(1) on the list before initAdapter sets the adapter and the refresh
        // listener.
        mBinding.crvView.iniRefresh(1);
    }

    /**
     * Delivered on the main thread because it updates views. Events only arrive because
     * isUseEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only type 4094 is handled. The list is reset to page 1 and reloaded, and the balance is
        // fetched again.
        if (event.getType() == 4094) {
            mBinding.crvView.iniRefresh(1);
            getList(1, true);
            mPresenter.getMineData(false);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_mine_wallet;
    }
}

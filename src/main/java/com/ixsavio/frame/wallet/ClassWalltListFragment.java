/*
 * Shows a paged, refreshable list of money-detail records loaded through `WalletPresenter`. The
 * recycler's refresh and load callbacks and `setStartEnd` all go through `getList`, which asks the
 * presenter for one page. The presenter answers through `setDataList` or `onError`, and these hand
 * the page or the failure back to the recycler. The type filter and the date range are fragment
 * state, set by `getInstance` or `setStartEnd` and read again on every request.
 */
package com.ixsavio.frame.wallet;

import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.frame.wallet.adapter.UserWalletAdapter;
import com.ixsavio.frame.wallet.bean.MoneyDetailBean;
import com.ixsavio.frame.wallet.databinding.LayoutRecyclerRefreshBinding;
import com.ixsavio.frame.wallet.interfaces.IWalletView;
import com.ixsavio.frame.wallet.presenter.WalletPresenter;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

public class ClassWalltListFragment extends BaseBindingFragment<WalletPresenter, LayoutRecyclerRefreshBinding> implements IWalletView {


    private UserWalletAdapter mUserWalletAdapter;
    private String start_data = "";
    private String end_data = "";
    private int mType;
    private int mTypePage;

    public ClassWalltListFragment() {
    }

    private ClassWalltListFragment(int type, int typePage) {
        this.mType = type;
        this.mTypePage = typePage;
    }

    /**
     * Replaces the filter and date range, then reloads from page 1 at once. It reads `mBinding`
     * and `mPresenter`, so both must already be set when this is called.
     */
    public void setStartEnd(int mType, int typePage, String s, String e) {
        this.mType = mType;
        this.mTypePage = typePage;
        start_data = s;
        end_data = e;
        getList(1);
    }

    public static ClassWalltListFragment getInstance(int type, int typePage) {
        return new ClassWalltListFragment(type, typePage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected void onInitView() {
        // The adapter gets the value `mTypePage` has at this moment, so a later `typePage` passed
        // to `setStartEnd` does not reach it.
        mUserWalletAdapter = new UserWalletAdapter(getContext(), mTypePage);
        mBinding.crv.setAdapter(mUserWalletAdapter);
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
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

    /**
     * The parameter is a page number. Page 1 first resets the recycler with `iniRefresh(1)`. The
     * filter maps `mType` 0 to "", 1 to "0" and any other value to "1"; for example `mType` 2
     * sends "1".
     */
    private void getList(int type) {
        if (type == 1) {
            mBinding.crv.iniRefresh(1);
        }
        mPresenter.getMoneyDetail(mType == 0 ? "" : mType == 1 ? "0" : "1", type, start_data, end_data);
    }

    @Override
    protected WalletPresenter setPresenter() {
        return new WalletPresenter();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void setDataList(List<MoneyDetailBean> beans) {
        // The received page goes straight to the recycler, which ends its refresh or load state
        // with it.
        mBinding.crv.finishRefresh(beans);
    }

    @Override
    public void onError() {
        super.onError();
        // After the base handling, the recycler is told the load failed so its refresh or load
        // state ends.
        mBinding.crv.addDataError();
    }
}

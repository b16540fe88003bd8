/*
 * Runs the wallet home screen. It shows the balance and a list adapter, and its buttons route to
 * account binding, withdrawal, recharge and history. Every onResume fetches the wallet data again,
 * keeps the reply in bean and writes its balance into the view. The withdraw button only acts once
 * a fetch has succeeded, because it passes bean on as a Serializable extra. Refresh and load-more
 * on the list both call getMoneyDetail with the paging flag the list supplies.
 */
package com.ixsavio.frame.wallet;

import android.os.Bundle;
import android.view.View;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.WalletRequestApi;
import com.ixsavio.frame.wallet.adapter.UserWalletAdapter;
import com.ixsavio.frame.wallet.bean.MyMoneyBean;
import com.ixsavio.frame.wallet.databinding.ActivityMyWalletBinding;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;

/**
 * 我的钱包
 */
public class UserWalletActivity extends BaseBindingActivity<BasePresenter, ActivityMyWalletBinding> {

    private UserWalletAdapter mUserWalletAdapter;
    private int page = 1;

    /**
     * This value is passed once to the adapter in initView, so a later change to the field does
     * not reach the adapter.
     */
    private int change_type = 0;

    /**
     * Null until getWallet succeeds. It keeps the last successful reply if later calls fail.
     */
    private MyMoneyBean bean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("我的钱包");
        initRightTextTitle("绑定账号");
        initView();
    }

    private void initView() {
        mUserWalletAdapter = new UserWalletAdapter(this, change_type);
        mBinding.crv.setAdapter(mUserWalletAdapter);
        mUserWalletAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * Matches the tapped view's id against four buttons and ignores any other id.
     */
    public void setClick(View v) {
        int id = v.getId();
        if (id == R.id.right_title) { //绑定账号
            routeActivity("/wallet/binding_acc_ac");
        } else if (id == R.id.tv_withdraw) {  //提现
            // Before the first successful fetch, tapping withdraw does nothing.
            if (bean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                routeActivity("/wallet/withdraw", bundle);
            }
        } else if (id == R.id.tv_recharge) {   //充值
            routeActivity("/wallet/recharge");
        } else if (id == R.id.tv_birthday) {   //钱包明细
            routeActivity("/wallet/user_wallet_detail");
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onEvent() {
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int flag) {
                // Both callbacks pass type 0 and empty dates. They differ only in the flag the
                // list supplies.
                getMoneyDetail(0, flag, "", "");
            }

            @Override
            public void load(int flag) {
                getMoneyDetail(0, flag, "", "");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded each time the screen comes back to the foreground, for example
        // after recharge or withdrawal.
        getWallet();
    }

    /**
     * 获取钱包数据
     */
    private void getWallet() {
        // Sends the request through ProRequest with postAsync, and the reply is parsed into
        // MyBaseResponse<MyMoneyBean>.
        ProRequest.get(this).setUrl(WalletRequestApi.getUrl("api/v1/5cc45274d6be9")).build().postAsync(new ICallback<MyBaseResponse<MyMoneyBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<MyMoneyBean> result) {
                // A null response or null data leaves bean and the label as they were, and onFail
                // also leaves them alone.
                if (result != null && result.data != null) {
                    bean = result.data;
                    if (mBinding.tvWallet != null) {
                        mBinding.tvWallet.setText(result.data.user_money);
                    }
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }

    public void getMoneyDetail(int change_type, int start_page, String start_data, String end_data) {
    }
}

/*
 * Lists recharge options, shows the remaining count and expiry date, and sends the chosen option
 * to OrderPayActivity. initAdapter asks the presenter for both data sets, which come back through
 * setData and setCheerData. oldPosition holds the selected row, and isAgree must be toggled on
 * before the buy button does anything. isUseEventBus returns true, and message closes the screen
 * on one event type.
 */
package com.ixsavio.frame.wallet;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.wallet.adapter.RechargeAdapter;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixsavio.frame.wallet.bean.VIPCenterBean;
import com.ixsavio.frame.wallet.databinding.ActivityRechargeSelectorBinding;
import com.ixsavio.frame.wallet.interfaces.IRechargeSelectorView;
import com.ixsavio.frame.wallet.presenter.RechargeSelectorPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeSelectorActivity extends BaseBindingActivity<RechargeSelectorPresenter, ActivityRechargeSelectorBinding>
        implements IRechargeSelectorView {
    /**
     * Starts as false, and only selectorAgree flips it.
     */
    private boolean isAgree;
    RechargeAdapter adapter;
    /**
     * Index of the selected row. It defaults to 0, which matches setData marking item 0 as
     * selected.
     */
    private int oldPosition;

    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, RechargeSelectorActivity.class));
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    @Override
    public RechargeSelectorPresenter setPresenter() {
        return new RechargeSelectorPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_recharge_selector;
    }

    @Override
    protected void onInitView() {
        initAdapter();
    }

    private void initAdapter() {
        setCenterTitle("我的加油包");
        //充值卡
        adapter = new RechargeAdapter();
        mBinding.crv.setAdapter(adapter);
        // Both requests are fired together. Their results arrive separately in setData and
        // setCheerData.
        mPresenter.getData();
        //剩余次数
        mPresenter.getCheerData();
    }

    @Override
    protected void onEvent() {
        //同意协议
        click(mBinding.llAgree, v -> selectorAgree());
        click(mBinding.tvAgree, v -> {
        });
        // Clears the flag on the old row, sets it on the tapped row, and refreshes only those two
        // rows. For example, tapping row 2 while row 0 is selected unflags 0, flags 2 and stores
        // 2. Tapping the current row does nothing.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            if (position == oldPosition) return;
            this.adapter.getData().get(oldPosition).setSelector(false);
            this.adapter.notifyItemChanged(oldPosition);
            this.adapter.getData().get(position).setSelector(true);
            this.adapter.notifyItemChanged(position);
            oldPosition = position;
        });

        click(mBinding.buy, v -> {
            // The agreement check comes first. Without it a toast asks the user to accept, and
            // nothing is bought.
            if (!isAgree) {
                ToastUtils.showShort("请阅读并同意《加油包协议》");
                return;
            }
            // Nothing to buy until the list holds an item at oldPosition.
            if (oldPosition >= adapter.getData().size()) return;
            RechargeBean bean = (RechargeBean) adapter.getData().get(oldPosition);
            // The selected pack's money, id and count are handed to the order screen.
            OrderPayActivity.toIntent(this, bean.getMoney(), bean.getId(), bean.getNum());
        });
        //详情
        click(mBinding.tvDetail, v -> openActivity(UserWalletDetailActivity.class));
    }

    private void selectorAgree() {
        // Each tap flips the flag and swaps the check icon to match it.
        isAgree = !isAgree;
        mBinding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    @Override
    public void setData(List<RechargeBean> bean) {
        // An empty list is passed on unmarked. A non-empty list has its first item flagged before
        // it is shown.
        if (bean.size() > 0) {
            bean.get(0).setSelector(true);
        }
        mBinding.crv.finishRefresh(bean);
    }

    @Override
    public void setCheerData(VIPCenterBean bean) {
        mBinding.tvCheerNum.setText(bean.getNum());
        // The expiry value is shown after a fixed label. The count is written as is.
        mBinding.tvTime.setText("有效期：" + bean.getOveryTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent event) {
        // Only events whose type is 21 close the screen, and all others are ignored. The MAIN
        // thread mode means finish runs on the UI thread.
        if (event.getType() == 21) {
            finish();
        }
    }
}

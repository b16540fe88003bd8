/*
 * Redeems a discount code. The submit button first requires login through showLogin. exchangeKoc
 * then reads the code field, shows a prompt if it is empty, and otherwise sends it as kocCode to
 * user/koc/exchangeKoc through the presenter's addGet. On success it shows a toast, posts a
 * MessageEvent with code 4097 on the default EventBus, and closes the screen. onFail does nothing
 * here. The title bar's right button opens the exchange record list.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;

import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityVipDiscountBinding;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MapBuilderTools;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/* VIP-折扣兑换 */

public class VipDiscountActivity extends BaseMVPActivity<ActivityVipDiscountBinding> {
    @Override
    protected int onLayoutId() {
        return R.layout.activity_vip_discount;
    }

    @Override
    protected void onInitView() {
        initView();
    }

    @Override
    protected void onEvent() {
        mBinding.tbvBar.setOnRightClick(() -> {
            openActivity(ExchangeRecordActivity.class);
        });
        click(mBinding.tvSubmit, view -> {
            // When showLogin returns false, nothing is sent.
            if (!YwtCommonUtils.showLogin()) return;
            exchangeKoc();
        });
    }

    private void exchangeKoc() {
        String code = mBinding.etExchange.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.enter_discount_code));
            return;
        }
        Map<String, Object> maps = MapBuilderTools.getInstance().setParameter("kocCode", code).buildMap();
        mPresenter.addGet("user/koc/exchangeKoc", maps, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                toast(getString(R.string.exchange_success));
                // The event is posted before finish, so subscribers are notified while this screen
                // is still open.
                EventBus.getDefault().post(new MessageEvent<>(4097));
                finish();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initView() {


    }


}

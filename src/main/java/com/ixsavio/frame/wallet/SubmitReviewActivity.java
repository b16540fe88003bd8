/*
 * Confirmation screen for a withdrawal application. It reads the method name and amount from the
 * base class's bundle and displays them, and it has no presenter or event handling.
 */
package com.ixsavio.frame.wallet;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.wallet.databinding.ActivitySubmitReviewBinding;

/**
 * 提交成功
 */
public class SubmitReviewActivity extends BaseBindingActivity<BasePresenter, ActivitySubmitReviewBinding> {


    private String mType = "微信";
    private double mMoney = 0;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_submit_review;
    }

    @Override
    protected void onInitView() {
        // The bundle must hold both keys. A missing type makes the label show null, and a missing
        // money value reads as 0.0.
        mType = bundle.getString("type");
        mMoney = bundle.getDouble("money");

        setCenterTitle("提现申请成功");
        mBinding.tvType.setText("提现方式：" + mType);
        // The amount prints through double-to-string conversion, so 12.5 shows as 12.5元 and 10
        // shows as 10.0元.
        mBinding.tvMoney.setText("提现金额：" + mMoney + "元");

    }

    @Override
    protected void onEvent() {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}

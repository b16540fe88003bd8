/*
 * Shows a reward popup that is 80% of the screen wide. It fills in optional tip text and an
 * optional image, and its confirm button posts a reward claim to the server. The content and image
 * URL are read only after the center column has been laid out, and the amount is read when confirm
 * is tapped, so the setters must run before those points. The close and decline buttons dismiss
 * the dialog without sending any request.
 */
package com.ixsavio.frame.dialog.standarddialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogClaimRewardBinding;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;
import java.util.Map;

public class ClaimRewardDialog extends DBBaseDialog<DialogClaimRewardBinding> {

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(view -> {
            dismissDialog();
        });

        mBinding.tvNoSubscribe.setOnClickListener(view -> {
            dismissDialog();
        });
    }

    private void initView() {
        // Takes 80% of the screen width and truncates it to an int. For example, a 1080 px screen
        // gives 864 px.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        setSize(width, 0);
        setOutCancel(false);
        // Posted so it runs after llCenter has been measured. Reading getMeasuredHeight directly
        // here would give 0 before the first layout pass. The background image is then stretched
        // to that height so it covers the whole center column.
        mBinding.llCenter.post(() -> {
            int totalHeight = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + totalHeight);

            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = totalHeight;
            mBinding.ivShowBg.setLayoutParams(layoutParams);

            // When no content was set, the tip keeps the text it already has in the layout.
            if (!TextUtils.isEmpty(mContent)) {
                mBinding.tvTopTip.setText(mContent);
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.loadNetImage(getActivity(), imgUrl, mBinding.ivImg);
                // 15dp top margin below the image
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mBinding.tvTopTip.getLayoutParams();
                // Converts 15dp to pixels and rounds the result. At density 3.0 this gives (int)
                // 45.5 = 45 px.
                int marginTop = (int) (mBinding.tvTopTip.getResources().getDisplayMetrics().density * 15.0f + 0.5f);

                layoutParams1.topMargin = marginTop;

                mBinding.tvTopTip.setLayoutParams(layoutParams1);
            } else {
                // With no image URL, the image view is hidden with GONE and the tip's top margin
                // is left unchanged.
                mBinding.ivImg.setVisibility(View.GONE);
            }
        });
        mBinding.tvOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The request body holds the current user id and the amount passed to setAmount,
                // which is 0 if setAmount was never called.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", AccountManger.getInstance().getUserId());
                params.put("giveCoinsCount", mAmount);

                // The dialog closes only when the request succeeds. On failure it stays open and
                // shows the server's message, or a default failure text when that message is
                // empty, so the user can tap again.
                addJsonPost("video/popWindow/receive", params, new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.d("lhd", "onSuccess: 奖励领取成功");
                        dismissDialog();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        Log.d("lhd", "onSuccess: 奖励领取失败" + errorMsg);
                        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? "奖励领取失败" : errorMsg);
                    }
                });
            }
        });
    }

    private ActivityPushBean mPushBean;

    public void setBean(ActivityPushBean pushBean) {
        this.mPushBean = pushBean;
    }

    private String mContent;
    private String imgUrl;

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private int mAmount;
    private int mType;

    public void setAmount(int amount) {
        this.mAmount = amount;
    }


    private void initData() {

    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_claim_reward;
    }
}

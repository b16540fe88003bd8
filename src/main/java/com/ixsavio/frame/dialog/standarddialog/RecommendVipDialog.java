/*
 * A dialog fragment that offers a weekly VIP subscription. Callers set it up through the setters
 * before it is shown. When the base class calls initParamsView, the dialog sizes itself, lays out
 * its header image and text, and wires its buttons. The close and decline controls report onSkip
 * to the optional listener and then dismiss. Subscribe reports onSubscribe, posts a pre-order
 * request and, on success, passes the server response to the billing helper for the weekly
 * product. setImageUrl must run before the dialog is initialised, because initView reads imageUrl
 * directly. The subscribe handler later reads mBillingHelper and popWindowId when it is tapped.
 */
package com.ixsavio.frame.dialog.standarddialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.google.GooglePlayBillingHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogRecommendVipBinding;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.HashMap;
import java.util.Map;

public class RecommendVipDialog extends DBBaseDialog<DialogRecommendVipBinding> {
    private ActivityPushBean mPushBean;
    private String mContent;
    private OnDialogActionListener mOnDialogActionListener;
    private int mType;
    /**
     * Must be set through setBillingHelper before a pre-order can succeed, because onSuccess calls
     * it without a null check.
     */
    private GooglePlayBillingHelper mBillingHelper;
    private String imageUrl;
    /**
     * Sent as popWindowId in the pre-order body; it stays 0 if setPopWindowId is never called.
     */
    private long popWindowId;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        // Runs after the base setup, in this order. initData is currently empty.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        // The close icon and the decline text behave the same way: notify the listener of a skip,
        // then dismiss.
        mBinding.ivClose.setOnClickListener(view -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onSkip();
            }
            dismissDialog();
        });

        mBinding.tvNoSubscribe.setOnClickListener(view -> {
            if (mOnDialogActionListener != null) {
                mOnDialogActionListener.onSkip();
            }
            dismissDialog();
        });

        mBinding.tvSubscribe.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The listener hears onSubscribe before the request is sent, so it fires even when
                // the pre-order later fails.
                if (mOnDialogActionListener != null) {
                    mOnDialogActionListener.onSubscribe();
                }

                // The body holds the user id, a fixed product id and price string, the popup id
                // and any purchase token saved under googlePurchaseToken.
                Map<String, Object> map = new HashMap<>();
                map.put("userId",AccountManger.getInstance().getUserId());
                map.put("productId","subscribe_vip_week");
                map.put("productPrice","14.99");
                map.put("popWindowId",popWindowId);
                String googlePurchaseToken = SPUtils.getInstance().getString("googlePurchaseToken");
                map.put("purchaseToken", googlePurchaseToken);

                addJsonPost("vip/vipOrder/vipPreGooglePayV2", map, new ICallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The whole server response goes in as the last argument, for the same
                        // product id the request named.
                        mBillingHelper.queryProductDetails("subscribe_vip_week",false,false,response);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // A failure is only logged; the dialog is already gone, so no message
                        // reaches the user.
                        Log.d("lhd","preGooglePayVip failed"+message);
                    }
                });


                // Dismisses right after the request is issued, without waiting for its callbacks.
                // onSuccess therefore relies only on the mBillingHelper field, not on the dialog's
                // views.
                dismissDialog();
            }
        });

    }

    private void initView() {
        // Width is 80% of the screen, for example 1080 px × 0.8 = 864 px.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        setOutCancel(false);
        // Deferred until after layout, so that llCenter has a measured height. The background
        // image is then stretched to that height.
        mBinding.llCenter.post(() -> {
            int height = mBinding.llCenter.getMeasuredHeight();

            Log.e("OkHttp", "onSuccess: " + height);
            ViewGroup.LayoutParams layoutParams = mBinding.ivShowBg.getLayoutParams();
            layoutParams.height = height;
            mBinding.ivShowBg.setLayoutParams(layoutParams);

            // With null or empty content, the layout's own text stays in place.
            if (!TextUtils.isEmpty(mContent)) {
                mBinding.tvTopTip.setText(mContent);
            }
        });

        // The label uses the shared weekVipPrice, while the request body sends its own fixed price
        // string.
        mBinding.tvSubscribe.setText(AppApplication.weekVipPrice+"/"+getString(R.string.vip_state1));
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadNetImage(getActivity(), imageUrl, mBinding.ivImg);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvTopTip.getLayoutParams();
            float dpi = mBinding.tvTopTip.getResources().getDisplayMetrics().density;
            // Converts 15 dp to pixels with rounding. At density 2.75 this is 15 × 2.75 + 0.5 =
            // 41.75, which truncates to 41 px.
            layoutParams.topMargin = (int) (15 * dpi + 0.5f);
            mBinding.tvTopTip.setLayoutParams(layoutParams);
        } else {
            // GONE also removes the image's space, so tvTopTip keeps its layout margin.
            mBinding.ivImg.setVisibility(View.GONE);
        }

    }

    public void setBean(ActivityPushBean bean) {
        mPushBean = bean;
    }

    public void setContent(String content) {
        mContent = content;
    }
    public void setBillingHelper(GooglePlayBillingHelper googlePlayBillingHelper) {
        mBillingHelper = googlePlayBillingHelper;
    }
    public void setImageUrl(String url) {
        imageUrl = url;
    }
    public void setPopWindowId(long pId){
        popWindowId = pId;
    }

    public void setOnDialogActionListener(OnDialogActionListener listener) {
        this.mOnDialogActionListener = listener;
    }


    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_recommend_vip;
    }

    private void initData() {

    }

    /**
     * onSkip fires for the close and decline controls. onSubscribe fires when subscribe is tapped,
     * before the pre-order request.
     */
    public interface OnDialogActionListener {

        void onSkip();

        void onSubscribe();

    }
}

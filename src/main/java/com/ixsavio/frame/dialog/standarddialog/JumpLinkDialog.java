/*
 * Shows a tappable promotional image described by a DialogConditionBean and opens its link when
 * the image is tapped. The constructor stores the context and bean; initParamsView then sizes the
 * dialog, loads the image for the app language and wires the clicks, in that order.
 */
package com.ixsavio.frame.dialog.standarddialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.DialogConditionBean;
import com.ixsavio.frame.databinding.DialogJumpLinkBinding;
import com.ixsavio.frame.ui.web.HotspotsWebActivity;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

public class JumpLinkDialog extends DBBaseDialog<DialogJumpLinkBinding> {

    DialogConditionBean mConditionBean;

    /**
     * Leaves mConditionBean null, so no image loads and tapping the image does nothing.
     */
    public JumpLinkDialog() {
    }

    public JumpLinkDialog(Context contex, DialogConditionBean bean) {
        mContext = contex;
        mConditionBean = bean;

    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_jump_link;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.rivHeader.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a bean the tap is ignored and the dialog stays open.
                if (mConditionBean != null) {
                    // linkType 1 goes through IxveRaTools.toIntentWeb and keeps the dialog open.
                    // Any other type opens HotspotsWebActivity with the link under "url" and
                    // dismisses.
                    if (mConditionBean.getLinkType() == 1) {
                        IxveRaTools.toIntentWeb(mContext, mConditionBean.getLinkUrl());
                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", mConditionBean.getLinkUrl());
                        Intent mIntent = new Intent(getActivity(), HotspotsWebActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                        dismissDialog();
                    }
                }
            }
        });
        mBinding.ivClose.setOnClickListener(v -> {
            dismissDialog();
        });
    }

    private void initView() {
        // 80% of screen width by 70% of screen height, and a tap outside the dialog closes it.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        int height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        setSize(width, height);
        setOutCancel(true);
        // The image URL depends on the app language, read from the application-wide context rather
        // than the dialog's.
        String appLanguage = LanguageTools.getInstance().getAppLanguage(AppApplication.mContext);
        if (mConditionBean != null) {
            ImageLoader.loadNetImage(getActivity(), mConditionBean.getImageUrlByLanguage(appLanguage), mBinding.rivHeader);
        }
    }

    private void initData() {
    }
}

/*
 * Displays one help entry handed over by toIntent, showing its title after a fixed prefix and its
 * content rendered from HTML.
 */
package com.ixsavio.dome.settings;

import android.content.Context;
import android.content.Intent;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.bean.HelpBean;
import com.ixsavio.dome.settings.databinding.ActivityHelpDetailBinding;
import com.ixsavio.dome.settings.presenter.HelpDetailPresenter;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

/**
 * 客服中心详情
 */
public class HelpDetailActivity extends BaseBindingActivity<HelpDetailPresenter, ActivityHelpDetailBinding> {

    HelpBean mHelpBean;

    /**
     * Packs the entry under the "helpBean" key. onInitView reads it back with
     * getSerializableExtra, so the bean must travel as Serializable and the key must match on both
     * sides.
     */
    public static void toIntent(Context context, HelpBean helpBean) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("helpBean", helpBean);
        context.startActivity(intent);
    }

    @Override
    public HelpDetailPresenter setPresenter() {
        return new HelpDetailPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void onInitView() {
        mHelpBean = (HelpBean) getIntent().getSerializableExtra("helpBean");

        // With no extra, the two text views keep whatever the layout sets.
        if (mHelpBean != null) {
            mBinding.title.setText(getString(R.string.question_details_help) + mHelpBean.getTitle());
            mBinding.tvContent.setText(YwtCommonUtils.fromHtml(mHelpBean.getContent()));
        }
    }

    @Override
    protected void onEvent() {

    }
}

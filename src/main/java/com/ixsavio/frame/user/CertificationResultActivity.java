/*
 * Shows the outcome of a verification submission. A non-empty "reason" extra switches the page to
 * its refusal state, with the reason in red and a resubmit button; otherwise the layout's default
 * content stays.
 */
package com.ixsavio.frame.user;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.user.databinding.ActivityCertificationResultBinding;

public class CertificationResultActivity extends BaseBindingActivity<BasePresenter, ActivityCertificationResultBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_result;
    }

    String reason = "";

    @Override
    protected void onInitView() {

        // The extra may be absent, in which case reason stays the empty string.
        if (getIntent().getExtras() != null) {
            reason = getIntent().getExtras().getString("reason");
        }
        if (!TextUtils.isEmpty(reason)) {
            mBinding.logo.setImageResource(R.mipmap.ic_result_refause);
            String str = "审核失败原因：" + reason;
            SpannableString span = new SpannableString(str);
            // Only the reason is coloured: the span starts at str.length() - reason.length(). With
            // the reason "abc", only the last 3 characters turn red and the prefix keeps its
            // colour.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FD513D")), str.length() - reason.length(),
                    str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.content.setText(span);

            mBinding.title.setText("审核失败");
            mBinding.sure.setText("重新提交");
        }
        // In the refusal state the button reopens the form; in both states it then closes this
        // page.
        click(mBinding.sure, o -> {
            if(!TextUtils.isEmpty(reason)){
                CertificationActivity.toIntent(this);
            }
            finish();
        });
    }

    @Override
    protected void onEvent() {
    }
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}

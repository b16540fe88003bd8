package com.ixsavio.frame.ui.video.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityMessageDetailBinding;
import com.ixsavio.frame.ui.video.bean.MessageBaseBean;

/**
 * 消息详情：标题、时间、HTML 正文与封面
 */
public class MessageDetailActivity extends BaseBindingActivity<BasePresenter, ActivityMessageDetailBinding> {

    public static void toIntent(Context context, MessageBaseBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void onInitView() {
        MessageBaseBean bean = (MessageBaseBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        mBinding.tvTitle.setText(bean.messageName());
        mBinding.tvTime.setText(bean.messageTime());
        mBinding.tvContent.setText(Html.fromHtml(bean.messageContent()));
        mBinding.ivCover.setVisibility(TextUtils.isEmpty(bean.messageCover()) ? View.GONE : View.VISIBLE);
        ImageLoader.loadNetImage(this, bean.messageCover(), R.mipmap.ic_default_wide, mBinding.ivCover);
    }

    @Override
    protected void onEvent() {
    }
}

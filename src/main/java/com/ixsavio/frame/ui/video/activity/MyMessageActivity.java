package com.ixsavio.frame.ui.video.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityMyMessageBinding;
import com.ixsavio.frame.intercept.IMyMessageView;
import com.ixsavio.frame.presenter.MyMessagePresenter;
import com.ixsavio.frame.ui.mine.activity.SystemMessageActivity;
import com.ixsavio.frame.ui.video.fragment.MessageAttentionActivity;

/**
 * 我的消息：系统消息与活动消息两个入口
 */
public class MyMessageActivity extends BaseBindingActivity<MyMessagePresenter, ActivityMyMessageBinding> implements IMyMessageView {

    @Override
    public MyMessagePresenter setPresenter() {
        return new MyMessagePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void onEvent() {
        click(mBinding.rlSystemMessage, o -> openActivity(SystemMessageActivity.class));
        click(mBinding.rlAttentionMessage, o -> openActivity(MessageAttentionActivity.class));
    }
}

/*
 * Hosts the message screen: it supplies a MessagePresenter and the activity_message layout to
 * BaseBindingActivity, and it adds no view setup or event handling of its own.
 */
package com.ixsavio.frame.ui.video.activity;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityMessageBinding;
import com.ixsavio.frame.presenter.MessagePresenter;

public class MessageActivity extends BaseBindingActivity<MessagePresenter, ActivityMessageBinding> {

    @Override
    public MessagePresenter setPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onEvent() {

    }
}

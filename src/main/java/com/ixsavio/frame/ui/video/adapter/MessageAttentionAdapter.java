/*
 * Binds a message row with a numbered label, a title rendered as HTML, and the message time.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.text.Html;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.MessageBean;

/**
 * 消息编号适配器
 */
public class MessageAttentionAdapter extends CommonQuickAdapter<MessageBean> {

    public MessageAttentionAdapter() {
        super(R.layout.adapter_message_attention);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        // The label is the message_odd_numbers string directly followed by dataId. For example,
        // dataId 42 is appended as "42" with no separator added.
        holder.setText(R.id.tvOddNumbers, getContext().getString(R.string.message_odd_numbers) + item.getDataId());
        holder.setText(R.id.tvTitle, Html.fromHtml(item.getTitle()));
        holder.setText(R.id.tvTime, item.messageTime());
    }
}

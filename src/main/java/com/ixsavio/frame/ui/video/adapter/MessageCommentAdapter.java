/*
 * Binds a reply notice row with user name, time, content text, a cover image and an avatar image.
 * Each image has its own default placeholder.
 */
package com.ixsavio.frame.ui.video.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.MessageCommentBaseBean;

/**
 * 回复消息适配器
 */
public class MessageCommentAdapter extends CommonQuickAdapter<MessageCommentBaseBean> {
    public MessageCommentAdapter() {
        super(R.layout.adapter_message_comment);
        // The reply button, avatar and cover are registered as child-click views, so taps on them
        // go to the child-click listener, told apart by view id.
        addChildClickViewIds(R.id.reply, R.id.riv_header, R.id.cover);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCommentBaseBean messageBaseBean) {
        baseViewHolder.setText(R.id.tv_name, messageBaseBean.messageUserName());
        baseViewHolder.setText(R.id.tv_time, messageBaseBean.messageTime());
        // The content is set as plain text here, unlike the HTML parsing in the message list
        // adapter.
        baseViewHolder.setText(R.id.content, messageBaseBean.messageContent());
        ImageLoader.loadNetImage(getContext(), messageBaseBean.messageCover(), R.mipmap.ic_default_wide,
                baseViewHolder.getView(R.id.cover));
        ImageLoader.loadNetImage(getContext(), messageBaseBean.messageHeader(), R.mipmap.ic_defalt_header,
                baseViewHolder.getView(R.id.riv_header));
    }
}

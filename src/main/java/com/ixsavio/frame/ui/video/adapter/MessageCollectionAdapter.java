/*
 * Binds a collection notice row: user name, status text, time, a fans badge, and cover and avatar
 * images with default placeholders. The badge shows only when messageIsAttention is true.
 */
package com.ixsavio.frame.ui.video.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.MessageCollectionBaseBean;

/**
 * 我的收藏-消息适配器
 */
public class MessageCollectionAdapter extends CommonQuickAdapter<MessageCollectionBaseBean> {
    public MessageCollectionAdapter() {
        super(R.layout.adapter_message_collection);
        // Taps on the avatar and the cover are sent to the adapter's child-click listener, so the
        // owning screen tells them apart by view id instead of through the item click.
        addChildClickViewIds(R.id.riv_header, R.id.cover);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCollectionBaseBean messageBaseBean) {
        baseViewHolder.setText(R.id.tv_name, messageBaseBean.messageUserName());
        baseViewHolder.setText(R.id.tv_state, messageBaseBean.messageStatusName());
        baseViewHolder.setText(R.id.tv_time, messageBaseBean.messageTime());
        // setGone(true) hides the view, so the negation shows tv_fans only when messageIsAttention
        // returns true.
        baseViewHolder.setGone(R.id.tv_fans, !messageBaseBean.messageIsAttention());
        ImageLoader.loadNetImage(getContext(), messageBaseBean.messageCover(), R.mipmap.ic_default_wide,
                baseViewHolder.getView(R.id.cover));
        ImageLoader.loadNetImage(getContext(), messageBaseBean.messageHeader(), R.mipmap.ic_defalt_header,
                baseViewHolder.getView(R.id.riv_header));
    }
}

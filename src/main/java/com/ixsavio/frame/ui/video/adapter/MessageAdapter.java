/*
 * Binds a message row: title, content rendered as HTML, time, and a cover image. The cover is
 * hidden when its URL is empty, and ic_default_wide is used as the fallback image.
 */
package com.ixsavio.frame.ui.video.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.ui.video.bean.MessageBaseBean;

/**
 * 消息列表适配器
 *
 */
public class MessageAdapter extends CommonQuickAdapter<MessageBaseBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageBaseBean messageBaseBean) {
        baseViewHolder.setText(R.id.tv_title, messageBaseBean.messageName());
        // The content is parsed as HTML, so markup shows as styled text rather than as literal
        // tags.
        baseViewHolder.setText(R.id.tv_content, Html.fromHtml(messageBaseBean.messageContent()));
        baseViewHolder.setText(R.id.tv_time, messageBaseBean.messageTime());
        // setGone(true) hides the cover when messageCover is null or empty. The image load below
        // still runs in that case.
        baseViewHolder.setGone(R.id.cover, TextUtils.isEmpty(messageBaseBean.messageCover()));
        ImageLoader.loadNetImage(getContext(), messageBaseBean.messageCover(), R.mipmap.ic_default_wide,
                baseViewHolder.getView(R.id.cover));
    }
}

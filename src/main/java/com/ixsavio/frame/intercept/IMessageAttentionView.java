/*
 * A view contract that receives the full list of MessageAttentionBean items to show.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.ui.video.bean.MessageAttentionBean;

import java.util.List;

public interface IMessageAttentionView  extends BaseView {
    void setDataList(List<MessageAttentionBean> messageCommentBeanList);
}

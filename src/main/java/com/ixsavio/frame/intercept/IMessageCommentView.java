/*
 * A view contract that receives the full list of MessageCommentBean items to show.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.ui.video.bean.MessageCommentBean;

import java.util.List;

public interface IMessageCommentView  extends BaseView {
    void setDataList(List<MessageCommentBean> messageCommentBeanList);
}

/*
 * Takes either a single MessageBean or a list of them, and an implementer must provide both
 * methods.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.ui.video.bean.MessageBean;

import java.util.List;

public interface IMessageView extends BaseView {
    void setData(MessageBean messageBean);
    void setDataList(List<MessageBean> commentBean);
}

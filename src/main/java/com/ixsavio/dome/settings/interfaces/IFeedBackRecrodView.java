/*
 * View contract that receives a list of FeedbackRecordBean entries, on top of BaseView.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.dome.settings.bean.FeedbackRecordBean;

import java.util.List;

public interface IFeedBackRecrodView extends BaseView {
    void setData(List<FeedbackRecordBean> list);
}

/*
 * View contract with two optional hooks, both empty by default, so an implementer overrides only
 * the results it uses.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.dome.settings.bean.FeedbackRecordBean;

import java.util.List;

public interface IFeedBackView extends BaseView {
    default void appFeedbackCreate(String s) {
    }

    default void getFeedbackList(List<FeedbackRecordBean> list) {
    }
}

/*
 * View contract that must handle a help list; the single-entry detail hook is optional and empty
 * by default.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.dome.settings.bean.HelpBean;

import java.util.List;

public interface IHelpView extends BaseView {
    void setData(List<HelpBean> list);

    default void setDataDetail(HelpBean bean) {
    }
}

/*
 * View contract that receives a list of RuleBean entries, on top of BaseView.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.dome.settings.bean.RuleBean;

import java.util.List;

public interface IContactUsView extends BaseView {
    void setData(List<RuleBean> list);
}

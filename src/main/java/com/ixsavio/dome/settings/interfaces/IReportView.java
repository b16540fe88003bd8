/*
 * View contract for reporting: told when a report is accepted, given the list of reasons, and
 * given one rule.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.dome.settings.bean.ReportBean;
import com.ixsavio.dome.settings.bean.RuleBean;

import java.util.List;

public interface IReportView extends BaseView {
    void reportSuccess();

    void reason(List<ReportBean> list);

    void rule(RuleBean bean);
}

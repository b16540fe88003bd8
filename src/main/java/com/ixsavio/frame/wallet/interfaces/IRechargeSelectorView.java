/*
 * Callbacks a recharge-selector screen implements; RechargeSelectorPresenter fills setCheerData
 * and setData from two separate requests.
 */
package com.ixsavio.frame.wallet.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.wallet.bean.RechargeBean;
import com.ixsavio.frame.wallet.bean.VIPCenterBean;

import java.util.List;

public interface IRechargeSelectorView extends BaseView {
    void setCheerData(VIPCenterBean vipCenterBean);

    void setData(List<RechargeBean> list);
}

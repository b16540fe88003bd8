/*
 * Callback a wallet screen implements; WalletPresenter.getMoneyDetail passes the records of each
 * fetched page to setDataList.
 */
package com.ixsavio.frame.wallet.interfaces;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.wallet.bean.MoneyDetailBean;

import java.util.List;

public interface IWalletView extends BaseView {
    /**
     * 列表数据
     *
     * @param list
     */
    void setDataList(List<MoneyDetailBean> list);
}

/*
 * Callback through which VIPPresenter.getData hands the fetched VIPCenterBean to the screen.
 */
package com.ixsavio.frame.wallet.presenter;

import com.ixsavio.Base.BaseView;
import com.ixsavio.frame.wallet.bean.VIPCenterBean;

public interface IVIPView extends BaseView {
    void setData(VIPCenterBean bean);
}

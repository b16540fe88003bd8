/*
 * View contract that receives one AboutUsBean for display, on top of CommonViewImpl.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.dome.settings.bean.AboutUsBean;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;

public interface IAboutView extends CommonViewImpl {
    void setData(AboutUsBean bean);
}

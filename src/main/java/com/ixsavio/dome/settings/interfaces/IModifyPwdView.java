/*
 * View contract that adds no methods beyond those of BaseView.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;

public interface IModifyPwdView extends BaseView {
}

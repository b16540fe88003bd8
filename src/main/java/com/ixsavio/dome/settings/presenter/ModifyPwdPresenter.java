/*
 * Presenter bound to IModifyPwdView that adds nothing to BasePresenter.
 */
package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.interfaces.IModifyPwdView;

public class ModifyPwdPresenter extends BasePresenter<IModifyPwdView> {

}

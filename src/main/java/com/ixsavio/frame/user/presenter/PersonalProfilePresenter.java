/*
 * Binds BasePresenter to IPersonalProfileView and adds no requests or state of its own.
 */
package com.ixsavio.frame.user.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.user.IPersonalProfileView;

public class PersonalProfilePresenter extends BasePresenter<IPersonalProfileView> {

}

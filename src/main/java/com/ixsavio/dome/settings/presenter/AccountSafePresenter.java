package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 账户安全
 */
public class AccountSafePresenter extends BasePresenter {
}

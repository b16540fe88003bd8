package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 修改密码
 */
public class ChangePasswordPresenter extends BasePresenter {
}

package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 注销账号
 */
public class ClearAccountPresenter extends BasePresenter {
}

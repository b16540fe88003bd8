package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 注销原因
 */
public class ClearAccountReasonPresenter extends BasePresenter {
}

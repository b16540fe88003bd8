package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 隐私
 */
public class PrivatePresenter extends BasePresenter {
}

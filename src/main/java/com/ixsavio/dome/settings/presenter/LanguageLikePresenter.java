package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;

/**
 * 语言
 */
public class LanguageLikePresenter extends BasePresenter {
}

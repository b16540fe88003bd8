/*
 * CommonPresenter bound to MainVideoView that adds no members of its own.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.intercept.MainVideoView;

public class MainVideoPresenter extends CommonPresenter<MainVideoView> {
}

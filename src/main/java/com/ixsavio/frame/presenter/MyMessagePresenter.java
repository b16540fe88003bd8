/*
 * Declares a message-count entry point for an IMyMessageView on BasePresenter.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.IMyMessageView;

public class MyMessagePresenter extends BasePresenter<IMyMessageView> {
    public void getMessageNum() {
    }
}

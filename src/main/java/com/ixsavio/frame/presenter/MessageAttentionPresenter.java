/*
 * Declares a paged loading entry point for an IMessageAttentionView on BasePresenter.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.IMessageAttentionView;

public class MessageAttentionPresenter extends BasePresenter<IMessageAttentionView>{
    public void getData(int pageNo){
    }
}

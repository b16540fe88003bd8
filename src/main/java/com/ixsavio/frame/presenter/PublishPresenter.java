/*
 * BasePresenter bound to IPublishView that adds no members of its own.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.IPublishView;

public class PublishPresenter extends BasePresenter<IPublishView> {
}

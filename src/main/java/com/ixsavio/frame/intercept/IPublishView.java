/*
 * Adds no members to BaseView, so implementers need only BaseView's methods.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.Base.BaseView;

public interface IPublishView extends BaseView {

}

/*
 * Gives the personal profile view its own type and adds no methods to BaseView.
 */
package com.ixsavio.frame.user;

import com.ixsavio.Base.BaseView;

public interface IPersonalProfileView extends BaseView {
}

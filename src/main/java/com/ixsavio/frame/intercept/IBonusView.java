/*
 * Callbacks with empty defaults: one receives a user sign data bean, the other the raw response
 * string of a sign action.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.ui.bonus.bean.UserSignDataBean;

public interface IBonusView  extends CommonViewImpl {

    default void getUserSignData(UserSignDataBean bean) {
    }

    default void userSign(String response) {
    }
}

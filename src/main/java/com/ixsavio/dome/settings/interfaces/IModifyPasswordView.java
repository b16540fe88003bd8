/*
 * View contract that receives the string reply of a password change request.
 */
package com.ixsavio.dome.settings.interfaces;

import com.ixsavio.Base.BaseView;

public interface IModifyPasswordView extends BaseView {
    void getSucc(String data);
}

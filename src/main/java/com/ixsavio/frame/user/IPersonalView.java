/*
 * Extends CommonViewImpl with a single saveSuccess callback for reporting a successful save.
 */
package com.ixsavio.frame.user;

import com.ixsavio.frame.base.interfaces.CommonViewImpl;

public interface IPersonalView extends CommonViewImpl {
    /**
     * 保存成功
     */
    public void saveSuccess();
}

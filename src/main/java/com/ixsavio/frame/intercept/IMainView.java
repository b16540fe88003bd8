/*
 * Unlike most sibling view interfaces, it has no defaults. Every implementer must handle publish
 * checks, user info and help data.
 */
package com.ixsavio.frame.intercept;

import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.interfaces.CommonViewImpl;
import com.ixsavio.frame.bean.CheckPublishBean;

public interface IMainView extends CommonViewImpl {



    void checkPublish(CheckPublishBean publishBean);

    void setPerson(UserInfo userInfo);

    void helpData(String data);
}

/*
 * Checks publishing status for an IMainView by calling user/getUserNum with no parameters and
 * passing the decoded CheckPublishBean to checkPublish.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.bean.CheckPublishBean;
import com.ixsavio.frame.intercept.IMainView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;

public class MainPresenter extends CommonPresenter<IMainView> {

    public void getMessageNum() {

    }

    /**
     * Builds the callback with ICallback's no-argument constructor, and a failure never reaches
     * the view.
     */
    public void checkPost() {
        addGet("user/getUserNum", new HashMap<>(), new ICallback<CheckPublishBean>() {
            @Override
            public void onSuccess(CheckPublishBean result) {
                mBaseView.checkPublish(result);
            }

            @Override
            public void onFail(String code, String erro) {

            }
        });
    }
}

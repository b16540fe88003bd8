/*
 * Fetches about-page content with a GET that has an empty parameter map, and passes the parsed
 * AboutUsBean to the attached view.
 */
package com.ixsavio.dome.settings.presenter;

import com.ixsavio.dome.settings.bean.AboutUsBean;
import com.ixsavio.dome.settings.interfaces.IAboutView;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;

public class AboutPresenter extends CommonPresenter<IAboutView> {

    public void getAboutContent() {
        addGet("api/v1/60d9aaf19f356", new HashMap<>(), new ICallback<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean result) {
                mBaseView.setData(result);
            }

            // The empty body means a failed request leaves the view unchanged, with no message
            // shown.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}

/*
 * Loads contact-us entries with a GET that has an empty parameter map, and passes the RuleBean
 * list straight to the view.
 */
package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.bean.RuleBean;
import com.ixsavio.dome.settings.interfaces.IContactUsView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;

public class ContactUsPresenter extends BasePresenter<IContactUsView> {

    public void getContactContent() {
        addGet("system/config/getContactUs", new HashMap<>(), new ICallback<List<RuleBean>>(true) {
            @Override
            public void onSuccess(List<RuleBean> result) {
                mBaseView.setData(result);
            }

            // The failure is ignored: the view receives nothing and no message appears.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}

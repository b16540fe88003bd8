/*
 * Fetches one help entry by id and passes it to the view's detail hook; a failure is ignored.
 */
package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.bean.HelpBean;
import com.ixsavio.dome.settings.interfaces.IHelpView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class HelpDetailPresenter extends BasePresenter<IHelpView> {

    public void getData(String id) {
        Map<String, Object> map = new HashMap<>();
        // The id goes under key id, exactly as the caller gives it, with no empty check.
        map.put("id", id);
        addGet("help/queryHelpDetail", map, new ICallback<HelpBean>() {
            @Override
            public void onSuccess(HelpBean result) {
                // setDataDetail has an empty default in IHelpView, so a view that does not
                // override it shows nothing.
                mBaseView.setDataDetail(result);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}

/*
 * Loads the full help list with a GET and passes it to the view's required setData; on failure the
 * error message shows as a toast.
 */
package com.ixsavio.dome.settings.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.bean.HelpBean;
import com.ixsavio.dome.settings.interfaces.IHelpView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpPresenter extends BasePresenter<IHelpView> {

    public void getHelpList() {
        Map<String, Object> map = new HashMap<>();
        // The map stays empty, so no paging or filter parameters are sent.
        addGet("help/help/list", map, new ICallback<List<HelpBean>>() {
            @Override
            public void onSuccess(List<HelpBean> result) {
                mBaseView.setData(result);
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

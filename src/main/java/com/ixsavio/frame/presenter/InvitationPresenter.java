/*
 * Reads two share settings from config/queryByConfigGroup for an InvitationView. qrCode queries
 * the share_url group, and getSharUrl queries share_link_url. Each one pulls a single value from
 * the JSON response with JSONUtils.getNoteJson, keyed by the same group name, and hands it to the
 * view. Failures are ignored.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.Base.BaseView;
import com.ixsavio.base.utils.JSONUtils;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class InvitationPresenter extends BasePresenter<InvitationPresenter.InvitationView> {

    public void qrCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("configGroup", "share_url");
        addGet("config/queryByConfigGroup", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String dataResult) {
                String note = JSONUtils.getNoteJson(dataResult, "share_url");
                mBaseView.setData(note);
            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }

    public void getSharUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("configGroup", "share_link_url");
        addGet("config/queryByConfigGroup", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String dataResult) {
                String note = JSONUtils.getNoteJson(dataResult, "share_link_url");
                mBaseView.shareURl(note);
            }

            @Override
            public void onFail(String code, String error) {

            }
        });
    }

    /**
     * The two results arrive here: setData receives the share_url value, and shareURl receives the
     * share_link_url value.
     */
    public interface InvitationView extends BaseView{
        void setData(String string);

        void shareURl(String url);
    }
}

/*
 * Fetches a single message by id for an IMessageView.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.intercept.IMessageView;
import com.ixsavio.frame.ui.video.bean.MessageBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends BasePresenter<IMessageView> {
    /**
     * id is the only query parameter. The decoded MessageBean goes straight to setData, the
     * callback uses ICallback's no-argument constructor, and failures are dropped.
     */
    public void getMessageDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addGet("message/queryMassageById", map, new ICallback<MessageBean>() {
            @Override
            public void onSuccess(MessageBean result) {
                mBaseView.setData(result);
            }

            @Override
            public void onFail(String code, String error) {
            }
        });
    }
}

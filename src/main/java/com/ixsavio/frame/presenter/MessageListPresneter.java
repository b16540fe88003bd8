/*
 * Loads one page of the current user's messages of a given type and hands the records to an
 * IMessageView.
 */
package com.ixsavio.frame.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.intercept.IMessageView;
import com.ixsavio.frame.ui.video.bean.MessageBean;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class MessageListPresneter extends BasePresenter<IMessageView> {

    /**
     * Sends page as pageNum, pageSize PAGE_SIZE, type, and the logged-in user id from
     * AccountManger. Success passes getRecords to setDataList, and failure calls onError, with no
     * null check on mBaseView.
     */
    public void getData(int page, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", BaseRequestApi.PAGE_SIZE);
        map.put("type", type);
        map.put("userId", AccountManger.getInstance().getUserId());
        addGet("user/user-message/getMessageByType", map, new ICallback<ListBean<MessageBean>>(false) {
            @Override
            public void onSuccess(ListBean<MessageBean> result) {
                mBaseView.setDataList(result.getRecords());
            }

            @Override
            public void onFail(String code, String error) {
                mBaseView.onError();
            }
        });
    }
}

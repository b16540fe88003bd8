/*
 * Loads one page of feedback records by GET. On success it passes the FeedbackRecordModel rows to
 * the view; on failure it calls onError.
 */
package com.ixsavio.dome.settings.presenter;

import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.bean.FeedbackRecordModel;
import com.ixsavio.dome.settings.interfaces.IFeedBackRecrodView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class FeedBackRecordPresenter extends BasePresenter<IFeedBackRecrodView> {

    public void loadData(int page) {
        Map<String, Object> map = new HashMap<>();
        // The key here is page, while FeedBackPresenter sends its page under pageNum.
        map.put("page", page);
        addGet("feedback/queryFeedbackList", map, new ICallback<FeedbackRecordModel>() {
            @Override
            public void onSuccess(FeedbackRecordModel result) {
                // Only getRows() is passed on; any other field of the model is dropped.
                mBaseView.setData(result.getRows());
            }

            @Override
            public void onFail(String code, String msg) {
                mBaseView.onError();
            }
        });
    }
}

/*
 * Sends a feedback entry as a JSON POST and loads pages of past feedback with a GET, passing each
 * result to the matching IFeedBackView hook. When creation fails, the error message shows as a
 * toast. When the list fails, the view's onError is called instead, so the screen can react.
 */
package com.ixsavio.dome.settings.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.dome.settings.bean.FeedbackRecordBean;
import com.ixsavio.dome.settings.interfaces.IFeedBackView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {

    /**
     * The caller builds the whole body, and the map is sent as given; the view receives the raw
     * string reply.
     */
    public void appFeedbackCreate(Map<String, Object> map) {
        addJsonPost("biz/app-feedback/create", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.appFeedbackCreate(result);
            }

            @Override
            public void onFail(String code, String msg) {
                // Only a toast is shown; appFeedbackCreate is not called on failure.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Sends the page number; only the records of the returned ListBean reach the view, and a
     * failure calls onError.
     */
    public void getFeedbackList(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page goes under key pageNum, exactly as the caller passes it; no default or lower
        // bound is applied here.
        map.put("pageNum", page);
        addGet("biz/app-feedback/getFeedbackList", map, new ICallback<ListBean<FeedbackRecordBean>>(true) {
            @Override
            public void onSuccess(ListBean<FeedbackRecordBean> result) {
                mBaseView.getFeedbackList(result.getRecords());
            }

            @Override
            public void onFail(String code, String msg) {
                mBaseView.onError();
            }
        });
    }

}

/*
 * Submits a report by POST and loads the list of report reasons by GET, passing the results to
 * IReportView. Text fields are added only when non-empty, while type is always sent.
 */
package com.ixsavio.dome.settings.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.dome.settings.bean.ReportBean;
import com.ixsavio.dome.settings.interfaces.IReportView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportPresenter extends BasePresenter<IReportView> {

    public void report(String content, String image, String reason, int type, String userId) {
        Map<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out. For
        // example, a null image and an empty reason give a map holding only content, userId and
        // type.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(image)) {
            map.put("image", image);
        }
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // type is a primitive int and is always added, including 0.
        map.put("type", type);
        addPost("report/report", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String result) {
                mBaseView.reportSuccess();
            }

            @Override
            public void onFail(String code, String msg) {
                // The failure only shows a toast; reportSuccess is the only view callback in this
                // method.
                ToastUtils.showShort(msg);
            }
        });
    }

    public void reportReason() {
        Map<String, Object> map = new HashMap<>();
        addGet("report/queryReportReason", map, new ICallback<List<ReportBean>>(true) {
            @Override
            public void onSuccess(List<ReportBean> result) {
                mBaseView.reason(result);
            }

            // The failure is silent, so reason is not called and the view keeps whatever list it
            // had.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

}
